/*
 * Mirrors a switch into TrafficMonitorService.eighthOptionEnabled. It pushes the value through
 * applySettings, refreshIndicator, the activity's refreshSettings and refreshOptions, and then
 * calls refreshStatus on the service.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class EighthOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    EighthOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while listenersEnabled is false, so changes to the switch in that window leave
        // the stored flag untouched.
        if (activity.listenersEnabled) {
            TrafficMonitorService.eighthOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
            TrafficMonitorService.refreshStatus();
        }
    }
}
