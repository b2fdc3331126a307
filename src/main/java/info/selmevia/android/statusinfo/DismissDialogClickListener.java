/*
 * Closes the dialog it was built with, then shows the activity's color swatch filled with the
 * opaque color made from the channel values stored in TrafficMonitorService.
 */
package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final TrafficIndicatorActivity activity;

    DismissDialogClickListener(TrafficIndicatorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.colorSwatch.setVisibility(View.VISIBLE);
        // The stored channel values are read instead of the sliders, so the swatch matches the
        // last values written.
        activity.colorSwatch.setBackgroundColor(Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue, TrafficMonitorService.blueValue));
    }
}
