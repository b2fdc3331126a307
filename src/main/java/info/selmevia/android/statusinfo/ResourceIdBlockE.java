/*
 * Five int constants with consecutive values from 2131623936 to 2131623940, each named res
 * followed by its own value.
 */
package info.selmevia.android.statusinfo;

public final class ResourceIdBlockE {
    public static final int res2131623936 = 2131623936;
    public static final int res2131623937 = 2131623937;
    public static final int res2131623938 = 2131623938;
    public static final int res2131623939 = 2131623939;
    public static final int res2131623940 = 2131623940;
}
