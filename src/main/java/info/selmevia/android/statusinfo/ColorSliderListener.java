/*
 * Keeps the three color channels stored in TrafficMonitorService in step with the activity's
 * sliders. On each progress change one channel and its label are written, then the whole color is
 * rebuilt from all three bars, so the preview is right even when only one bar moved. Every change
 * is also pushed to the display and the settings refresh.
 */
package info.selmevia.android.statusinfo;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Handles the red, green and blue sliders. It stores the value, mirrors it in the label, and
 * repaints the preview from all three bars.
 */
class ColorSliderListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    ColorSliderListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any bar that is neither the red nor the green one is treated as the blue bar.
        if (seekBar == activity.redBar) {
            TrafficMonitorService.redValue = seekBar.getProgress();
            activity.redValueText.setText("" + seekBar.getProgress());
        } else if (seekBar == activity.greenBar) {
            TrafficMonitorService.greenValue = seekBar.getProgress();
            activity.greenValueText.setText("" + seekBar.getProgress());
        } else {
            TrafficMonitorService.blueValue = seekBar.getProgress();
            activity.blueValueText.setText("" + seekBar.getProgress());
        }
        // Alpha is fixed at 255, so the preview is always opaque; for example, bars at 255, 128
        // and 0 give 0xFFFF8000.
        int color = Color.argb(255, activity.redBar.getProgress(), activity.greenBar.getProgress(), activity.blueBar.getProgress());
        activity.colorPreview.setBackgroundColor(color);
        activity.refreshSettings();
        TrafficMonitorService.applyDisplayChanges();
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
