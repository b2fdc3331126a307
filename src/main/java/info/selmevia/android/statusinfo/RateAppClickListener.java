/*
 * Sends the user to the store page for this app through a market URI, then clears askForRating and
 * saves the settings.
 */
package info.selmevia.android.statusinfo;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/* ********************************************************************************************************
* RateAppClickListener
* *******************************************************************************************************/
class RateAppClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    RateAppClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is the running package name, read at click time.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // With no app able to open the market link, the exception is caught. The flag below is
        // then still cleared and saved.
        try {
            activity.startActivity(goToMarket);
        }catch (ActivityNotFoundException e) {
            // no activity can handle the market link
        }
        TrafficMonitorService.askForRating = false;
        activity.saveSettings();
    }
}
