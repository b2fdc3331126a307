/*
 * Keeps the fourth threshold in step with its seek bar. Every progress change, from the user or
 * from code, stores the value in TrafficMonitorService.threshold4, shows it in valueText4, redraws
 * the activity preview and pushes the settings to the service.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class FourthValueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final TrafficIndicatorActivity activity;

    FourthValueSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TrafficMonitorService.threshold4 = seekBar.getProgress();
        activity.valueText4.setText(seekBar.getProgress() + "");

        activity.refreshPreview();
        // Settings are applied on each change during a drag, because onStopTrackingTouch does
        // nothing.
        TrafficMonitorService.applySettings(activity.context);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

};
