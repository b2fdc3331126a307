/*
 * Twelve int constants, each one above the previous, from a at 2131230878 to l at 2131230889; the
 * class is final and holds no instance state.
 */
package android.support.i;

public final class e {
	public static final int a = 2131230878;
	public static final int b = 2131230879;
	public static final int c = 2131230880;
	public static final int d = 2131230881;
	public static final int e = 2131230882;
	public static final int f = 2131230883;
	public static final int g = 2131230884;
	public static final int h = 2131230885;
	public static final int i = 2131230886;
	public static final int j = 2131230887;
	public static final int k = 2131230888;
	public static final int l = 2131230889;

}
