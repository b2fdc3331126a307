/*
 * Keeps the first threshold in step with its seek bar. Every progress change, whether from the
 * user or from setProgress, stores the value in TrafficMonitorService.threshold1, shows it in
 * valueText1, redraws the preview and applies the settings.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class FirstValueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final TrafficIndicatorActivity activity;

    FirstValueSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TrafficMonitorService.threshold1 = seekBar.getProgress();
        activity.valueText1.setText(seekBar.getProgress() + "");

        activity.refreshPreview();
        // Settings are applied on every step of a drag, not just on release, because the touch
        // callbacks below are empty.
        TrafficMonitorService.applySettings(activity.context);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

};
