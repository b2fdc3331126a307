package info.selmevia.android.statusinfo;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final TrafficIndicatorActivity activity;

    DialogDismissListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thresholdDialog.dismiss();
        activity.thresholdButton.setVisibility(View.VISIBLE);
        TrafficMonitorService.thresholdDialogShown = false;    //flag reset
    }

}
