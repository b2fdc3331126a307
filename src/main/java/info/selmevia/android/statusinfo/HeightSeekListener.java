/*
 * Ties the height slider to TrafficMonitorService.heightPx. Each valid value is stored, saved and
 * shown in pixels while the bar moves. The settings refresh only when the drag ends.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class HeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    HeightSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 25 px is the floor. A lower value is pushed back to 25, and that change runs this method
        // again, which stores 25.
        if (progress < 25) {
            activity.heightSeek.setProgress(25);
        } else {
            TrafficMonitorService.heightPx = progress;
            TrafficMonitorService.saveSettings(activity.context);
            activity.heightText.setText(progress + "px");
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.refreshSettings();
    }
}
