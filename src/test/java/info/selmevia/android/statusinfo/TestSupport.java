/*
 * Test helpers that put the app back into first-start state and drive Robolectric's clock and
 * shadows. Everything the app keeps in static fields on TrafficMonitorService,
 * TrafficIndicatorActivity, PermissionService6 and NLService is reset by reset(). startMainScreen
 * builds on reset: it creates the activity, then runs the monitor service from the intent the
 * activity recorded. The remaining helpers fake free RAM and usage access, wait for the monitor
 * thread's real-time readings, and flatten an overlay into comparable text.
 */
package info.selmevia.android.statusinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Puts the app's static state back to a first start, and small helpers the tests share. */
final class TestSupport {
    private TestSupport() {
    }

    static Context reset() {
        // The update thread is stopped first, so it cannot write into the fields being cleared
        // here.
        TrafficMonitorService.stopUpdates();
        TrafficMonitorService.overlayAttached = false;
        TrafficMonitorService.overlayView = null;
        TrafficMonitorService.secondaryOverlayView = null;
        TrafficMonitorService.instance = null;
        TrafficMonitorService.serviceContext = null;
        TrafficMonitorService.handler = null;
        TrafficMonitorService.previewData = new TrafficSample();
        TrafficMonitorService.lastConnectionType = -1;
        TrafficIndicatorActivity.statusText = null;
        // These flags stay static between tests, so they are set to fixed values here for every
        // test.
        PermissionService6.monitorStarted = true;
        NLService.accessGranted = false;
        NLService.activeCount = 0;
        Context app = RuntimeEnvironment.getApplication();
        // prepare runs after the clearing, so it works from the blank state with the application
        // context.
        TrafficMonitorService.prepare(app);
        return app;
    }

    /** The main screen as the user reaches it, with the monitor service it starts running. */
    static TrafficIndicatorActivity startMainScreen() {
        Context app = reset();
        // With the overlay allowed, the main screen is not diverted to the permission check.
        ShadowSettings.setCanDrawOverlays(true);
        // Keeps the rating prompt away, so tests that look up the latest dialog find their own
        // dialog.
        TrafficMonitorService.askForRating = false;
        TrafficIndicatorActivity activity = Robolectric.buildActivity(TrafficIndicatorActivity.class).setup().get();
        // Robolectric only records the service the activity starts, so it is built and started
        // here from that same intent.
        Intent started = shadowOf((Application) app).getNextStartedService();
        Robolectric.buildService(TrafficMonitorService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The value is in bytes; for example 512 × 1048576 is what the monitor shows as "512MB".
     */
    static void setFreeRam(Context context, long bytes) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = bytes;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    static void setUsageAccess(Context context, boolean granted) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The mode is set for this app's uid and package, which is what a usage-access check asks
        // about.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getApplicationInfo().uid,
                context.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Lets the monitor thread take readings (real time) and the main looper show them. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sleeps in 100 ms steps and idles the main looper after each, so readings that the monitor
     * thread posts are shown as they arrive. A wait of 2500 ms makes 25 rounds; a value that is
     * not a multiple of 100 rounds up.
     */
    static void waitForReadings(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the text views under the view, in order. */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Depth-first: every TextView adds its text and a space, so "80%" then "300MB" gives "80%
        // 300MB ".
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
