/*
 * Calls the activity's reload each time it runs, holding nothing but the activity reference, so it
 * can be run repeatedly.
 */
package info.selmevia.android.statusinfo;

/* ********************************************************************************************************
* ReloadRunnable
* *******************************************************************************************************/
class ReloadRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    ReloadRunnable(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void run() {
        activity.reload();
    }
}
