/*
 * Stand-in for the AdMob mediation adapter class (stubs/, see README): only its name is used, as
 * the key of the non-personalized-ads extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
