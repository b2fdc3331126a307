package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* ActionClickListener
* *******************************************************************************************************/
class ActionClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ActionClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View v) {
        // Goes through the activity's static launcher with its context; the clicked view is not
        // needed.
        TrafficIndicatorActivity.launchAction(activity.context);
    }
}
