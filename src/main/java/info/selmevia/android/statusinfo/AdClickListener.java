package info.selmevia.android.statusinfo;

import android.content.Context;
import android.view.View;

class AdClickListener implements View.OnClickListener {

    final TrafficIndicatorActivity activity;

    AdClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean ready = StatusUtils.hasActiveNetwork((Context) activity.context) && activity.interstitialAd != null;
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
