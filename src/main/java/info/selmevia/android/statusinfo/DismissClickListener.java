package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/** 
 * This class does nothing so that the user can close the dialog to acknowledge.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
	final NotifySettingActivity activity;

	DismissClickListener(final NotifySettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * AlertDialog closes itself after any button click, so an empty handler is enough.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Do nothing. User can click the dialog button to close it.
	}
	
}
