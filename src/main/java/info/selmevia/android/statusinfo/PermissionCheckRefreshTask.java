package info.selmevia.android.statusinfo;

class PermissionCheckRefreshTask implements Runnable {
    final PermissionCheckActivity activity;

    PermissionCheckRefreshTask(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the activity's items on whichever thread runs this task.
     */
    public void run() {
        activity.loadItems();
    }
}
