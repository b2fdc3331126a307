/*
 * One int constant, the same value as android.support.e.g's a.
 */
package android.support.g;

public final class g {
	public static final int a = 2131361807;

}
