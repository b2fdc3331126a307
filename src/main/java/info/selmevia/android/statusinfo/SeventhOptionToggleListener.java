/*
 * Mirrors a switch into TrafficMonitorService.seventhOptionEnabled. It then calls applySettings,
 * refreshIndicator, refreshSettings and refreshOptions, with no refreshStatus call.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class SeventhOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    SeventhOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing is stored while listenersEnabled is false.
        if (activity.listenersEnabled) {
            TrafficMonitorService.seventhOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
        }
    }
}
