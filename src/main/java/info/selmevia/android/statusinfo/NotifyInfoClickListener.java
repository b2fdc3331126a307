/*
 * Click handler that passes the settings activity's context field to
 * TrafficIndicatorActivity.openNotifyInfo; the clicked view is ignored.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class NotifyInfoClickListener implements View.OnClickListener {
	final NotifySettingActivity activity;

	NotifyInfoClickListener(final NotifySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		TrafficIndicatorActivity.openNotifyInfo(activity.context);
	}
	
}
