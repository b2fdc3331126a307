/*
 * Six int constants in consecutive pairs, matching android.support.e.h name for name.
 */
package android.support.g;

public final class h {
	public static final int a = 2131492930;
	public static final int b = 2131492931;
	public static final int c = 2131492938;
	public static final int d = 2131492939;
	public static final int e = 2131492943;
	public static final int f = 2131492944;

}
