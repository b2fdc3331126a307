/*
 * Commits the color held in an rgb array to one field when clicked, then saves settings and closes
 * the dialog.
 */
package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.view.View;

/* ********************************************************************************************************
* ApplyColorClickListener
* *******************************************************************************************************/
class ApplyColorClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    /**
     * The array is read at click time, so later writes into it are picked up. Slot 0 is red, 1 is
     * green and 2 is blue, matching what the seek bar listeners write.
     */
    final int[] rgb;
    final int fieldIndex;
    final Dialog dialog;

    ApplyColorClickListener(
            TrafficIndicatorActivity tia,
            int[] rgb,
            int index,
            Dialog d) {
        activity = tia;
        this.rgb = rgb;
        fieldIndex = index;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        // Unlike the slider listeners, this path does not refresh the notification.
        TrafficMonitorService.setFieldColor(StatusUtils.formatHexColor(rgb[0], rgb[1], rgb[2]),
                fieldIndex);
        activity.saveSettings();

        // dismiss the dialog
        dialog.dismiss();
    }
}
