/*
 * Waits in the background for permission to draw overlays, then brings PermissionCheckActivity to
 * the front. On API 23 and above, doInBackground polls TrafficMonitorService.canDrawOverlays every
 * 300 ms until it is granted or the retries run out. onPostExecute opens the activity only if the
 * last poll returned granted. Below API 23 there is no polling, granted stays false and nothing
 * opens.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class OverlayPermissionTask extends AsyncTask<Integer, Void, Void> {

    final Context context;
    /**
     * doInBackground writes granted on the worker thread, and onPostExecute reads it after
     * doInBackground has returned.
     */
    public boolean granted = false;
    public int attempts = 0;

    OverlayPermissionTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        Log.d("status", "*** startReturnMainActivityLogic_canDrawOverlay..." + granted);
    }

    @Override
    protected Void doInBackground(Integer... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean checking = true;
                while (checking) {

                    granted = TrafficMonitorService.canDrawOverlays(context);
                    Log.d("status", "*** checking..." + granted);
                    if (granted) {
                        checking = false;
                    } else {
                        //try again
                        Thread.sleep(300);

                        attempts++;

                        // attempts reaches 2001 before the loop stops, so the sleeps add up to
                        // 600.3 s plus the time spent checking.
                        if (attempts > 2000) {
                            // 2000 * 300 ms = 600 seconds
                            checking = false;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // An interrupt during the sleep lands here with granted still false, so onPostExecute
            // opens nothing.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        try {
            // granted can only become true on API 23 and above, so this LOLLIPOP test is always
            // met when granted is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && granted) {

                if (context != null) {
                    // return to the permission check screen
                    Intent intent = new Intent();
                    intent.setClass(context, PermissionCheckActivity.class);

                    // NEW_TASK lets startActivity work from a non-Activity context. CLEAR_TOP
                    // closes activities above an existing PermissionCheckActivity, so that
                    // activity ends up on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    context.startActivity(intent);
                }

                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.d("status", "***** Cannot show MainActivity (i)... " + e.getMessage());
        }
    }

}
