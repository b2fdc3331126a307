/*
 * Robolectric tests of TrafficMonitorService on its own, with no main screen. They cover the
 * overlay and notification, pausing for a chosen app or while the screen is off, the notification
 * count, the CPU reading and saved settings. setUp clears static state and allows overlays.
 * Settings are written to the static fields and, where needed, applied with applySettings before
 * startService. startService creates the service, sends a fixed battery broadcast and idles the
 * looper. Most checks then wait in real time for the monitor thread.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrafficMonitorServiceTest {
    private Context app;

    @Before
    public void setUp() {
        app = TestSupport.reset();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        TrafficMonitorService.stopUpdates();
    }

    private void startService() {
        Robolectric.buildService(TrafficMonitorService.class).create().startCommand(0, 1);
        // Level 42, charging: the overlay is expected to show "42%", and the charging state
        // appears as the "+" checked below.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("scale", 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int overlayCount() {
        // Counts every view attached through the shadow window manager; while running, the monitor
        // holds two.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    // Running, the monitor keeps an overlay and a notification; stopping removes both
    @Test
    public void monitorShowsReadingsInOverlayAndNotification() throws Exception {
        TrafficMonitorService.fourthOptionEnabled = true;
        // Options set as fields only take effect once they are applied.
        TrafficMonitorService.applySettings(app);
        TestSupport.setFreeRam(app, 512L * 1048576L);
        startService();
        assertEquals(2, overlayCount());
        TestSupport.waitForReadings(2500);
        String shown = TestSupport.texts(TrafficMonitorService.overlayView);
        assertTrue(shown, shown.contains("42%"));
        assertTrue(shown, shown.contains("512MB"));
        assertTrue(shown, shown.contains("+"));
        assertEquals(View.VISIBLE, TrafficMonitorService.overlayView.getVisibility());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID));

        TrafficMonitorService.stopMonitor();
        // Stopping removes both overlays and cancels the notification.
        assertEquals(0, overlayCount());
        assertNull(shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID));
        assertFalse(TrafficMonitorService.running);
    }

    // A chosen app in front hides the overlay (message 4); it comes back when the app leaves
    @Test
    public void overlayHidesWhileChosenAppIsInFront() throws Exception {
        // Without usage access no app counts as in front, as the last test shows.
        TestSupport.setUsageAccess(app, true);
        TrafficMonitorService.pauseApps = Collections.singleton("com.example.game");
        TrafficMonitorService.mode = 1;
        TrafficMonitorService.applySettings(app);
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // A resume one second ago makes the listed app the one in front, so the bar hides.
        shadowOf(usm).addEvent("com.example.game", now - 1000, android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED);
        startService();
        TestSupport.waitForReadings(2500);
        assertEquals(View.GONE, TrafficMonitorService.overlayView.getVisibility());

        // A pause stamped later than the resume means the app has left the front, so the bar
        // returns.
        shadowOf(usm).addEvent("com.example.game", now, android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED);
        TestSupport.waitForReadings(2500);
        assertEquals(View.VISIBLE, TrafficMonitorService.overlayView.getVisibility());
    }

    // With the screen off the bar hides and the thread waits, costing no CPU; screen on, it is back
    @Test
    public void screenOffHidesTheBarAndLeavesTheThreadWaiting() throws Exception {
        TrafficMonitorService.mode = 1;
        startService();
        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(pm).setIsScreenOn(false);
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        // The monitor thread's id is used to read its CPU time from the JVM.
        long thread = TrafficMonitorService.monitorThread.getId();
        // 1.5 s gives the thread time to see the screen is off. It must then use less than 200 ms
        // of CPU (200,000,000 ns) in the following second.
        Thread.sleep(1500);
        long cpuBefore = threads.getThreadCpuTime(thread);
        Thread.sleep(1000);
        assertTrue(threads.getThreadCpuTime(thread) - cpuBefore < 200_000_000L);
        // Idling applies the hide that the thread posted to the main looper.
        TestSupport.idle();
        assertEquals(View.GONE, TrafficMonitorService.overlayView.getVisibility());

        shadowOf(pm).setIsScreenOn(true);
        TestSupport.waitForReadings(2500);
        assertEquals(View.VISIBLE, TrafficMonitorService.overlayView.getVisibility());
    }

    // The count of the other apps' notifications follows the last reading, whichever it is
    @Test
    public void notificationCountFollowsTheLastReading() {
        TrafficMonitorService.notifyEnabled = true;
        NLService listener = Robolectric.buildService(NLService.class).create().get();
        ShadowNotificationListenerService shadow = Shadow.extract(listener);
        shadow.addActiveNotification("com.example.mail", 1, new Notification());
        shadow.addActiveNotification("com.example.chat", 2, new Notification());
        // The monitor's own notification is among the three, yet only 2 are expected, so the app's
        // own entry is not counted.
        shadow.addActiveNotification(app.getPackageName(), TrafficMonitorService.NOTIFICATION_ID, new Notification());
        // The listener reads the active notifications when it connects, before the service starts,
        // and the count already shows at start without waiting.
        listener.onListenerConnected();
        startService();
        String shown = TestSupport.texts(TrafficMonitorService.overlayView);
        assertTrue(shown, shown.endsWith("- ✉2 "));
    }

    // Without the overlay permission the monitor shows nothing
    @Test
    public void withoutOverlayPermissionNothingIsAttached() {
        ShadowSettings.setCanDrawOverlays(false);
        startService();
        // Without the permission, nothing is attached and the monitor does not count as running.
        assertEquals(0, overlayCount());
        assertFalse(TrafficMonitorService.running);
    }

    // The CPU load is measured from /proc/stat while its reading is on
    @Test
    public void cpuLoadIsMeasuredWhileItsReadingIsOn() {
        TrafficMonitorService.sixthOptionEnabled = true;
        TrafficMonitorService.mode = 1;
        startService();
        // Keeps the test thread busy for 3.5 s of real time so /proc/stat records load. The main
        // looper is idled on each pass so readings are shown; the square root only burns CPU.
        long end = System.nanoTime() + 3_500_000_000L;
        while (System.nanoTime() < end) {
            Math.sqrt(end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(TrafficMonitorService.previewData.getCpuLoad() > 0);
        assertTrue(TestSupport.texts(TrafficMonitorService.overlayView).contains("%"));
    }

    // Settings are saved under "indicator" keys and loaded back
    @Test
    public void settingsSurviveSaveAndLoad() {
        // Each value is saved, then overwritten with another, then loaded back, so the asserts can
        // only pass if the saved values came back.
        TrafficMonitorService.displayMode = 6;
        TrafficMonitorService.thirdPosition = 9;
        TrafficMonitorService.field4Value = 77;
        TrafficMonitorService.setFieldColor("#ff8000", 4);
        TrafficMonitorService.pauseApps = Collections.singleton("com.example.game");
        TrafficMonitorService.saveSettings(app);
        TrafficMonitorService.displayMode = 1;
        TrafficMonitorService.thirdPosition = 2;
        TrafficMonitorService.field4Value = 0;
        // An empty string clears the field's colour before loading.
        TrafficMonitorService.setFieldColor("", 4);
        TrafficMonitorService.loadSettings(app);
        assertEquals(6, TrafficMonitorService.displayMode);
        assertEquals(9, TrafficMonitorService.thirdPosition);
        assertEquals(77, TrafficMonitorService.field4Value);
        assertEquals("#ff8000", TrafficMonitorService.fieldColors[4]);
        assertTrue(TrafficMonitorService.pauseApps.contains("com.example.game"));
        // Every key in the default preferences must contain "indicator".
        for (String key : PreferenceManager.getDefaultSharedPreferences(app).getAll().keySet()) {
            assertTrue(key, key.contains("indicator"));
        }
    }

    // the pause rule: without usage access no app counts as in front, so nothing pauses the bar
    @Test
    public void noPauseWithoutUsageAccess() {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A recent resume event exists, but with access refused it must not be seen.
        shadowOf(usm).addEvent("com.example.game", System.currentTimeMillis() - 1000, android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED);
        TestSupport.setUsageAccess(app, false);
        TrafficMonitorService.pauseApps = Collections.singleton("com.example.game");
        assertNull(TrafficMonitorService.getForegroundApp(app));
        // A null foreground app never requires a pause, even with the app listed.
        assertFalse(TrafficMonitorService.isPauseRequired(TrafficMonitorService.getForegroundApp(app)));
    }
}
