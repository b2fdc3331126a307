/*
 * Makes the first display checkbox one of six mutually exclusive display options. Checking it
 * clears the other five boxes and disables and hides the color swatch, which only the sixth option
 * uses. Display mode 1 is then written to TrafficMonitorService, the display is redrawn, and the
 * activity's settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class DisplayOneCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    DisplayOneCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // listenersEnabled skips setup events. updating keeps the setChecked calls below from
        // re-entering the display listeners.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.display1Check.setChecked(true);
            activity.display2Check.setChecked(false);
            activity.display3Check.setChecked(false);
            activity.display4Check.setChecked(false);
            activity.display5Check.setChecked(false);
            activity.display6Check.setChecked(false);
            activity.colorSwatch.setEnabled(false);
            activity.colorSwatch.setVisibility(View.INVISIBLE);
        } else {
            // The selected box cannot be unchecked by the user. It is checked again, and mode 1 is
            // still stored and applied below.
            activity.display1Check.setChecked(true);
        }
        activity.updating = false;
        TrafficMonitorService.displayMode = 1;
        TrafficMonitorService.applyDisplayChanges();
        activity.refreshSettings();
    }
}
