/*
 * Turns monitoring on or off from a switch. It records the flag and saves, then enables or
 * disables the monitor option views while starting or stopping the monitor. Finally it updates the
 * preview and refreshes the monitor.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

/* ********************************************************************************************************
* MonitorToggleListener
* *******************************************************************************************************/
class MonitorToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    MonitorToggleListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(activity.listenersEnabled){
            TrafficMonitorService.monitorEnabled = isChecked;
            activity.saveSettings();
            // Branches on the flag just written, so it always matches isChecked. When off, the
            // status text is reset to a dash.
            if(TrafficMonitorService.monitorEnabled){
                activity.monitorOptions.setEnabled(true);
                TrafficMonitorService.startMonitor();
            }else{
                activity.monitorOptions.setEnabled(false);
                TrafficMonitorService.stopMonitor();
                TrafficIndicatorActivity.statusText.setText("-");
            }
            // Update preview
            TrafficIndicatorActivity.updatePreview(activity, TrafficMonitorService.previewData);
            TrafficIndicatorActivity.refreshMonitor(activity.context);
        }
    }
}
