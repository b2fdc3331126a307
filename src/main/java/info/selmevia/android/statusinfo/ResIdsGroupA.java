/*
 * Four compile-time int constants, 2131034112 to 2131034115, each named after its own value;
 * callers inline them when compiled.
 */
package info.selmevia.android.statusinfo;

/**
 * Resource id constants.
 */
public final class ResIdsGroupA
{

	public static final int res2131034112 = 2131034112;

	public static final int res2131034113 = 2131034113;

	public static final int res2131034114 = 2131034114;

	public static final int res2131034115 = 2131034115;
	
}
