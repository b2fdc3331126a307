/*
 * Runs a configuration export through ConfigBackupHelper, using the activity's stored context,
 * whenever the runnable is run.
 */
package info.selmevia.android.statusinfo;


class ExportConfigRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    ExportConfigRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigBackupHelper.exportConfig(activity.context);
    }
}
