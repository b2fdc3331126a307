/*
 * Passes the selected size index to activity.setSize. It then refreshes settings and the service
 * indicator, reapplies the appearance and redraws the preview, in that order.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class SizeSpinnerListener implements
        AdapterView.OnItemSelectedListener {

    final TrafficIndicatorActivity activity;

    SizeSpinnerListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View row, int position,
            long id) {
        // Checked against the static populating flag only, so listenersEnabled has no effect on
        // this handler.
        if (!TrafficIndicatorActivity.populating) {
            activity.setSize(position);

            activity.refreshSettings();
            TrafficMonitorService.refreshIndicator();

            activity.applyAppearance();

            activity.refreshPreview();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // do nothing
    }
}
