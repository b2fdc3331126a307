/*
 * Passes the activity's context to the static TrafficIndicatorActivity.openStatusScreen on a
 * click. It stores no other state and ignores which view was clicked.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* OpenStatusClickListener
* *******************************************************************************************************/
class OpenStatusClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    OpenStatusClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View v) {
        TrafficIndicatorActivity.openStatusScreen(activity.context);
    }
}
