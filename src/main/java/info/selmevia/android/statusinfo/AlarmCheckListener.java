/*
 * Writes the alarm checkbox state into the static TrafficMonitorService.alarmEnabled flag. It then
 * applies settings, refreshes the notification, saves, and redraws the dependent check options.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* AlarmCheckListener
* *******************************************************************************************************/
class AlarmCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    AlarmCheckListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skipped while listenersEnabled is false, so checks set from code while the screen is
        // being filled are not written back or saved.
        if(activity.listenersEnabled){
            TrafficMonitorService.alarmEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);
            TrafficMonitorService.refreshNotification();
            activity.saveSettings();
            activity.updateCheckOptions();
        }
    }
}
