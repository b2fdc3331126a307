/*
 * Writes the chosen index into TrafficMonitorService.secondPosition. It then calls
 * refreshSettings, applyLayout and applySettings with the activity's context, and finally
 * refreshIndicator.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class SecondPositionListener implements
        AdapterView.OnItemSelectedListener {

    final TrafficIndicatorActivity activity;

    SecondPositionListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View row, int position,
            long id) {
        // Guarded only by listenersEnabled; the populating flag is not consulted here.
        if (activity.listenersEnabled) {
            TrafficMonitorService.secondPosition = position;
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
