/*
 * Opens the activity's managed dialog with id 0 when run; onCreateDialog decides which dialog that
 * is.
 */
package info.selmevia.android.statusinfo;

class RateDialogRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    RateDialogRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showDialog(0);
    }
}
