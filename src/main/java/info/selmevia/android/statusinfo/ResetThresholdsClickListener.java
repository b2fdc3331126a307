/*
 * Resets all four thresholds to 0 when clicked: it moves the seek bars to 0, zeroes the service
 * fields, then redraws the preview and applies the settings once more.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class ResetThresholdsClickListener implements View.OnClickListener {

    final TrafficIndicatorActivity activity;

    ResetThresholdsClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        /* Reset */
        activity.valueSeekBar1.setProgress(0);
        activity.valueSeekBar2.setProgress(0);
        activity.valueSeekBar3.setProgress(0);
        activity.valueSeekBar4.setProgress(0);

        // setProgress(0) calls a seek listener only when the progress actually changes, so the
        // fields are zeroed here as well for bars that were already at 0.
        TrafficMonitorService.threshold1 = 0;
        TrafficMonitorService.threshold2 = 0;
        TrafficMonitorService.threshold3 = 0;
        TrafficMonitorService.threshold4 = 0;

        activity.refreshPreview();
        TrafficMonitorService.applySettings(activity.context);
    }

}
