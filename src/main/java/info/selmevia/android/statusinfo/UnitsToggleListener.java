/*
 * Handles the units switch: it stores the checked state in TrafficMonitorService.unitsShown,
 * applies the options, then redraws the activity's settings and preview.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class UnitsToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    UnitsToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the activity's listenersEnabled is false the change is ignored completely, so the
        // static unitsShown keeps its old value and nothing is redrawn.
        if (activity.listenersEnabled) {
            TrafficMonitorService.unitsShown = isChecked;
            // Calls applyOptions instead of applySettings and refreshes the preview instead of the
            // indicator.
            TrafficMonitorService.applyOptions();
            activity.refreshSettings();
            activity.refreshPreview();
        }
    }
}
