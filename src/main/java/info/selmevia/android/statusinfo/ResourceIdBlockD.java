/*
 * Two int constants, 2131558400 and 2131558401, each named res plus its own value.
 */
package info.selmevia.android.statusinfo;

public final class ResourceIdBlockD {
    public static final int res2131558400 = 2131558400;
    public static final int res2131558401 = 2131558401;
}
