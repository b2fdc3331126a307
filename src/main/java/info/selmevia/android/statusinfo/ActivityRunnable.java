package info.selmevia.android.statusinfo;

/**
 * When run, imports the configuration through ConfigBackupHelper into this activity.
 */
class ActivityRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    ActivityRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigBackupHelper.importConfig(activity);
    }
}
