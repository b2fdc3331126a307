package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/**
 * However the thresholds dialog is left (OK, Back or a tap outside), it ends as its OK button
 * ends it, and the thresholds are saved.
 */
class ThresholdDialogDismissListener implements DialogInterface.OnDismissListener {
    final TrafficIndicatorActivity activity;

    ThresholdDialogDismissListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        new ThresholdCloseClickListener(activity).onClick(null);
        activity.saveSettings();
    }
}
