/*
 * Mirrors a switch into TrafficMonitorService.fourthOptionEnabled. It then calls applySettings,
 * refreshIndicator, refreshSettings and refreshOptions, without the refreshStatus call made by the
 * later toggles.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class FourthOptionToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    FourthOptionToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Does nothing while listenersEnabled is false.
        if (activity.listenersEnabled) {
            TrafficMonitorService.fourthOptionEnabled = isChecked;
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();

            activity.refreshOptions();
        }
    }
}
