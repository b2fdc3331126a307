/*
 * Twelve ascending int constants matching android.support.e.b field for field; since javac inlines
 * constants, readers of either class see only the values present when they were compiled.
 */
package android.support.g;

public final class b {
	public static final int a = 2130968618;
	public static final int b = 2130968787;
	public static final int c = 2130968789;
	public static final int d = 2130968790;
	public static final int e = 2130968791;
	public static final int f = 2130968792;
	public static final int g = 2130968793;
	public static final int h = 2130968794;
	public static final int i = 2130968795;
	public static final int j = 2130968796;
	public static final int k = 2130968797;
	public static final int l = 2130969042;

}
