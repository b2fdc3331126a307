/*
 * Twenty-one ascending int constants, the values of android.support.e.b plus nine more; because
 * letters follow value order, the same name can hold a different number here.
 */
package android.support.j;

public final class b {
	public static final int a = 2130968618;
	/**
	 * Extra value absent from android.support.e.b; it shifts the later names, so e.b's b,
	 * 2130968787, is c here.
	 */
	public static final int b = 2130968737;
	public static final int c = 2130968787;
	public static final int d = 2130968789;
	public static final int e = 2130968790;
	public static final int f = 2130968791;
	public static final int g = 2130968792;
	public static final int h = 2130968793;
	public static final int i = 2130968794;
	public static final int j = 2130968795;
	public static final int k = 2130968796;
	public static final int l = 2130968797;
	public static final int m = 2130968841;
	public static final int n = 2130968846;
	public static final int o = 2130968847;
	public static final int p = 2130968848;
	public static final int q = 2130968851;
	public static final int r = 2130968852;
	public static final int s = 2130968853;
	public static final int t = 2130968944;
	public static final int u = 2130969042;

}
