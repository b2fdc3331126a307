/*
 * Exercises the main screen's controls and checks that each one reaches the running overlay bar,
 * the notification or the stored settings. Every test starts from the main screen returned by
 * TestSupport.startMainScreen and reads results mostly from TrafficMonitorService's static fields
 * and its overlayView. Storing is checked by calling loadSettings and reading the fields again.
 * Dialogs are found as the latest one shown, so each check must follow right after the click that
 * opened its dialog. Teardown stops the service's updates after every test.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The main screen, part 2: look of the bar, refresh rate, thresholds, notification, pause. */
@RunWith(RobolectricTestRunner.class)
public class LookAndRefreshTest {
    private TrafficIndicatorActivity activity;

    @Before
    public void setUp() {
        // A fresh main screen for each test, so changes made to controls in one test do not carry
        // over.
        activity = TestSupport.startMainScreen();
    }

    @After
    public void tearDown() {
        TrafficMonitorService.stopUpdates();
    }

    /**
     * The cast fails if the bar's background is anything other than a plain colour drawable.
     */
    private static int overlayBackground() {
        return ((ColorDrawable) TrafficMonitorService.overlayView.getBackground()).getColor();
    }

    /**
     * Index 0 is the first reading on the bar; with labels on, its text begins with "BAT ".
     */
    private static TextView overlayField(int index) {
        return (TextView) TrafficMonitorService.overlayView.getChildAt(index);
    }

    // The display checks are one choice and colour the bar; display 6 takes the sliders' colour
    @Test
    public void displayModesColourTheBar() {
        activity.display2Check.setChecked(true);
        // The display checks act as one choice: checking display 2 unchecks display 1.
        assertFalse(activity.display1Check.isChecked());
        assertEquals(Color.WHITE, overlayBackground());
        assertEquals(Color.BLACK, overlayField(0).getCurrentTextColor());
        activity.display2Check.setChecked(false);
        // Unchecking the current choice is undone, so one display mode is always selected.
        assertTrue(activity.display2Check.isChecked());

        activity.display6Check.setChecked(true);
        assertEquals(View.VISIBLE, activity.colorSwatch.getVisibility());
        activity.colorSwatch.performClick();
        // The colour dialog opened by the swatch is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.redSeek)).setProgress(200);
        ((SeekBar) dialog.findViewById(R.id.greenSeek)).setProgress(100);
        ((SeekBar) dialog.findViewById(R.id.blueSeek)).setProgress(50);
        // The sliders recolour the bar while they move, before Apply is pressed; 200, 100 and 50
        // become rgb(200, 100, 50).
        assertEquals(Color.rgb(200, 100, 50), overlayBackground());
        dialog.findViewById(R.id.applyButton).performClick();
        assertEquals(Color.rgb(200, 100, 50), ((ColorDrawable) activity.colorSwatch.getBackground()).getColor());
        // Reloading from storage shows that Apply saved both the mode and the slider values.
        TrafficMonitorService.loadSettings(activity);
        assertEquals(6, TrafficMonitorService.displayMode);
        assertEquals(50, TrafficMonitorService.blueValue);
    }

