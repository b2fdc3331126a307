/*
 * Keeps the third threshold in step with its seek bar. Each progress change, whether from a drag
 * or from code, stores the value in TrafficMonitorService.threshold3, writes it into valueText3,
 * redraws the preview and applies the settings to the service.
 */
package info.selmevia.android.statusinfo;

import android.widget.SeekBar;

class ThirdValueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final TrafficIndicatorActivity activity;

    ThirdValueSeekListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TrafficMonitorService.threshold3 = seekBar.getProgress();
        activity.valueText3.setText(seekBar.getProgress() + "");

        activity.refreshPreview();
        // Settings are applied on each change, not at the end of a drag, because the touch
        // callbacks do nothing.
        TrafficMonitorService.applySettings(activity.context);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

};
