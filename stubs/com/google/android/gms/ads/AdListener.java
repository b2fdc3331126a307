/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (stubs/, see README): the callbacks that the
 * stand-in ads call.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
