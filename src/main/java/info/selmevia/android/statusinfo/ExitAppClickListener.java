/*
 * Handles a dialog button by handing the activity it was built with to
 * ConfigBackupHelper.exitApplication.
 */
package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.content.DialogInterface;

/* ********************************************************************************************************
* ExitAppClickListener
* *******************************************************************************************************/
final class ExitAppClickListener implements DialogInterface.OnClickListener {
    /**
     * Typed as plain Activity, so this listener can be built with any activity, not only
     * TrafficIndicatorActivity.
     */
    final Activity activity;

    ExitAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfigBackupHelper.exitApplication(activity);
    }
}
