/*
 * Writes the extra checkbox state into the static TrafficMonitorService.extraEnabled flag. It then
 * applies settings, refreshes the notification, saves, and redraws the dependent check options.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* ExtraCheckListener
* *******************************************************************************************************/
class ExtraCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ExtraCheckListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skipped while listenersEnabled is false, so checks set from code while the screen is
        // being filled are not written back or saved.
        if(activity.listenersEnabled){
            TrafficMonitorService.extraEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);
            TrafficMonitorService.refreshNotification();
            activity.saveSettings();
            activity.updateCheckOptions();
        }
    }
}
