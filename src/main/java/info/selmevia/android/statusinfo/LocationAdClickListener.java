/*
 * Shows a loaded interstitial ad first and records "location" as adTarget. Without a network,
 * without an ad object, or with an ad not yet loaded, it opens the location screen at once.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class LocationAdClickListener implements View.OnClickListener {

    final TrafficIndicatorActivity activity;

    LocationAdClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean ready = StatusUtils.hasActiveNetwork(activity.context) && activity.interstitialAd != null;
        if (ready) {
            if (activity.interstitialAd.isLoaded()) {
                activity.adTarget = "location";
                activity.interstitialAd.show();
            } else {
                activity.showLocationScreen();
            }
        } else {
            activity.showLocationScreen();
        }
    }

}
