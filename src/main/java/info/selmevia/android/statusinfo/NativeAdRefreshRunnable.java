/*
 * Wraps the activity's native ad refresh in a Runnable, so it can be scheduled and run later.
 */
package info.selmevia.android.statusinfo;

class NativeAdRefreshRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    NativeAdRefreshRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshNativeAd();
    }
}
