/*
 * Stores the chosen spinner position, then redraws option views, saves and updates the preview.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

/* ********************************************************************************************************
* SpinnerItemSelectedListener
* *******************************************************************************************************/
class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TrafficIndicatorActivity activity;

    SpinnerItemSelectedListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A spinner also reports a selection when one is set from code. Both listenersEnabled and
        // the static populating flag must therefore allow it before the position is stored.
        if(activity.listenersEnabled && !TrafficIndicatorActivity.populating){
            // Stored before the calls below, so each of them runs with the new position.
            TrafficMonitorService.selectedPosition = position;
            activity.updateOptionViews();
            activity.saveSettings();
            TrafficIndicatorActivity.updatePreview(activity, TrafficMonitorService.previewData);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }

}
