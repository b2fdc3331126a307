/*
 * Switch handler that stores the new checked state in the shared flag
 * TrafficMonitorService.notifyEnabled, then has the activity save its settings and refresh its UI,
 * in that order.
 */
package info.selmevia.android.statusinfo;

import android.widget.CompoundButton;

class NotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
	final NotifySettingActivity activity;

	NotifySwitchListener(final NotifySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		TrafficMonitorService.notifyEnabled = isChecked;
		
		activity.saveSettings();
		activity.refreshUi();
	}
	
}
