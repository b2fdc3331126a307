/*
 * Runs a configuration import through ConfigBackupHelper. Unlike the export, it passes the
 * activity itself rather than its context.
 */
package info.selmevia.android.statusinfo;

class ImportConfigRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    ImportConfigRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigBackupHelper.importConfig(activity);
    }
}
