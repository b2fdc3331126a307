/*
 * Seven ascending int constants; a and b are consecutive, then gaps follow, and f and g are
 * consecutive again.
 */
package android.support.e;

public final class j {
	public static final int a = 2131755290;
	public static final int b = 2131755291;
	public static final int c = 2131755293;
	public static final int d = 2131755296;
	public static final int e = 2131755298;
	public static final int f = 2131755469;
	public static final int g = 2131755470;

}
