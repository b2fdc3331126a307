/*
 * Holds integer resource id constants, each named res followed by its own decimal value, so a name
 * always matches its value. They are compile-time constants with no methods or behaviour, and
 * other code refers to them by name.
 */
package info.selmevia.android.statusinfo;

/**
 * Resource id constants.
 */
public final class ResourceConstantsB {
  public final static int res2131361792 = 2131361792;
  public final static int res2131361793 = 2131361793;
  public final static int res2131361794 = 2131361794;
  public final static int res2131361795 = 2131361795;
  public final static int res2131361796 = 2131361796;
  public final static int res2131361797 = 2131361797;
  public final static int res2131361798 = 2131361798;
  public final static int res2131361799 = 2131361799;
  public final static int res2131361800 = 2131361800;
  public final static int res2131361801 = 2131361801;
  public final static int res2131361802 = 2131361802;
  public final static int res2131361803 = 2131361803;
  public final static int res2131361804 = 2131361804;
  public final static int res2131361805 = 2131361805;
  public final static int res2131361806 = 2131361806;
  public final static int res2131361807 = 2131361807;
}
