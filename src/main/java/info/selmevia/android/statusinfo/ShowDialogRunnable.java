package info.selmevia.android.statusinfo;

/**
 * When run, shows the activity's managed dialog with id 0.
 */
class ShowDialogRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    ShowDialogRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showDialog(0);
    }
}
