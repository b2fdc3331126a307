/*
 * Closes the thresholds dialog: dismisses it, shows the Thresholds button again and clears the
 * shared flag, undoing what showThresholdDialog set before showing it.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class ThresholdCloseClickListener implements View.OnClickListener {

    final TrafficIndicatorActivity activity;

    ThresholdCloseClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing fires ThresholdDialogDismissListener, which runs this same onClick again with
        // a null view and then saves; the view is never read, and repeating these steps changes
        // nothing.
        activity.thresholdDialog.dismiss();
        activity.thresholdButton.setVisibility(View.VISIBLE);
        TrafficMonitorService.thresholdDialogShown = false;    //flag reset
    }

}
