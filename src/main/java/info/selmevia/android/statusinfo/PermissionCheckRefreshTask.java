package info.selmevia.android.statusinfo;

class PermissionCheckRefreshTask implements Runnable {
    final PermissionCheckActivity activity;

    PermissionCheckRefreshTask(PermissionCheckActivity permissioncheckactivity) {
        activity = permissioncheckactivity;
    }

    /**
     * Reloads the activity's items on whichever thread runs this task.
     */
    public void run() {
        activity.loadItems();
    }
}
