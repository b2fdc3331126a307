/*
 * Four int constants identical in name and value to android.support.e.c.
 */
package android.support.g;

public final class c {
	public static final int a = 2131099763;
	public static final int b = 2131099764;
	public static final int c = 2131099776;
	public static final int d = 2131099778;

}
