package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* FlagCheckListener2
* *******************************************************************************************************/
class FlagCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    FlagCheckListener2(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored until the UI is ready; only saves the flag, nothing is reapplied or redrawn
        // here.
        if(activity.listenersEnabled){
            TrafficMonitorService.flagEnabled = isChecked;
            activity.saveSettings();
        }
    }
}
