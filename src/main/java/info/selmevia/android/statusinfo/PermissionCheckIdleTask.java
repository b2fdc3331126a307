package info.selmevia.android.statusinfo;

class PermissionCheckIdleTask implements Runnable {
    final PermissionCheckActivity activity;

    PermissionCheckIdleTask(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run, and the activity reference is never read.
     */
    public void run() {
    }
}
