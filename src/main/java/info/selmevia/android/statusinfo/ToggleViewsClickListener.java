/*
 * Click handler that swaps the collapsed view for the expanded one.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* ToggleViewsClickListener
* *******************************************************************************************************/
class ToggleViewsClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ToggleViewsClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View v) {
        // One way only: the collapsed view is removed from layout with GONE and the expanded view
        // is shown. Nothing here switches back.
        activity.collapsedView.setVisibility(View.GONE);
        activity.expandedView.setVisibility(View.VISIBLE);
    }
}
