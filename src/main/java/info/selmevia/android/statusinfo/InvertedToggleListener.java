/*
 * Stores the switch state, inverted, in TrafficMonitorService.invertedOff. It then calls
 * refreshSettings, re-applies layout and settings, and refreshes the indicator.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class InvertedToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    InvertedToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.listenersEnabled) {
            // the stored flag is the opposite of the checked state
            TrafficMonitorService.invertedOff = !isChecked;
            activity.refreshSettings();
            // applyLayout receives the activity itself here, while applySettings below gets
            // activity.context.
            TrafficMonitorService.applyLayout(activity);
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
        }
    }
}
