package info.selmevia.android.statusinfo;

/* ********************************************************************************************************
* RefreshRunnable2
* *******************************************************************************************************/
class RefreshRunnable2 implements Runnable {
    final TrafficIndicatorActivity activity;

    RefreshRunnable2(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void run() {
        // Info is refreshed first so the display shows the newly gathered values.
        activity.refreshInfo();
        activity.refreshDisplay();
    }
}
