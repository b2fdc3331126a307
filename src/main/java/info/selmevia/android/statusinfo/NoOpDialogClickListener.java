/*
 * Dialog click listener whose onClick does nothing. It gives a dialog button a handler with no
 * side effect beyond the dialog's own behavior.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* NoOpDialogClickListener
* *******************************************************************************************************/
class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    NoOpDialogClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        //no op
    }

}
