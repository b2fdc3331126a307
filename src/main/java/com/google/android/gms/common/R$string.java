/*
 * Holds one int constant set in a static block, so callers read it at runtime instead of having it
 * inlined.
 */
package com.google.android.gms.common;

public final class R$string 
{
    public static final int common_google_play_services_unknown_issue;

    static
    {
        common_google_play_services_unknown_issue = 2131689565;
    }

    public R$string()
    {
    }
}
