/*
 * Stateless dialog click listener with an empty onClick. Unlike NoOpDialogClickListener it takes
 * no activity, so it can be created anywhere.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* NoOpDialogClickListener2
* *******************************************************************************************************/
final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        //no op
    }

}
