/*
 * Links the spacing slider to TrafficMonitorService.spacingPx. Each valid value is stored, passed
 * to notifyActivity, saved and applied to the display at once, and the label is updated. The
 * settings refresh when the drag ends.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class SpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    SpacingSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 5 is the floor. setProgress(5) runs this method again, which then stores 5.
        if (progress < 5) {
            activity.spacingSeek.setProgress(5);
        } else {
            TrafficMonitorService.spacingPx = progress;
            TrafficMonitorService.notifyActivity(activity);
            TrafficMonitorService.saveSettings(activity.context);
            TrafficMonitorService.applyDisplayChanges();
            activity.spacingText.setText("" + progress);
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.refreshSettings();
    }
}
