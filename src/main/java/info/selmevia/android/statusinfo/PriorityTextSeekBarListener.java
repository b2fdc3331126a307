/*
 * Shows and stores the priority level as the slider moves. The label reads progress out of 10 and
 * turns red at 5 or below. Each change is written to the service, applied and saved.
 */
package info.selmevia.android.statusinfo;

import android.graphics.Color;
import android.widget.SeekBar;

/* ********************************************************************************************************
* PriorityTextSeekBarListener
* *******************************************************************************************************/
class PriorityTextSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    PriorityTextSeekBarListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if(activity.listenersEnabled){
            // Example: progress 5 shows 5/10 in red, while progress 6 shows 6/10 in the activity's
            // priorityTextColor.
            if(seekBar.getProgress() <= 5)
                activity.priorityText.setTextColor(Color.RED);
            else
                activity.priorityText.setTextColor(activity.priorityTextColor);
            // The denominator is fixed at 10 and is not read from the bar's max.
            activity.priorityText.setText(seekBar.getProgress()+"/"+10);
            TrafficMonitorService.priorityLevel = seekBar.getProgress();
            TrafficMonitorService.applyLevelSettings();
            activity.saveSettings();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing to do
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // nothing to do
    }
}
