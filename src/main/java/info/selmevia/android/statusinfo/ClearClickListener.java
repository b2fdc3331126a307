/*
 * Resets one field's color by passing an empty string to setFieldColor in place of a formatted hex
 * color. It then saves settings and closes the dialog.
 */
package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.view.View;

/* ********************************************************************************************************
* ClearClickListener
* *******************************************************************************************************/
class ClearClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final int fieldIndex;
    final Dialog dialog;

    ClearClickListener(TrafficIndicatorActivity tia,
            int index,
            Dialog d) {
        activity = tia;
        fieldIndex = index;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        // No rgb values are read here, and unlike the slider listeners this path does not refresh
        // the notification.
        TrafficMonitorService.setFieldColor("", fieldIndex);
        activity.saveSettings();

        // dismiss the dialog
        dialog.dismiss();
    }
}
