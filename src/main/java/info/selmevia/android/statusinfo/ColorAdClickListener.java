/*
 * Opens the color screen, putting a loaded interstitial in front of it first when the network is
 * up; adTarget is set to "color" so a close handler such as AdCloseListener can open the screen
 * afterwards.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class ColorAdClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ColorAdClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check lets isLoaded be called safely below.
        boolean showAd = StatusUtils.hasActiveNetwork(activity.context) && activity.interstitialAd != null;
        if (showAd) {
            if (activity.interstitialAd.isLoaded()) {
                activity.adTarget = "color";
                activity.interstitialAd.show();
                // Returning here keeps the screen from opening under the ad.
                return;
            }
            activity.showColorScreen();
        } else {
            activity.showColorScreen();
        }
    }
}
