/*
 * Mirrors a switch into TrafficMonitorService.eleventhOptionEnabled. It then runs applySettings,
 * refreshIndicator, the activity's refreshSettings and refreshOptions, and finally the service's
 * refreshStatus.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class EleventhOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    EleventhOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Does nothing while listenersEnabled is false, so the stored flag only follows changes
        // made while it is true.
        if (activity.listenersEnabled) {
            TrafficMonitorService.eleventhOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
            TrafficMonitorService.refreshStatus();
        }
    }
}
