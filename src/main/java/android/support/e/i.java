/*
 * A single int constant, copied into reading classes at compile time.
 */
package android.support.e;

public final class i {
	public static final int a = 2131689795;

}
