/*
 * Runs whenever the dialog is dismissed, however that happens. It shows the activity's color
 * swatch again and repaints it opaque from the channel values stored in TrafficMonitorService.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class PreviewDismissListener implements DialogInterface.OnDismissListener {
    final TrafficIndicatorActivity activity;

    PreviewDismissListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.colorSwatch.setVisibility(View.VISIBLE);
        activity.colorSwatch.setBackgroundColor(Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue, TrafficMonitorService.blueValue));
    }
}
