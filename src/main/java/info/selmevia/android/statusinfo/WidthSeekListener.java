/*
 * Ties the width slider to TrafficMonitorService.widthPx. Each valid value is stored, saved and
 * shown in pixels while the bar moves. The settings refresh when the drag ends.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class WidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    WidthSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 10 px is the floor. A lower value is pushed back to 10, and that change runs this method
        // again, which stores 10.
        if (progress < 10) {
            activity.widthSeek.setProgress(10);
        } else {
            TrafficMonitorService.widthPx = progress;
            TrafficMonitorService.saveSettings(activity.context);
            activity.widthText.setText(progress + "px");
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.refreshSettings();
    }
}
