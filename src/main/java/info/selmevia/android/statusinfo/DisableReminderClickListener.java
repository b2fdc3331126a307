/*
 * Handler for the "never show" button: sets the static flag that makes showDialogWithNeverOption
 * return early, then asks the activity to save its preferences.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

final class DisableReminderClickListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;

	DisableReminderClickListener(final TrafficIndicatorActivity  activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		TrafficMonitorService.neverShowNotificationWarning = true;
		activity.savePreferences();
	}
	
}
