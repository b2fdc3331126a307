/*
 * Twenty-two ascending int constants with the same names and values as android.support.e.d, in two
 * consecutive runs.
 */
package android.support.j;

public final class d {
	public static final int a = 2131165266;
	public static final int b = 2131165267;
	public static final int c = 2131165268;
	public static final int d = 2131165269;
	public static final int e = 2131165270;
	public static final int f = 2131165271;
	public static final int g = 2131165272;
	/**
	 * h begins the second run at 2131165383; v, fourteen fields later, is 2131165397, and the 110
	 * values between g and h belong to no field.
	 */
	public static final int h = 2131165383;
	public static final int i = 2131165384;
	public static final int j = 2131165385;
	public static final int k = 2131165386;
	public static final int l = 2131165387;
	public static final int m = 2131165388;
	public static final int n = 2131165389;
	public static final int o = 2131165390;
	public static final int p = 2131165391;
	public static final int q = 2131165392;
	public static final int r = 2131165393;
	public static final int s = 2131165394;
	public static final int t = 2131165395;
	public static final int u = 2131165396;
	public static final int v = 2131165397;

}
