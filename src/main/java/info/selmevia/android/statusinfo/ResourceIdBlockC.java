/*
 * Holds 93 int constants whose values run from 2131492864 to 2131492956 with no gap and no repeat,
 * and each name is res followed by the digits of its own value. The class has no methods and no
 * changing state, so callers only read the fields, for example ResourceIdBlockC.res2131492900.
 * Every field is static, final and set from an int literal, so each one is a compile-time
 * constant. Each place that uses it holds the number itself and sees a new value only after it is
 * recompiled.
 */
package info.selmevia.android.statusinfo;

/**
 * The class is final, so it cannot be subclassed. No instance is needed, because every member is
 * static and is read through the class name.
 */
public final class ResourceIdBlockC {
    /**
     * Declaration order is not value order. This first run of 26 values, 2131492890 through
     * 2131492915, comes before the class's lowest value. Each value is an explicit literal, so
     * moving a line changes nothing.
     */
    public static final int res2131492890 = 2131492890;
    public static final int res2131492891 = 2131492891;
    public static final int res2131492892 = 2131492892;
    public static final int res2131492893 = 2131492893;
    public static final int res2131492894 = 2131492894;
    public static final int res2131492895 = 2131492895;
    public static final int res2131492896 = 2131492896;
    public static final int res2131492897 = 2131492897;
    public static final int res2131492898 = 2131492898;
    public static final int res2131492899 = 2131492899;
    public static final int res2131492900 = 2131492900;
    public static final int res2131492901 = 2131492901;
    public static final int res2131492902 = 2131492902;
    public static final int res2131492903 = 2131492903;
    public static final int res2131492904 = 2131492904;
    public static final int res2131492905 = 2131492905;
    public static final int res2131492906 = 2131492906;
    public static final int res2131492907 = 2131492907;
    public static final int res2131492908 = 2131492908;
    public static final int res2131492909 = 2131492909;
    public static final int res2131492910 = 2131492910;
    public static final int res2131492911 = 2131492911;
    public static final int res2131492912 = 2131492912;
    public static final int res2131492913 = 2131492913;
    public static final int res2131492914 = 2131492914;
    public static final int res2131492915 = 2131492915;
    /**
     * 2131492864 is the smallest value in the class. The 25 fields at the bottom of the class,
     * 2131492865 through 2131492889, continue from it and meet the opening run at 2131492890.
     */
    public static final int res2131492864 = 2131492864;
    /**
     * The 15 highest values, 2131492942 through 2131492956 (956 minus 942 plus 1 gives 15), are
     * declared before the 26 values just below them.
     */
    public static final int res2131492942 = 2131492942;
    public static final int res2131492943 = 2131492943;
    public static final int res2131492944 = 2131492944;
    public static final int res2131492945 = 2131492945;
    public static final int res2131492946 = 2131492946;
    public static final int res2131492947 = 2131492947;
    public static final int res2131492948 = 2131492948;
    public static final int res2131492949 = 2131492949;
    public static final int res2131492950 = 2131492950;
    public static final int res2131492951 = 2131492951;
    public static final int res2131492952 = 2131492952;
    public static final int res2131492953 = 2131492953;
    public static final int res2131492954 = 2131492954;
    public static final int res2131492955 = 2131492955;
    public static final int res2131492956 = 2131492956;
    /**
     * 2131492916 through 2131492941 sit between the opening run and the block above. A new field
     * numbered anywhere from 2131492864 to 2131492956 would repeat an existing value.
     */
    public static final int res2131492916 = 2131492916;
    public static final int res2131492917 = 2131492917;
    public static final int res2131492918 = 2131492918;
    public static final int res2131492919 = 2131492919;
    public static final int res2131492920 = 2131492920;
    public static final int res2131492921 = 2131492921;
    public static final int res2131492922 = 2131492922;
    public static final int res2131492923 = 2131492923;
    public static final int res2131492924 = 2131492924;
    public static final int res2131492925 = 2131492925;
    public static final int res2131492926 = 2131492926;
    public static final int res2131492927 = 2131492927;
    public static final int res2131492928 = 2131492928;
    public static final int res2131492929 = 2131492929;
    public static final int res2131492930 = 2131492930;
    public static final int res2131492931 = 2131492931;
    public static final int res2131492932 = 2131492932;
    public static final int res2131492933 = 2131492933;
    public static final int res2131492934 = 2131492934;
    public static final int res2131492935 = 2131492935;
    public static final int res2131492936 = 2131492936;
    public static final int res2131492937 = 2131492937;
    public static final int res2131492938 = 2131492938;
    public static final int res2131492939 = 2131492939;
    public static final int res2131492940 = 2131492940;
    public static final int res2131492941 = 2131492941;
    /**
     * The closing run holds the 25 values from 2131492865 to 2131492889. Because no value repeats,
     * any two constants of this class can be case labels in the same switch without a
     * duplicate-label error.
     */
    public static final int res2131492865 = 2131492865;
    public static final int res2131492866 = 2131492866;
    public static final int res2131492867 = 2131492867;
    public static final int res2131492868 = 2131492868;
    public static final int res2131492869 = 2131492869;
    public static final int res2131492870 = 2131492870;
    public static final int res2131492871 = 2131492871;
    public static final int res2131492872 = 2131492872;
    public static final int res2131492873 = 2131492873;
    public static final int res2131492874 = 2131492874;
    public static final int res2131492875 = 2131492875;
    public static final int res2131492876 = 2131492876;
    public static final int res2131492877 = 2131492877;
    public static final int res2131492878 = 2131492878;
    public static final int res2131492879 = 2131492879;
    public static final int res2131492880 = 2131492880;
    public static final int res2131492881 = 2131492881;
    public static final int res2131492882 = 2131492882;
    public static final int res2131492883 = 2131492883;
    public static final int res2131492884 = 2131492884;
    public static final int res2131492885 = 2131492885;
    public static final int res2131492886 = 2131492886;
    public static final int res2131492887 = 2131492887;
    public static final int res2131492888 = 2131492888;
    public static final int res2131492889 = 2131492889;
}
