/*
 * Makes the custom-mode checkbox one of four mutually exclusive mode boxes. Checking it clears the
 * other three and enables and shows the custom mode view; unchecking it checks it again. Mode 99
 * is then stored and saved through TrafficMonitorService before the settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.CompoundButton;

class ModeCustomCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ModeCustomCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // These guards block setup events and re-entry, as described in ModeTwoCheckListener.
        if (!activity.listenersEnabled || activity.updating) return;
        activity.updating = true;
        if (isChecked) {
            activity.modeOneCheck.setChecked(false);
            activity.modeTwoCheck.setChecked(false);
            activity.modeFiveCheck.setChecked(false);
            activity.modeCustomCheck.setChecked(true);
            activity.customModeView.setEnabled(true);
            activity.customModeView.setVisibility(View.VISIBLE);
        } else {
            activity.modeCustomCheck.setChecked(true);
        }
        activity.updating = false;
        // 99 is the value stored for the custom box, distinct from the 2 and 5 stored by the
        // sibling listeners.
        TrafficMonitorService.mode = 99;
        TrafficMonitorService.saveSettings(activity.context);
        activity.refreshSettings();
    }
}
