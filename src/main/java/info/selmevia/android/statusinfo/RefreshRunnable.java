package info.selmevia.android.statusinfo;

/**
 * When run, asks the activity to reload its native ad.
 */
class RefreshRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    RefreshRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshNativeAd();
    }
}
