/*
 * Closes a dialog when a view is clicked, without changing or saving any setting.
 */
package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.view.View;

/* ********************************************************************************************************
* CloseDialogClickListener
* *******************************************************************************************************/
class CloseDialogClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final Dialog dialog;

    CloseDialogClickListener(TrafficIndicatorActivity tia, Dialog d) {
        activity = tia;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Uses dismiss rather than cancel, so a cancel listener on the dialog is not called, while
        // its dismiss listener still is.
        dialog.dismiss();
    }
}
