/*
 * Dialog button handler that hands the stored context and that context's own package name to
 * StatusUtils.openAppSettings, so it works from any context, not only an activity.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.DialogInterface;

final class AppSettingsClickListener implements DialogInterface.OnClickListener {
	final Context context;

	AppSettingsClickListener(final Context context) {
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		StatusUtils.openAppSettings(context, context.getPackageName());
	}
	
}
