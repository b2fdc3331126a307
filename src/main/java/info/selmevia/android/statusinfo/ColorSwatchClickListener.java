package info.selmevia.android.statusinfo;

import android.view.View;

/** The colour swatch of display 6 opens the RGB dialog of its custom colour. */
class ColorSwatchClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ColorSwatchClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRgbDialog();
    }
}
