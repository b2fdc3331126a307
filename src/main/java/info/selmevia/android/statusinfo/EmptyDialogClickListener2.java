/*
 * Dialog button handler with an empty body, so a press runs no code of its own here.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

final class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
    EmptyDialogClickListener2() { }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
