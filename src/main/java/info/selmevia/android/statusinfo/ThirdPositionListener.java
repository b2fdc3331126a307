/*
 * Writes the chosen index into TrafficMonitorService.thirdPosition. It then calls refreshSettings,
 * applyLayout and applySettings with the activity's context, and finally refreshIndicator.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class ThirdPositionListener implements
        AdapterView.OnItemSelectedListener {

    final TrafficIndicatorActivity activity;

    ThirdPositionListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View row, int position,
            long id) {
        // Only listenersEnabled is checked; a selection during populating is still stored and
        // applied.
        if (activity.listenersEnabled) {
            TrafficMonitorService.thirdPosition = position;
            activity.refreshSettings();
            TrafficMonitorService.applyLayout(activity.context);
            TrafficMonitorService.applySettings(activity.context);

            TrafficMonitorService.refreshIndicator();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // do nothing
    }
}
