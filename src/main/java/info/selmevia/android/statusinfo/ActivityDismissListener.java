/*
 * Redraws the activity's field views when a dialog closes, then asks the monitor service to
 * rebuild its notification. Both then reflect what was changed while the dialog was open.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* ActivityDismissListener
* *******************************************************************************************************/
class ActivityDismissListener implements DialogInterface.OnDismissListener {
    final TrafficIndicatorActivity activity;

    ActivityDismissListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Views are updated before the notification is refreshed.
        activity.updateFieldViews();
        TrafficMonitorService.refreshNotification();
    }
}
