/*
 * Applies the opacity slider live. Each change shows the progress out of 10, stores it in
 * TrafficMonitorService and applies it at once. The settings refresh only when the drag ends.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    OpacitySeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 7 shows the label "7/10".
        activity.opacityText.setText(seekBar.getProgress() + "/10");
        TrafficMonitorService.opacity = seekBar.getProgress();
        TrafficMonitorService.applyOpacityChange();
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.refreshSettings();
    }
}
