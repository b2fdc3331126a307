/*
 * A single int constant, inlined by javac into every class that reads it.
 */
package android.support.e;

public final class g {
	public static final int a = 2131361807;

}
