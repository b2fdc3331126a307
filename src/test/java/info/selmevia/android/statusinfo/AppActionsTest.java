/*
 * Robolectric tests that drive the main activity through taps on drawer items by position, dialog
 * buttons and views, then check static state in TrafficMonitorService and
 * TrafficIndicatorActivity, saved preferences, started intents, toasts and notifications. Each
 * action goes through a helper that idles the looper afterwards, so posted work has run before any
 * assertion. That static state lives beyond a single test, so tearDown stops the updates and
 * clears the EEA consent flag that one test sets.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The main screen, part 3: export/import, exit, rate, other apps, warnings, ads and consent. */
@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {

    /**
     * Runs after every test, so the location flag set to true in
     * consentFormAnswerSetsStatusAndAdExtras does not carry the consent path into later tests.
     */
    @After
    public void tearDown() {
        TrafficMonitorService.stopUpdates();
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setRequestLocationInEeaOrUnknown(false);
    }

    /**
     * The tests use position 0 for export, 1 for import, 7 and 8 for the two other apps, and 9 for
     * exit. A null view is passed, and the position doubles as the item id.
     */
    private static void clickDrawerItem(TrafficIndicatorActivity activity, int position) {
        ((ListView) activity.findViewById(R.id.drawerList)).performItemClick(null, position, position);
        TestSupport.idle();
    }

    /**
     * Acts only on the most recently shown dialog, so the dialog meant must be the last one
     * opened.
     */
    private static void clickLatestDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        TestSupport.idle();
    }

    /**
     * Grants both storage permissions and reports storage as mounted, so export and import skip
     * the permission requests covered in exportWithoutPermissionAsksForIt.
     */
    private static TrafficIndicatorActivity startWithStorage() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return activity;
    }

    // Export writes the encrypted file; import brings the settings back and offers a restart
    @Test
    public void exportThenImportRestoresSettings() throws Exception {
        TrafficIndicatorActivity activity = startWithStorage();
        // These values are saved before export, so the file holds display mode 5 and package a.
        TrafficMonitorService.displayMode = 5;
        TrafficMonitorService.pauseApps = Collections.singleton("com.example.a");
        TrafficMonitorService.saveSettings(activity);
        clickDrawerItem(activity, 0);
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        File config = new File(StatusUtils.getStatusDirPath(), "config");
        assertTrue(config.exists());
        // ISO-8859-1 maps every byte to exactly one char, so the raw file can be searched for the
        // word without any decoding failure.
        String stored = new String(Files.readAllBytes(config.toPath()), "ISO-8859-1");
        assertFalse(stored.contains("indicator"));

        // Different values are saved here so that only a real import can bring back 5 and package
        // a.
        TrafficMonitorService.displayMode = 1;
        TrafficMonitorService.pauseApps = Collections.singleton("com.example.b");
        TrafficMonitorService.saveSettings(activity);
        clickDrawerItem(activity, 1);
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(TrafficIndicatorActivity.settingsImported);
        assertEquals(activity.getString(R.string.dialog_restart_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Reading back from preferences proves the import rewrote the stored settings and not only
        // the fields in memory.
        TrafficMonitorService.loadSettings(activity);
        assertEquals(5, TrafficMonitorService.displayMode);
        assertEquals(Collections.singleton("com.example.a"), TrafficMonitorService.pauseApps);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(""));
    }

    // Import with no file says so
    @Test
    public void importWithoutFileShowsToast() {
        TrafficIndicatorActivity activity = startWithStorage();
        // Deleting first makes the missing-file case hold whatever an earlier step left on
        // storage.
        new File(StatusUtils.getStatusDirPath(), "config").delete();
        clickDrawerItem(activity, 1);
        // startsWith allows extra text after the not-found message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.import_file_not_found)));
    }

    // Without the storage permission the action waits for it: the first time the system
    // prompt asks at once, a denial for good offers the settings, a rationale asks first; once
    // granted at the system prompt, export or import goes on
    @Test
    public void exportWithoutPermissionAsksForIt() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        clickDrawerItem(activity, 0);
        // Export asks with request code 1; import uses code 2, as the results delivered later
        // show.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A denial with no rationale pending is treated as final, so the dialog's positive button
        // leads to the app details settings screen.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // With a rationale pending for the read permission, import first shows an explanation
        // dialog, and only its positive button requests the permission.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        clickDrawerItem(activity, 1);
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Results are passed in directly, so the request code alone decides which action resumes:
        // code 1 reopens the export dialog, and code 2 below runs the import, which finds no file.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.export_setting),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.import_file_not_found)));
    }

    // Exit stops the monitor and removes the notification
    @Test
    public void exitStopsMonitorAndNotification() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Starting the main screen runs the monitor, which posts its notification.
        assertNotNull(shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID));
        clickDrawerItem(activity, 9);
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        // After exit is confirmed, the flag is set, the monitor has stopped, its notification is
        // gone and the activity is finishing.
        assertTrue(TrafficIndicatorActivity.exiting);
        assertFalse(TrafficMonitorService.running);
        assertNull(shadowOf(nm).getNotification(TrafficMonitorService.NOTIFICATION_ID));
        assertTrue(activity.isFinishing());
    }

    // The rate dialog opens at start while askForRating holds, and "never" clears it for good
    @Test
    public void rateDialogNeverClearsTheFlag() {
        // The activity is built directly instead of through startMainScreen so that it starts with
        // askForRating in force and the rate dialog appears. Overlay drawing is allowed first, so
        // the rate dialog is the latest one.
        TestSupport.reset();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TrafficIndicatorActivity activity = Robolectric.buildActivity(TrafficIndicatorActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(activity.getString(R.string.rate_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The negative button is the "never" choice.
        clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        // The second fresh start shows no dialog, and askForRating reads false, so the choice
        // outlived the first activity.
        ShadowAlertDialog.reset();
        TestSupport.reset();
        Robolectric.buildActivity(TrafficIndicatorActivity.class).setup();
        TestSupport.idle();
        assertFalse(TrafficMonitorService.askForRating);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // The rate button opens the store and clears the flag too
    @Test
    public void rateDialogOpensStore() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        TrafficMonitorService.askForRating = true;
        // Dialog id 0 is the rate dialog, opened here by hand because askForRating is forced back
        // on.
        activity.showDialog(0);
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        assertFalse(TrafficMonitorService.askForRating);
    }

    // An installed other app is launched, a missing one opens its store page
    @Test
    public void otherAppsLaunchOrOpenStore() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        // Installs the package and gives it a launcher activity so that its launch intent
        // resolves; the second app is left uninstalled.
        PackageInfo info = new PackageInfo();
        info.packageName = "info.selmevia.datamonitor";
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("info.selmevia.datamonitor", "info.selmevia.datamonitor.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
        clickDrawerItem(activity, 7);
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        clickDrawerItem(activity, 8);
        // The missing app opens a market link built from its package name.
        assertEquals("market://details?id=info.selmevia.usageanalyzer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // The loaded interstitial is shown and its close opens the chosen screen; the native ad is placed
    @Test
    public void interstitialCloseOpensColourScreen() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        // An interstitial is loaded at start; tapping the colour button shows it, records "color"
        // as the target and uses up the loaded ad.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.colorButton).performClick();
        TestSupport.idle();
        assertEquals("color", activity.adTarget);
        assertFalse(activity.interstitialAd.isLoaded());
        // Closing the ad scrolls to the look section's top less 15 dp, floored at zero. For
        // example, a top of 10 px at density 1 gives max(0, 10 - 15) = 0.
        assertEquals(Math.max(0, activity.lookSection.getTop() - (int) StatusUtils.dpToPx(activity, 15)),
                activity.scrollView.getScrollY());
        // The native ad view is placed as the first child of the first ad frame.
        assertTrue(((android.widget.FrameLayout) activity.findViewById(R.id.adFrame1)).getChildAt(0) instanceof UnifiedNativeAdView);
    }

    // In the EEA the consent form asks; its answer sets the status and the ads follow it
    @Test
    public void consentFormAnswerSetsStatusAndAdExtras() {
        // Inside the EEA no interstitial exists until consent is given, so it is null before the
        // form is answered.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setRequestLocationInEeaOrUnknown(true);
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        assertNull(activity.interstitialAd);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the form's list is the non-personalized choice; after it, an ad loads, and its
        // requests carry npa "1".
        shadowOf(form).clickOnItem(1);
        TestSupport.idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, TrafficIndicatorActivity.consentStatus);
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals("1", activity.adRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    // Blocked notifications are warned about until "never show" is chosen
    @Test
    public void blockedNotificationWarningCanBeSilenced() {
        Context app = TestSupport.reset();
        // The manufacturer value selects the samsung-specific warning text, and app op 11 is set
        // to ignored for this app before the screen starts.
        ShadowBuild.setManufacturer("samsung");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(11, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.samsung_notification_disabled), shadowOf(warning).getMessage().toString());
        // The negative button chooses "never show"; reloading settings proves the choice was
        // saved, and a direct check afterwards opens no dialog.
        clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        TrafficMonitorService.loadSettings(activity);
        assertTrue(TrafficMonitorService.neverShowNotificationWarning);
        ShadowAlertDialog.reset();
        NotificationPermissionHelper.checkNotificationPermission(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // The info button shows its dialog; a new intent reloads the settings into the views
    @Test
    public void infoButtonAndReload() {
        TrafficIndicatorActivity activity = TestSupport.startMainScreen();
        // The info button's dialog carries the readings explanation as its message.
        activity.findViewById(R.id.infoButton).performClick();
        assertEquals(activity.getString(R.string.readings_info),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Mode 3 is saved while memory holds 1, so after onNewIntent the checked box shows that
        // the views were reloaded from the stored settings.
        TrafficMonitorService.displayMode = 3;
        TrafficMonitorService.saveSettings(activity);
        TrafficMonitorService.displayMode = 1;
        activity.onNewIntent(new Intent());
        TestSupport.idle();
        assertTrue(activity.display3Check.isChecked());
        assertFalse(activity.display1Check.isChecked());
    }
}