    // Opacity, size, spacing, place, style, labels and font reach the running bar
    @Test
    public void lookControlsChangeTheRunningBar() throws Exception {
        activity.opacitySeek.setProgress(5);
        // Opacity progress 5 of 10 gives a window alpha of 0.5 and the label "5/10".
        assertEquals(0.5f, ((WindowManager.LayoutParams) TrafficMonitorService.overlayView.getLayoutParams()).alpha, 0.001);
        assertEquals("5/10", activity.opacityText.getText().toString());
        activity.heightSeek.setProgress(10);
        // Height progress 10 gives a bar height of 25 px.
        assertEquals(25, TrafficMonitorService.heightPx);
        activity.spacingSeek.setProgress(20);
        assertEquals(20, overlayField(0).getPaddingRight());
        activity.displaySpinner.setSelection(2);
        activity.sizeSpinner.setSelection(4);
        TestSupport.idle();
        // Text size is returned in pixels; dividing by scaledDensity turns it back into sp, so
        // size entry 4 is expected to be 18 sp.
        assertEquals(18f, overlayField(0).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // The bar is refreshed so that the place chosen in displaySpinner shows in the window's
        // gravity, whose RIGHT bits must be set.
        TrafficMonitorService.refreshOverlay();
        assertTrue((((WindowManager.LayoutParams) TrafficMonitorService.overlayView.getLayoutParams()).gravity
                & android.view.Gravity.RIGHT) == android.view.Gravity.RIGHT);
        activity.labelsCheck.setChecked(true);
        assertTrue(overlayField(0).getText().toString().startsWith("BAT "));

        // A three-byte file is enough, because the test only checks that the picked file is
        // copied, not that it is a usable font.
        File font = File.createTempFile("font", ".ttf");
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(new byte[]{1, 2, 3});
        }
        activity.findViewById(R.id.fontButton).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The picked file comes back as the result of the GET_CONTENT request, and is expected to
        // be copied to font.ttf in the app's files directory.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        assertEquals(new File(activity.getFilesDir(), "font.ttf").getAbsolutePath(), TrafficMonitorService.fontPath);
        assertEquals(3, new File(TrafficMonitorService.fontPath).length());
    }

    // The refresh checks are one choice and set the interval the thread sleeps
    @Test
    public void refreshModesSetTheInterval() {
        activity.modeFiveCheck.setChecked(true);
        // The refresh checks work like the display checks: checking one unchecks the others.
        assertFalse(activity.modeTwoCheck.isChecked());
        assertEquals(5000, TrafficMonitorService.getRefreshInterval());
        activity.modeOneCheck.setChecked(true);
        assertFalse(activity.modeFiveCheck.isChecked());
        assertEquals(1000, TrafficMonitorService.getRefreshInterval());
        activity.modeCustomCheck.setChecked(true);
        assertEquals(View.VISIBLE, activity.customModeView.getVisibility());
        activity.intervalSpinner.setSelection(4);
        TestSupport.idle();
        activity.intervalSeek.setProgress(5);
        // Interval entry 4 together with slider progress 5 gives 10500 ms between readings, and
        // the label shows "5/9".
        assertEquals(10500, TrafficMonitorService.getRefreshInterval());
        assertEquals("5/9", activity.intervalText.getText().toString());
        activity.prioritySeek.setProgress(3);
        // Priority level 3 is shown in red.
        assertEquals(Color.RED, activity.priorityText.getCurrentTextColor());
        TrafficMonitorService.loadSettings(activity);
        // The custom mode is stored as mode 99.
        assertEquals(99, TrafficMonitorService.mode);
        assertEquals(3, TrafficMonitorService.priorityLevel);
    }

    // A threshold turns the reading red in the preview; reset and close put things back
    @Test
    public void thresholdsChangeHowAReadingShows() {
        TrafficSample sample = new TrafficSample();
        sample.setBatteryLevel(30);
        // A battery reading of 30 is applied first so the preview has a value to colour.
        TrafficMonitorService.applySample(sample);
        activity.thresholdButton.performClick();
        assertEquals(View.INVISIBLE, activity.thresholdButton.getVisibility());
        activity.valueSeekBar1.setProgress(40);
        assertEquals("40", activity.valueText1.getText().toString());
        // A threshold of 40 puts the reading of 30 below it, so the preview shows it in red.
        assertEquals(Color.RED, ((TextView) activity.previewBar.getChildAt(0)).getCurrentTextColor());
        activity.thresholdDialog.findViewById(R.id.resetThresholds).performClick();
        assertEquals(0, TrafficMonitorService.threshold1);
        // After the reset the threshold is 0 and the same reading turns white again.
        assertEquals(Color.WHITE, ((TextView) activity.previewBar.getChildAt(0)).getCurrentTextColor());
        activity.thresholdDialog.findViewById(R.id.closeThresholds).performClick();
        assertEquals(View.VISIBLE, activity.thresholdButton.getVisibility());
        assertFalse(TrafficMonitorService.thresholdDialogShown);
        activity.thresholdButton.performClick();
        // Cancelling the dialog, as with the back key, must restore the button and the shown flag
        // just as the close button does.
        activity.thresholdDialog.cancel();
        TestSupport.idle();
        assertEquals(View.VISIBLE, activity.thresholdButton.getVisibility());
        assertFalse(TrafficMonitorService.thresholdDialogShown);
    }

