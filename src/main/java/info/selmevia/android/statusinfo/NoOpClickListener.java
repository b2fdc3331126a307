/*
 * Dialog button handler whose click does nothing, so pressing its button only dismisses the
 * dialog.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	public NoOpClickListener() {}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}

}
