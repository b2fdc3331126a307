/*
 * Opens the activity's dialog with id 0 whenever the view this listener is attached to is clicked.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class RateDialogClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    RateDialogClickListener(final TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.showDialog(0);
    }
}
