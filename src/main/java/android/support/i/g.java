/*
 * One int constant, inlined at compile time wherever it is read.
 */
package android.support.i;

public final class g {
	public static final int a = 2131361807;

}
