/*
 * One int constant, equal to android.support.e.g's a.
 */
package android.support.j;

public final class g {
	public static final int a = 2131361807;

}
