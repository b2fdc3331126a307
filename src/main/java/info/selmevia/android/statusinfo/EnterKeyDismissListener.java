/*
 * Lets the Enter key or the D-pad center key close a dialog from the view this listener is
 * attached to.
 */
package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

/* ********************************************************************************************************
* EnterKeyDismissListener
* *******************************************************************************************************/
class EnterKeyDismissListener implements View.OnKeyListener {
    final TrafficIndicatorActivity activity;
    final Dialog dialog;

    EnterKeyDismissListener(TrafficIndicatorActivity tia, Dialog d) {
        activity = tia;
        dialog = d;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key press counts, so one keystroke dismisses once. The matching ACTION_UP falls
        // through and returns false.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    dialog.dismiss();
                    // Returning true consumes the event. Every other key returns false and keeps
                    // its normal handling.
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
