package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class LabelsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    LabelsCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the listenersEnabled guard is needed, since no sibling checkbox is changed.
        if (!activity.listenersEnabled) return;
        // The service is notified, saved and redrawn before the activity applies the setting itself.
        TrafficMonitorService.showLabels = isChecked;
        TrafficMonitorService.notifyActivity(activity);
        TrafficMonitorService.saveSettings(activity.context);
        TrafficMonitorService.applyDisplayChanges();
        TrafficIndicatorActivity.applyLabelsChange(activity, isChecked);
        activity.refreshSettings();
    }
}
