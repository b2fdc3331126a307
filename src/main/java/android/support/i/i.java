/*
 * A lone int constant, equal to android.support.e.i's a.
 */
package android.support.i;

public final class i {
	public static final int a = 2131689795;

}
