package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/**
 * Only stores tenthToggleOn and refreshes settings; nothing is re-applied to the service here.
 */
class TenthToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    TenthToggleListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.listenersEnabled) {
            TrafficMonitorService.tenthToggleOn = isChecked;
            activity.refreshSettings();
        }
    }
}
