/*
 * Copies the service checkbox state into TrafficMonitorService.serviceEnabled and calls
 * updateServiceState.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* ServiceCheckListener
* *******************************************************************************************************/
class ServiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ServiceCheckListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No listenersEnabled guard is checked, so this runs on every check change, including ones
        // set from code. Nothing is saved here.
        TrafficMonitorService.serviceEnabled = isChecked;
        TrafficMonitorService.updateServiceState();
    }
}
