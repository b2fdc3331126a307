package info.selmevia.android.statusinfo;

/**
 * The resource ids of attrs.
 */
public final class AttrResourceIds {

    /**
     * The values are consecutive, each one more than the previous, from attrIdA through attrIdQ.
     */
    public static final int attrIdA = 2130771968;
    public static final int attrIdB = 2130771969;
    public static final int attrIdC = 2130771970;
    public static final int attrIdD = 2130771971;
    public static final int attrIdE = 2130771972;
    public static final int attrIdF = 2130771973;
    public static final int attrIdG = 2130771974;
    public static final int attrIdH = 2130771975;
    public static final int attrIdI = 2130771976;
    public static final int attrIdJ = 2130771977;
    public static final int attrIdK = 2130771978;
    public static final int attrIdL = 2130771979;
    public static final int attrIdM = 2130771980;
    public static final int attrIdN = 2130771981;
    public static final int attrIdO = 2130771982;
    public static final int attrIdP = 2130771983;
    public static final int attrIdQ = 2130771984;

}
