/*
 * Mirrors a switch into TrafficMonitorService.tenthOptionEnabled. It then runs applySettings,
 * refreshIndicator, refreshSettings and refreshOptions, and finally the service's refreshStatus.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class TenthOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    TenthOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When listenersEnabled is false, the change is neither stored nor applied.
        if (activity.listenersEnabled) {
            TrafficMonitorService.tenthOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
            TrafficMonitorService.refreshStatus();
        }
    }
}
