/*
 * Dialog button handler that starts the system screen for granting notification listener access,
 * launched through the settings activity it holds.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;
import android.content.Intent;

class NotificationListenerSettingsListener implements DialogInterface.OnClickListener {
	final NotifySettingActivity activity;

	NotificationListenerSettingsListener(final NotifySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The action is a literal string; startActivity throws ActivityNotFoundException if
		// nothing on the device handles it.
		final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
		activity.startActivity(intent);
	}
	
}
