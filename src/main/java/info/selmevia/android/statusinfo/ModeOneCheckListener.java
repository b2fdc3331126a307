/*
 * Handles the mode 1 check box of the mode group. Ticking it unticks the other boxes and hides the
 * custom field, and unticking it is undone. Mode 1 is then stored, saved and shown.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class ModeOneCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ModeOneCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // As its siblings for 2, 5 seconds and custom: one mode always stays selected.
        if (!activity.listenersEnabled || activity.updating) return;
        // The flag stays set while the other boxes change, because each setChecked fires listeners
        // guarded by it, this one included, which then return early.
        activity.updating = true;
        if (isChecked) {
            activity.modeOneCheck.setChecked(true);
            activity.modeTwoCheck.setChecked(false);
            activity.modeFiveCheck.setChecked(false);
            activity.modeCustomCheck.setChecked(false);
            activity.customModeView.setEnabled(false);
            activity.customModeView.setVisibility(View.INVISIBLE);
        } else {
            activity.modeOneCheck.setChecked(true);
        }
        activity.updating = false;
        // Both branches leave mode 1 ticked, so the mode is set to 1 either way.
        TrafficMonitorService.mode = 1;
        TrafficMonitorService.saveSettings(activity.context);
        activity.refreshSettings();
    }
}
