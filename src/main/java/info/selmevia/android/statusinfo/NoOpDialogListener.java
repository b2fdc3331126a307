/*
 * Button handler for the dialog that ShowDialogClickListener opens; onClick does nothing, so the
 * dialog's own button handling is all that happens.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

    final ShowDialogClickListener parent;

    NoOpDialogListener(ShowDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
