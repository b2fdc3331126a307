/*
 * Makes the fifth display checkbox one option of a six-way radio group. Checking it clears the
 * other five and disables and hides the color swatch. Unchecking it checks it again, so the box
 * stays selected. In both cases display mode 5 is stored, the display changes are applied, and the
 * settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class DisplayFiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    DisplayFiveCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The same two guards as in DisplayOneCheckListener keep the setChecked calls below from
        // re-entering.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.display1Check.setChecked(false);
            activity.display2Check.setChecked(false);
            activity.display3Check.setChecked(false);
            activity.display4Check.setChecked(false);
            activity.display5Check.setChecked(true);
            activity.display6Check.setChecked(false);
            activity.colorSwatch.setEnabled(false);
            activity.colorSwatch.setVisibility(View.INVISIBLE);
        } else {
            activity.display5Check.setChecked(true);
        }
        activity.updating = false;
        TrafficMonitorService.displayMode = 5;
        TrafficMonitorService.applyDisplayChanges();
        activity.refreshSettings();
    }
}
