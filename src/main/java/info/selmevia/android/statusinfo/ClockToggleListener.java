package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/**
 * Only stores clock24Hours and refreshes settings; nothing is re-applied to the service here.
 */
class ClockToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ClockToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.listenersEnabled) {
            TrafficMonitorService.clock24Hours = isChecked;
            activity.refreshSettings();
        }
    }
}
