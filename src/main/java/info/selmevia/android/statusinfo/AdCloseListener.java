/*
 * Reacts to interstitial ad events. When the ad closes, it opens the screen that was recorded in
 * the activity's adTarget before the ad was shown; the other callbacks only call the base class.
 */
package info.selmevia.android.statusinfo;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final TrafficIndicatorActivity activity;

    AdCloseListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // adTarget must not be null here, since equals is called on it; a value outside the three
        // known targets opens no screen.
        if (activity.adTarget.equals("selectapp")) {
            activity.showSelectAppScreen();
        } else if (activity.adTarget.equals("location")) {
            activity.showLocationScreen();
        } else if (activity.adTarget.equals("color")) {
            activity.showColorScreen();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
