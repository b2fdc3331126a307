package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class NinthToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    NinthToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.listenersEnabled) {
            // Stored inverted: a checked switch sets ninthToggleOff to false.
            TrafficMonitorService.ninthToggleOff = !isChecked;
            // Layout is re-applied before settings and the indicator refresh.
            TrafficMonitorService.applyLayout(activity);
            TrafficMonitorService.applySettings(activity.context);
            TrafficMonitorService.refreshIndicator();
            activity.refreshSettings();
        }
    }
}
