/*
 * Dialog button handler with an empty body, so a press changes no settings and no state of the
 * activity.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

class IgnoreDialogClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    IgnoreDialogClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
