/*
 * Cancels the dialog whose button was clicked. Unlike dismiss, cancel also notifies the dialog's
 * cancel listener before closing.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* CancelDialogClickListener
* *******************************************************************************************************/
final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
