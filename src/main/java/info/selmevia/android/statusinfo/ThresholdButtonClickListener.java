/*
 * When its view is clicked, opens the thresholds dialog of the activity it was built with; the
 * activity builds that dialog on first use and reuses it afterwards.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/** The Thresholds button opens the thresholds dialog. */
class ThresholdButtonClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ThresholdButtonClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showThresholdDialog();
    }
}
