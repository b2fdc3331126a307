/*
 * Stores the checkbox state in TrafficMonitorService.showWhen and saves. It does not apply
 * settings or refresh the notification itself.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* ShowWhenCheckListener
* *******************************************************************************************************/
class ShowWhenCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ShowWhenCheckListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while listenersEnabled is false, so filling the checkbox from code does not
        // trigger another save.
        if(activity.listenersEnabled){
            TrafficMonitorService.showWhen = isChecked;
            activity.saveSettings();
        }
    }
}
