/*
 * Before opening the app selection screen, shows the interstitial ad when there is a network, an
 * ad object and a loaded ad. Otherwise it opens the screen at once.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* SelectAppAdClickListener
* *******************************************************************************************************/
class SelectAppAdClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    SelectAppAdClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View v) {
        // The null check is the second operand of the &&, and both must be true before isLoaded is
        // called on the ad.
        boolean canLoadAd = (StatusUtils.hasActiveNetwork(activity.context) && activity.interstitialAd!=null);

        if(canLoadAd){
            if (activity.interstitialAd.isLoaded()) {
                // remember what to do once the ad is closed
                activity.adTarget = "selectapp";
                // On this path showSelectAppScreen is not called here; adTarget is set first.
                activity.interstitialAd.show();
            } else {
                activity.showSelectAppScreen();
            }
        }else{
            activity.showSelectAppScreen();
        }
    }
}
