/*
 * Tracks the interval slider. While dragging, each move updates the service's intervalProgress,
 * reapplies level settings and shows progress over max. Saving waits until the finger lifts.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

/* ********************************************************************************************************
* IntervalSeekBarListener
* *******************************************************************************************************/
class IntervalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    IntervalSeekBarListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Not saved here; onStopTrackingTouch stores the final position and saves, so a drag
        // writes settings once. Changes made from code are applied but not saved by this listener.
        TrafficMonitorService.intervalProgress = progress;
        TrafficMonitorService.applyLevelSettings();
        // Example: progress 3 on a bar with max 10 shows 3/10.
        activity.intervalText.setText(seekBar.getProgress() + "/" + seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing to do
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        TrafficMonitorService.intervalProgress = seekBar.getProgress();
        activity.saveSettings();

        TrafficMonitorService.applyLevelSettings();
        activity.intervalText.setText(seekBar.getProgress() + "/" + seekBar.getMax());
    }

}
