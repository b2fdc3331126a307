/*
 * Four int constants; c and d differ by two, and a and b by one.
 */
package android.support.i;

public final class c {
	public static final int a = 2131099763;
	public static final int b = 2131099764;
	public static final int c = 2131099776;
	public static final int d = 2131099778;

}
