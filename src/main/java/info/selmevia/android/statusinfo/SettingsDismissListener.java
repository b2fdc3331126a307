/*
 * Redraws the field views and reapplies settings in the service when a dialog closes. Unlike
 * ActivityDismissListener, it applies settings instead of refreshing the notification.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* SettingsDismissListener
* *******************************************************************************************************/
class SettingsDismissListener implements DialogInterface.OnDismissListener {
    final TrafficIndicatorActivity activity;

    SettingsDismissListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.updateFieldViews();
        TrafficMonitorService.applySettings(activity.context);
    }
}
