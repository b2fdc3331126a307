/*
 * Holds one int constant for a theme entry, with an empty constructor.
 */
package com.google.android.gms.ads;

public final class R$style 
{
    public static final int Theme_IAPTheme = 2131755353;

    public R$style()
    {
    }
}
