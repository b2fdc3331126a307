/*
 * Makes the sixth display checkbox one of six mutually exclusive display options. It is the only
 * one of these listeners that enables and shows the color swatch, painting it with the opaque
 * color built from the stored red, green and blue values. Unchecking checks the box again. Display
 * mode 6 is then stored and applied, and the settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

class DisplaySixCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    DisplaySixCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The same guards as in DisplayOneCheckListener keep the setChecked calls below from
        // re-entering.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.display1Check.setChecked(false);
            activity.display2Check.setChecked(false);
            activity.display3Check.setChecked(false);
            activity.display4Check.setChecked(false);
            activity.display5Check.setChecked(false);
            activity.display6Check.setChecked(true);
            activity.colorSwatch.setEnabled(true);
            activity.colorSwatch.setVisibility(View.VISIBLE);
            // For example, stored channels 0, 0 and 255 paint the swatch 0xFF0000FF.
            int color = Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue, TrafficMonitorService.blueValue);
            activity.colorSwatch.setBackgroundColor(color);
        } else {
            activity.display6Check.setChecked(true);
        }
        activity.updating = false;
        TrafficMonitorService.displayMode = 6;
        TrafficMonitorService.applyDisplayChanges();
        activity.refreshSettings();
    }
}
