/*
 * Stores the mode checkbox in TrafficMonitorService.modeEnabled, saves, and redraws the option
 * views. Unlike the alarm, extra and secondary listeners, it neither applies settings nor
 * refreshes the notification.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* ModeCheckListener
* *******************************************************************************************************/
class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ModeCheckListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while listenersEnabled is false, so setting the checkbox from code does not
        // save.
        if(activity.listenersEnabled){
            TrafficMonitorService.modeEnabled = isChecked;
            activity.saveSettings();
            activity.updateOptionViews();
        }
    }
}
