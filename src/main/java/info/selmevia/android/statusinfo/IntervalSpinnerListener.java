/*
 * Turns the interval spinner's selected label into TrafficMonitorService.intervalValue and then
 * calls refreshSettings.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class IntervalSpinnerListener implements
        AdapterView.OnItemSelectedListener {
    final TrafficIndicatorActivity activity;

    IntervalSpinnerListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View row, int position,
            long id) {
        if (!TrafficIndicatorActivity.populating) {
            // The label text itself is parsed, so each entry must be a plain integer string such
            // as "5"; anything else throws NumberFormatException out of this callback. The value
            // is read from activity.intervalSpinner, not from parent.
            TrafficMonitorService.intervalValue = Integer.parseInt(activity.intervalSpinner.getSelectedItem()
                    .toString());
            activity.refreshSettings();
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }
}
