/*
 * View click listener with an empty onClick. Setting it on a view makes that view clickable, so
 * taps on it are taken without any action.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* NoOpViewClickListener
* *******************************************************************************************************/
class NoOpViewClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    NoOpViewClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View v) {
        // no op
    }
}
