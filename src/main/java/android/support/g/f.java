/*
 * Twenty-eight ascending int constants, equal name for name to android.support.e.f; as public
 * static final primitives with literal initializers they are constant variables, usable in switch
 * labels and annotations.
 */
package android.support.g;

public final class f {
	public static final int a = 2131296270;
	public static final int b = 2131296272;
	public static final int c = 2131296273;
	public static final int d = 2131296279;
	public static final int e = 2131296280;
	public static final int f = 2131296298;
	public static final int g = 2131296302;
	public static final int h = 2131296348;
	public static final int i = 2131296387;
	public static final int j = 2131296393;
	public static final int k = 2131296394;
	public static final int l = 2131296397;
	public static final int m = 2131296401;
	public static final int n = 2131296421;
	public static final int o = 2131296422;
	public static final int p = 2131296460;
	public static final int q = 2131296461;
	public static final int r = 2131296462;
	public static final int s = 2131296463;
	public static final int t = 2131296484;
	public static final int u = 2131296485;
	/**
	 * Begins the run v through z, five consecutive values from 2131296558 to 2131296562, before A
	 * jumps to 2131296571.
	 */
	public static final int v = 2131296558;
	public static final int w = 2131296559;
	public static final int x = 2131296560;
	public static final int y = 2131296561;
	public static final int z = 2131296562;
	public static final int A = 2131296571;
	public static final int B = 2131296572;

}
