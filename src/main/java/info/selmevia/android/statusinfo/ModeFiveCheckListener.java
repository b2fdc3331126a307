/*
 * Makes the fifth-mode checkbox one of four mutually exclusive mode boxes. Checking it clears the
 * others and disables and hides the custom mode view. Unchecking it checks it again, so the box
 * stays selected. Mode 5 is then stored, saved and followed by a settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class ModeFiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ModeFiveCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // These are the same setup and re-entry guards as in ModeTwoCheckListener.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.modeOneCheck.setChecked(false);
            activity.modeTwoCheck.setChecked(false);
            activity.modeFiveCheck.setChecked(true);
            activity.modeCustomCheck.setChecked(false);
            // Only the custom box reveals customModeView, so picking this mode hides and disables
            // it.
            activity.customModeView.setEnabled(false);
            activity.customModeView.setVisibility(View.INVISIBLE);
        } else {
            activity.modeFiveCheck.setChecked(true);
        }
        activity.updating = false;
        TrafficMonitorService.mode = 5;
        TrafficMonitorService.saveSettings(activity.context);
        activity.refreshSettings();
    }
}
