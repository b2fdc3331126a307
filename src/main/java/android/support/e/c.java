/*
 * Four ascending int constants, inlined by javac wherever they are read.
 */
package android.support.e;

public final class c {
	public static final int a = 2131099763;
	public static final int b = 2131099764;
	public static final int c = 2131099776;
	public static final int d = 2131099778;

}
