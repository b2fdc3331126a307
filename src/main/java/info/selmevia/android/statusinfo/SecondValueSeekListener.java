/*
 * Keeps the second threshold in step with its seek bar. Each progress change, including one made
 * by setProgress, stores the value in TrafficMonitorService.threshold2, shows it in valueText2,
 * refreshes the preview and applies the settings.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class SecondValueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final TrafficIndicatorActivity activity;

    SecondValueSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TrafficMonitorService.threshold2 = seekBar.getProgress();
        activity.valueText2.setText(seekBar.getProgress() + "");

        activity.refreshPreview();
        // Applying here, not in onStopTrackingTouch, pushes each intermediate value of a drag to
        // the service.
        TrafficMonitorService.applySettings(activity.context);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

};
