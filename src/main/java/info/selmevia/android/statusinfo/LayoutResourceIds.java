package info.selmevia.android.statusinfo;

/**
 * The resource ids of layouts.
 */
public final class LayoutResourceIds {

    /**
     * The values are consecutive, each one more than the previous, from layoutIdA to layoutIdG.
     */
    public static final int layoutIdA = 2130903040;
    public static final int layoutIdB = 2130903041;
    public static final int layoutIdC = 2130903042;
    public static final int layoutIdD = 2130903043;
    public static final int layoutIdE = 2130903044;
    public static final int layoutIdF = 2130903045;
    public static final int layoutIdG = 2130903046;
}