    // The notification follows its options; its RAM line is measured and needs the readings
    @Test
    public void notificationFollowsItsOptions() throws Exception {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        TrafficSample sample = new TrafficSample();
        sample.setBatteryLevel(10);
        // With threshold 20 and battery 10 the reading is past the threshold, which the alarm
        // option later marks in the title.
        TrafficMonitorService.threshold1 = 20;
        TrafficMonitorService.applySample(sample);
        Notification n = shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID);
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT).contains("10%"));
        activity.alarmCheck.setChecked(true);
        activity.secondaryCheck.setChecked(true);
        n = shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID);
        // With the alarm option on, the title starts with "! ".
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).startsWith("! "));
        // 700 * 1048576 bytes is 700 MiB, which the RAM line shows as " 700MB" once a reading has
        // been taken.
        TestSupport.setFreeRam(activity, 700L * 1048576L);
        TestSupport.waitForReadings(2500);
        n = shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID);
        assertTrue(n.extras.getString(Notification.EXTRA_SUB_TEXT).endsWith(" 700MB"));
        // Turning the extra option off clears the text, removes the sub text and disables the
        // option that depends on it.
        activity.extraCheck.setChecked(false);
        n = shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID);
        assertEquals("", n.extras.getString(Notification.EXTRA_TEXT));
        assertNull(n.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertFalse(activity.secondaryCheck.isEnabled());
        activity.showWhenCheck.setChecked(false);
        TrafficMonitorService.loadSettings(activity);
        // Reloading settings shows that the show-when choice was stored.
        assertFalse(TrafficMonitorService.showWhen);
    }

    // Without usage access the app list offers it; with it the picked apps are kept
    @Test
    public void pauseAppsArePickedFromLaunchableApps() {
        TestSupport.setUsageAccess(activity, false);
        activity.findViewById(R.id.selectAppButton).performClick();
        // Without usage access, the picker first shows a dialog whose positive button opens the
        // usage access settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.example.game";
        game.activityInfo.name = "Main";
        game.nonLocalizedLabel = "Game";
        // The fake app is registered as a launcher activity, which makes it the only entry and so
        // item 0 in the list.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), game);
        TestSupport.setUsageAccess(activity, true);
        // With no interstitial set, the click is expected to show the app list itself as the
        // latest dialog.
        activity.interstitialAd = null;
        activity.findViewById(R.id.selectAppButton).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(0);
        list.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(TrafficMonitorService.pauseApps.contains("com.example.game"));
        // Saving a pick also turns ignorePause off.
        assertFalse(TrafficMonitorService.ignorePause);
        TrafficMonitorService.loadSettings(activity);
        // The picked package is still there after reloading, so the list was stored.
        assertTrue(TrafficMonitorService.pauseApps.contains("com.example.game"));
    }

    // The place entry opens the place and size part once its ad closes; the colour entry,
    // with no ad loaded, scrolls to the colours at once
    @Test
    public void locationAndColourEntriesOpenTheirParts() {
        activity.findViewById(R.id.locationButton).performClick();
        TestSupport.idle();
        // The place entry opens the expanded part and hides the collapsed one once the idle loop
        // has run.
        assertEquals(View.VISIBLE, activity.expandedView.getVisibility());
        assertEquals(View.GONE, activity.collapsedView.getVisibility());
        activity.findViewById(R.id.colorButton).performClick();
        TestSupport.idle();
        // The expected scroll stops 15 dp above the colour section; Math.max keeps it at 0 when
        // the section lies within 15 dp of the top.
        int expected = Math.max(0, activity.lookSection.getTop() - (int) StatusUtils.dpToPx(activity, 15));
        assertEquals(expected, activity.scrollView.getScrollY());
    }
}
