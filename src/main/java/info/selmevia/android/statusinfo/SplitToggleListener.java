/*
 * Stores the switch state, inverted, in TrafficMonitorService.splitOff. It then re-applies layout
 * and settings, refreshes the indicator and calls the activity's refreshSettings.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class SplitToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    SplitToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.listenersEnabled) {
            // Stored inverted: a checked switch sets splitOff to false.
            TrafficMonitorService.splitOff = !isChecked;
            // Layout is applied with the activity itself and settings with activity.context, and
            // refreshSettings comes last here, after the indicator refresh.
            TrafficMonitorService.applyLayout(activity);
            TrafficMonitorService.applySettings(activity.context);
            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();
        }
    }
}
