/*
 * Runs the activity's refreshInfo and then its refreshDisplay each time it is run. It holds only
 * the activity reference, so one instance can be run repeatedly.
 */
package info.selmevia.android.statusinfo;

/* ********************************************************************************************************
* InfoRefreshRunnable
* *******************************************************************************************************/
class InfoRefreshRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    InfoRefreshRunnable(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void run() {
        activity.refreshInfo();
        activity.refreshDisplay();
    }
}
