package info.selmevia.android.statusinfo;

import android.view.View;

class PermissionCheckClickListener implements View.OnClickListener {
    final PermissionCheckActivity activity;

    PermissionCheckClickListener(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends every click to the activity's check handler, whatever the view.
     */
    public void onClick(View view) {
        activity.onCheckClicked();
    }
}
