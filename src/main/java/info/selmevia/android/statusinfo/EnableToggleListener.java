package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class EnableToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    EnableToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // There is no listenersEnabled guard, unlike the mode listeners. skipRefresh is cleared before
        // refreshSettings runs.
        activity.skipRefresh = false;
        TrafficMonitorService.monitorEnabled = isChecked;
        activity.refreshSettings();
        // An ad is offered only when enabling, never when disabling, and only if adAllowed.
        if (isChecked && activity.adAllowed) {
            activity.showAd();
        }
        activity.updateUi();
    }
}
