/*
 * Stores the index picked in this position spinner in TrafficMonitorService.eleventhPosition. The
 * change is pushed through refreshSettings, applyLayout and applySettings with the activity's
 * context, and then refreshIndicator.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class EleventhPositionListener implements
        AdapterView.OnItemSelectedListener {

    final TrafficIndicatorActivity activity;

    EleventhPositionListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View row, int position,
            long id) {
        // Both guards must pass: listenersEnabled set and populating clear; otherwise the
        // selection is not stored.
        if (activity.listenersEnabled && !TrafficIndicatorActivity.populating) {
            TrafficMonitorService.eleventhPosition = position;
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
