/*
 * Loads an interstitial through the activity, but only when StatusUtils reports an active network;
 * any exception from the check or the load is printed and swallowed.
 */
package info.selmevia.android.statusinfo;


class AdCheckRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    AdCheckRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (StatusUtils.hasActiveNetwork(activity.context)) {
                activity.loadInterstitial();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
