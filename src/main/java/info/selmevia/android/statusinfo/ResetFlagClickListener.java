/*
 * Dialog button that clears TrafficMonitorService.askForRating and saves. It makes the same flag
 * change as RateAppClickListener without opening the store.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/* ********************************************************************************************************
* ResetFlagClickListener
* *******************************************************************************************************/
class ResetFlagClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    ResetFlagClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrafficMonitorService.askForRating = false;
        // Saving right after the change persists the cleared flag.
        activity.saveSettings();
    }
}
