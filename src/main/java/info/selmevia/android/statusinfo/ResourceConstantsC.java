/*
 * Holds four more resource id constants, each named after its own value.
 */
package info.selmevia.android.statusinfo;

/**
 * Resource id constants.
 */
public final class ResourceConstantsC {
  public final static int res2131427328 = 2131427328;
  public final static int res2131427329 = 2131427329;
  public final static int res2131427330 = 2131427330;
  public final static int res2131427331 = 2131427331;
}
