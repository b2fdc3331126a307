/*
 * Drives the permission check, notification setting and status screens under Robolectric and
 * checks what each one shows and which screen it opens next. Each test starts from the app
 * returned by TestSupport.reset with overlay permission denied, then works the screen by clicks
 * and fake grants. The tests read the app's queue of started intents in order, so each expected
 * intent must be taken before the next one is checked. Grants made while a screen waits are picked
 * up only after TestSupport.waitForReadings, and teardown stops the monitor service's updates
 * after every test.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The permission check, notification settings and status screens. */
@RunWith(RobolectricTestRunner.class)
public class HelperScreensTest {
    private Application app;

    @Before
    public void setUp() {
        // The app is kept so that shadowOf(app) can read the intents started at app level,
        // including those started while a screen waits for a grant.
        app = (Application) TestSupport.reset();
        // Overlay permission starts out denied, so the required first row begins ungranted in
        // every test.
        ShadowSettings.setCanDrawOverlays(false);
    }

    @After
    public void tearDown() {
        // Runs after each test, even a failed one, because several tests start the monitor service
        // or wait on its readings.
        TrafficMonitorService.stopUpdates();
    }

    /**
     * A null convertView makes the adapter build a fresh row, so each call shows the current grant
     * state rather than a row drawn before the change.
     */
    private static View row(PermissionCheckActivity activity, int position) {
        return activity.adapter.getView(position, null, activity.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taking an intent removes it from the queue, so two calls in a row return two different
     * started screens, or null once the queue is empty.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    // Three numbered rows; the required overlay row is granted through its settings screen
    @Test
    public void overlayGrantReturnsToPermissionScreen() throws Exception {
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class).setup().get();
        // Overlay, notification listener and usage access each have one row, numbered "1" to "3"
        // in tvNumber.
        assertEquals(3, activity.listView.getAdapter().getCount());
        View overlay = row(activity, 0);
        assertEquals("1", text(overlay, R.id.tvNumber));
        assertEquals("3", text(row(activity, 2), R.id.tvNumber));
        assertEquals(activity.getString(R.string.required), text(overlay, R.id.tvDescription2));
        assertEquals(Color.RED, ((TextView) overlay.findViewById(R.id.tvDescription2)).getCurrentTextColor());
        assertEquals(activity.getString(R.string.optional_recommended), text(row(activity, 1), R.id.tvDescription2));

        // Before the overlay grant the check button only shows the required_missing toast and
        // opens nothing.
        activity.findViewById(R.id.checkButton).performClick();
        assertEquals(activity.getString(R.string.required_missing), ShadowToast.getTextOfLatestToast());

        activity.listView.performItemClick(overlay, 0, 0);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        assertTrue(activity.overlayRequested);
        // The grant is made while the settings screen is notionally open; the wait below gives the
        // screen time to notice it and reopen PermissionCheckActivity.
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.waitForReadings(1500);
        assertEquals(PermissionCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(activity.getString(R.string.granted), text(row(activity, 0), R.id.tvDescription));

        // With the required row granted, the same button now leads on to the main screen.
        activity.findViewById(R.id.checkButton).performClick();
        assertEquals(TrafficIndicatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Back from the overlay screen without the grant, the row asks for a restart
    @Test
    public void overlayNotGrantedAfterRequestAsksForRestart() {
        ActivityController<PermissionCheckActivity> controller = Robolectric.buildActivity(PermissionCheckActivity.class).setup();
        PermissionCheckActivity activity = controller.get();
        activity.listView.performItemClick(row(activity, 0), 0, 0);
        // Pausing and resuming stands in for coming back from the settings screen; because
        // overlayRequested is set and the permission is still denied, the row switches to the
        // restart warning.
        controller.pause().resume();
        TestSupport.idle();
        assertEquals(activity.getString(R.string.restart_overlay_warning), text(row(activity, 0), R.id.tvDescription2));
    }

    // The optional rows open their screens and bring the user back once granted
    @Test
    public void optionalRowsWaitForTheirGrants() throws Exception {
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class).setup().get();
        // Usage access is turned off first so that row 2 opens its settings screen instead of
        // showing as granted.
        TestSupport.setUsageAccess(activity, false);
        activity.listView.performItemClick(row(activity, 2), 2, 2);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted().getAction());
        TestSupport.setUsageAccess(activity, true);
        TestSupport.waitForReadings(2000);
        assertEquals(PermissionCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(activity.getString(R.string.granted), text(row(activity, 2), R.id.tvDescription));

        activity.listView.performItemClick(row(activity, 1), 1, 1);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextStarted().getAction());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The grant is tied to the NLService component, the one the notification row waits for.
        shadowOf(nm).setNotificationListenerAccessGranted(new ComponentName(app, NLService.class), true);
        TestSupport.waitForReadings(2000);
        assertEquals(PermissionCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The static flag on NLService shows that the screen's wait saw the grant.
        assertTrue(NLService.accessGranted);
        assertEquals(activity.getString(R.string.granted), text(row(activity, 1), R.id.tvDescription));
    }

    // The switch asks for notification access, waits for it and is kept
    @Test
    public void notifySwitchAsksForAccessAndIsKept() throws Exception {
        NotifySettingActivity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        activity.notifySwitch.setChecked(true);
        // Checking the switch first shows an explanation dialog; only its positive button opens
        // the listener settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextStarted().getAction());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationListenerAccessGranted(new ComponentName(app, NLService.class), true);
        TestSupport.waitForReadings(2000);
        // Unlike the permission screen, this screen sends the user on to the main screen once
        // access arrives.
        assertEquals(TrafficIndicatorActivity.class.getName(), nextStarted().getComponent().getClassName());

        activity.findViewById(R.id.infoText).performClick();
        assertEquals(activity.getString(R.string.notify_info), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the reset a newly built screen must still show the switch on and access granted,
        // which proves both were stored.
        TestSupport.reset();
        NotifySettingActivity restarted = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        assertTrue(restarted.notifySwitch.isChecked());
        assertEquals(activity.getString(R.string.access_granted), restarted.accessText.getText().toString());
    }

    /**
     * The status list holds label and value views in pairs: the label at an even index and its
     * value right after it. Every value whose label matches is clicked; a matching label in the
     * last child with no value after it would make getChildAt return null.
     */
    private static void clickValueOf(StatusActivity status, int label) {
        for (int i = 0; i < status.statusList.getChildCount(); i += 2) {
            if (((TextView) status.statusList.getChildAt(i)).getText().toString().equals(status.getString(label))) {
                status.statusList.getChildAt(i + 1).performClick();
            }
        }
    }

    // Opened from the notification, the status screen shows this machine's values and no banner
    @Test
    public void statusScreenFromNotification() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
        ShadowSettings.setCanDrawOverlays(true);
        // Creating and starting the service posts its notification under NOTIFICATION_ID, which
        // holds the intent that opens the status screen.
        Robolectric.buildService(TrafficMonitorService.class).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID);
        // The status screen is built from the notification's own saved intent, so it gets whatever
        // extras the notification put there.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        String shown = TestSupport.texts(status.statusList);
        assertTrue(shown, shown.contains(StatusUtils.getDataFreeSpace()));
        assertTrue(shown, shown.contains(SecurityPatchReader.getSecurityPatch()));
        // Opened from the notification the banner is hidden, while the plain intent used below
        // leaves it visible.
        assertEquals(View.GONE, status.findViewById(R.id.adLayout).getVisibility());
        clickValueOf(status, R.string.status_security_patch);
        // Clicking the security patch value shows the full value in a dialog.
        assertEquals(SecurityPatchReader.getSecurityPatch(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickValueOf(status, R.string.status_wifi);
        // Clicking the Wi-Fi value opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());

        StatusActivity fromMain = Robolectric.buildActivity(StatusActivity.class, new Intent(app, StatusActivity.class)).setup().get();
        assertEquals(View.VISIBLE, fromMain.findViewById(R.id.adLayout).getVisibility());
        // finishStatusActivity is expected to finish the screen it is given.
        StatusUtils.finishStatusActivity(fromMain);
        assertTrue(fromMain.isFinishing());
    }
}
