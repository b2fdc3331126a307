package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/**
 * Used for the negative button. A click only dismisses the dialog.
 */
final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    EmptyDialogClickListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
