/*
 * Tests for the two ways into the app, both decided by the overlay permission. StartActivity goes
 * to the permission check, together with PermissionService6, or to the main screen. The other
 * tests cover background watchers that react to a permission being granted: one starts the
 * monitor, the other brings the user back to StartActivity. These watchers poll in real time, so
 * the tests sleep with waitForReadings rather than just idling.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void withoutOverlayPermissionGoesToPermissionCheck() {
        ShadowSettings.setCanDrawOverlays(false);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionCheckActivity.class.getName(), next.getComponent().getClassName());
        // Without the permission, the permission-check screen and the polling PermissionService6
        // both start.
        assertEquals(PermissionService6.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withOverlayPermissionGoesToMainScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrafficIndicatorActivity.class.getName(), next.getComponent().getClassName());
    }

    // The permission service starts the monitor once the overlay is allowed, then stops
    @Test
    public void permissionServiceStartsMonitorOnceAllowed() throws Exception {
        // Starts from a cleared state. Services and activities launched from the static code are
        // recorded on the application, so the application's shadow is queried below.
        Context app = TestSupport.reset();
        ShadowSettings.setCanDrawOverlays(false);
        PermissionService6 service = Robolectric.buildService(PermissionService6.class).create().get();
        TestSupport.waitForReadings(1700);
        // While the overlay is still refused, 1.7 s of polling starts nothing.
        assertNull(shadowOf((Application) app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        // After permission is granted, 3.2 s is allowed for the next poll to notice.
        TestSupport.waitForReadings(3200);
        assertEquals(TrafficMonitorService.class.getName(),
                shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
        // Having started the monitor, the permission service has no further work and stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // Once usage access is granted the user is brought back to the start screen
    @Test
    public void usageAccessGrantReturnsToStart() throws Exception {
        Context app = TestSupport.reset();
        TestSupport.setUsageAccess(app, false);
        // Runs the usage check while access is still refused, so that the later grant is something
        // the polling can detect.
        TrafficMonitorService.refreshUsageStats();
        TestSupport.setUsageAccess(app, true);
        TestSupport.waitForReadings(2000);
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
