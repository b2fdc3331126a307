/*
 * One int constant, equal to android.support.e.i's a.
 */
package android.support.g;

public final class i {
	public static final int a = 2131689795;

}
