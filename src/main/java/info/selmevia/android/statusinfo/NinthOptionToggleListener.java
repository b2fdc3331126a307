/*
 * Mirrors a switch into TrafficMonitorService.ninthOptionEnabled. It pushes the value through
 * applySettings, refreshIndicator, refreshSettings and refreshOptions, and then calls the
 * service's refreshStatus.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class NinthOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    NinthOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While listenersEnabled is false, a change to the switch is not stored.
        if (activity.listenersEnabled) {
            TrafficMonitorService.ninthOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
            TrafficMonitorService.refreshStatus();
        }
    }
}
