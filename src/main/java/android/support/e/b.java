/*
 * Holds twelve int constants in strictly ascending order; as compile-time constants, javac copies
 * each value into the classes that read them, so readers must be recompiled to see a change.
 */
package android.support.e;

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
