/*
 * Dialog button handler that passes the stored activity and that activity's own package name to
 * StatusUtils.openAppSettings, ignoring which button was pressed.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

final class AppSettingsActivityClickListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;

	AppSettingsActivityClickListener(final TrafficIndicatorActivity  activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		StatusUtils.openAppSettings(activity, activity.getPackageName());
	}
	
}
