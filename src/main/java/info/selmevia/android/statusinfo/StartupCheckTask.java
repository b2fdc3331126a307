/*
 * Waits in the background for usage-stats access, then opens StartActivity. On API 21 and above,
 * doInBackground polls StatusUtils.hasUsageStatsPermission with the service's static context every
 * 800 ms until access is granted or the retries run out. onPostExecute starts the activity only if
 * the last poll returned granted and serviceContext is set.
 */
package info.selmevia.android.statusinfo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class StartupCheckTask extends AsyncTask<Integer, Void, Void> {

    public boolean granted = false;
    public int attempts = 0;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Integer... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                boolean checking = true;
                while (checking) {

                    // Both callbacks use the static serviceContext, but only onPostExecute checks
                    // it for null.
                    granted = StatusUtils.hasUsageStatsPermission(TrafficMonitorService.serviceContext);
                    if (granted) {
                        checking = false;
                    } else {
                        //try again
                        Thread.sleep(800);

                        attempts++;

                        // attempts reaches 121 before stopping, so the sleeps add up to 96.8 s
                        // plus the time spent checking.
                        if (attempts > 120) {
                            // 120 * 800 ms = 96 seconds
                            checking = false;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // An interrupt or a failed check ends polling here with granted false, so no activity
            // is started.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        try {
            // granted can only turn true on API 21 and above, so the version test repeats the
            // guard in doInBackground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && granted) {
                if (TrafficMonitorService.serviceContext != null) {
                    // return to the start screen
                    Intent intent = new Intent();
                    intent.setClass(TrafficMonitorService.serviceContext, StartActivity.class);

                    // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP
                    // closes activities above an existing StartActivity in its task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    TrafficMonitorService.serviceContext.startActivity(intent);
                }
                // force run GC
                System.gc();

            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.d("status", "***** Cannot show MainActivity (i)... " + e.getMessage());
        }
    }

}
