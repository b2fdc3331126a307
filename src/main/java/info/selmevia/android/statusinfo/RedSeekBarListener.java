/*
 * Edits the red channel of one field's color live. Each slider move stores the value in slot 0 of
 * the rgb array, passes the three slots to formatHexColor, and sets the result as the field color.
 * It then shows the number, tints the preview swatch, saves and refreshes the notification. The
 * green and blue listeners follow the same steps for slots 1 and 2.
 */
package info.selmevia.android.statusinfo;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

/* ********************************************************************************************************
* RedSeekBarListener
* *******************************************************************************************************/
class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;
    final int[] rgb;
    final int fieldIndex;
    final TextView valueText;
    final SeekBar redSeekBar;
    final SeekBar greenSeekBar;
    final SeekBar blueSeekBar;

    RedSeekBarListener(
            TrafficIndicatorActivity tia,
            int[] rgb,
            int index,
            TextView tv,
            SeekBar redSeekBar,
            SeekBar greenSeekBar,
            SeekBar blueSeekBar) {
        activity = tia;
        this.rgb = rgb;
        fieldIndex = index;
        valueText = tv;
        this.redSeekBar = redSeekBar;
        this.greenSeekBar = greenSeekBar;
        this.blueSeekBar = blueSeekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Reads the bar's own progress, which in this callback equals the progress argument.
        rgb[0] = seekBar.getProgress();
        TrafficMonitorService.setFieldColor(StatusUtils.formatHexColor(rgb[0], rgb[1], rgb[2]),
                fieldIndex);
        valueText.setText(rgb[0]+"");

        // The swatch is built from the three bars' current positions rather than from rgb. Alpha
        // is fixed at 0xFF, so it is always opaque.
        activity.colorPreview.setBackgroundColor(Color.argb(0xFF, redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));

        // Saving and refreshing run on every step of a drag, not only when it ends, because both
        // tracking callbacks do nothing.
        activity.saveSettings();
        TrafficMonitorService.refreshNotification();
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
