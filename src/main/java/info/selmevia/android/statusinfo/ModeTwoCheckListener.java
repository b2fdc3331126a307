/*
 * Makes the second-mode checkbox one of four mutually exclusive mode boxes. Checking it clears the
 * other three and disables and hides the custom mode view, which only the custom box shows. Mode 2
 * is then stored in TrafficMonitorService and saved, and the activity's settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class ModeTwoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ModeTwoCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // listenersEnabled blocks events fired while the screen is being filled. updating stops the
        // setChecked calls below from re-entering the mode listeners.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.modeOneCheck.setChecked(false);
            activity.modeTwoCheck.setChecked(true);
            activity.modeFiveCheck.setChecked(false);
            activity.modeCustomCheck.setChecked(false);
            activity.customModeView.setEnabled(false);
            activity.customModeView.setVisibility(View.INVISIBLE);
        } else {
            // The user cannot clear the active box. It is checked again, and mode 2 is still
            // stored and saved below.
            activity.modeTwoCheck.setChecked(true);
        }
        activity.updating = false;
        TrafficMonitorService.mode = 2;
        TrafficMonitorService.saveSettings(activity.context);
        activity.refreshSettings();
    }
}
