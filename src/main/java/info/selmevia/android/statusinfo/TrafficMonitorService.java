/*
 * Keeps a status overlay and an ongoing notification filled with readings such as battery, RAM,
 * network and CPU. Settings live in static fields: prepare and loadSettings fill them once from
 * the default SharedPreferences, and saveSettings writes them all back. start launches the
 * service, and onStartCommand then posts the notification, in the foreground or not, and calls
 * setMonitoring with the saved switch. setMonitoring attaches the two overlay windows, shows them
 * and starts a MonitorThread. Each new sample passes through applySample, which updates the
 * traffic rate and then refills the bars, the notification, the status text and the activity
 * preview from previewData.
 */
package info.selmevia.android.statusinfo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps the status bar: an overlay over other apps that shows the enabled readings, fed by
 * MonitorThread through MonitorHandler, and a notification. Its state is static, so the screens
 * and listeners change it directly; every setting is saved to the default SharedPreferences.
 */
public class TrafficMonitorService extends Service {

    /**
     * One id serves startForeground, notify and cancel, so the foreground notification and the
     * plain one replace each other rather than stacking.
     */
    static final int NOTIFICATION_ID = 1;
    /**
     * Every preference key starts with this, so loadSettings and saveSettings must use the same
     * suffixes for a value to survive a restart.
     */
    static final String PREFIX = "indicator_";

    // ---- settings: the readings (options 1 to 11) and their order
    static boolean firstOptionEnabled;
    static boolean secondOptionEnabled;
    static boolean thirdOptionEnabled;
    static boolean fourthOptionEnabled;
    static boolean fifthOptionEnabled;
    static boolean sixthOptionEnabled;
    static boolean seventhOptionEnabled;
    static boolean eighthOptionEnabled;
    static boolean ninthOptionEnabled;
    static boolean tenthOptionEnabled;
    static boolean eleventhOptionEnabled;
    /**
     * Sort keys for getOrderedOptions, where lower comes first and equal positions fall back to
     * the option index; the defaults 0 to 10 keep the readings in option order.
     */
    static int firstPosition;
    static int secondPosition;
    static int thirdPosition;
    static int fourthPosition;
    static int fifthPosition;
    static int sixthPosition;
    static int seventhPosition;
    static int eighthPosition;
    static int ninthPosition;
    static int tenthPosition;
    static int eleventhPosition;
    /** the inverted switch, stored the other way round: false shows the readings in reverse */
    static boolean invertedOff;
    /** the split switch, stored the other way round: false puts the second half in a second bar */
    static boolean splitOff;
    /** 24-hour clock for the time reading */
    static boolean clock24Hours;
    /** units after the values */
    static boolean unitsShown;
    static int selectedPosition;
    static boolean modeEnabled;

    // ---- settings: each field's width (px, 0 = as wide as its text) and colour ("" = the display's)
    static int field1Value, field2Value, field3Value, field4Value, field5Value, field6Value,
            field7Value, field8Value, field9Value, field10Value, field11Value;
    /**
     * Slot 0 is never read; slots 1 to 11 belong to options 0 to 10, which fillBar reaches through
     * option + 1.
     */
    static String[] fieldColors = new String[12];

    // ---- settings: the look of the bar
    static int displayMode;
    /**
     * The red, green and blue components (with green and blue on the next lines) are used only by
     * getBackgroundColor when displayMode is 6.
     */
    static int redValue;
    static int greenValue;
    static int blueValue;
    /**
     * Divided by 10 to give the window alpha, so the default 10 is fully opaque and 5 is half
     * transparent.
     */
    static int opacity;
    /**
     * Minimum width of each bar; heightPx below is both the window height and the bars' minimum
     * height.
     */
    static int widthPx;
    static int heightPx;
    /**
     * Right padding after every field, which becomes the gap between readings.
     */
    static int spacingPx;
    /**
     * Taken modulo 3 to pick left, centre or right for the first bar; 4, for example, gives
     * centre.
     */
    static int displayPosition;
    /**
     * 1 draws the readings in bold, and any other value draws them normal.
     */
    static int textStyle;
    /**
     * fillBar sets the text size to 10 + 2 * textSize sp, so the default 2 gives 14 sp.
     */
    static int textSize;
    static boolean showLabels;
    /**
     * An empty path, or a file that does not exist, gives the default typeface.
     */
    static String fontPath;

    // ---- settings: refresh, thresholds, notification, pause, app
    static int mode;
    /**
     * Whole seconds of the custom interval; intervalProgress on the next line adds tenths of a
     * second.
     */
    static int intervalValue;
    static int intervalProgress;
    /**
     * Turned into a thread priority by threadPriority.
     */
    static int priorityLevel;
    /**
     * A value of 0 turns a threshold off; the others are a battery percent, whole degrees,
     * hundreds of MB of free RAM and a CPU percent, in that order.
     */
    static int threshold1, threshold2, threshold3, threshold4;
    static boolean thresholdDialogShown;
    static boolean alarmEnabled;
    static boolean extraEnabled;
    static boolean secondaryEnabled;
    static boolean showWhen;
    /**
     * The saved switch that onStartCommand passes to setMonitoring.
     */
    static boolean monitorEnabled;
    /**
     * Chooses between startForegroundService and startService in start, and between
     * startForeground and stopForeground in updateServiceState.
     */
    static boolean serviceEnabled;
    /**
     * Together with NLService's access flag, this gates the notification count that is appended to
     * the last reading.
     */
    static boolean notifyEnabled;
    static boolean askForRating;
    static boolean neverShowNotificationWarning;
    /**
     * Stored as one comma-joined string, not as a string set.
     */
    static Set<String> pauseApps = new HashSet<>();

    // ---- runtime state
    static Context serviceContext;
    /**
     * Set in onCreate and cleared in onDestroy; refreshNotification and updateServiceState do
     * nothing while it is null.
     */
    static TrafficMonitorService instance;
    static Handler handler;
    static PowerManager powerManager;
    static MonitorThread monitorThread;
    /**
     * These flags are volatile because the monitor thread reads them while the main thread changes
     * them in startUpdates and stopUpdates.
     */
    static volatile boolean running = false;
    static volatile boolean stopRequested = false;
    static volatile boolean stopByUser = false;
    static boolean fastRefresh = false;
    /**
     * True whenever pauseApps is empty, as applySettings derives it.
     */
    static boolean ignorePause = true;
    /**
     * Derived in applySettings from the RAM reading and the notification's RAM sub text.
     */
    static boolean ramMonitoring = false;
    /**
     * Battery values kept here; onBatteryChanged copies them into previewData.
     */
    static volatile int batteryLevel = 0;
    static volatile int batteryScale = 100;
    static volatile int batteryStatus = 0;
    static volatile int batteryTemperature = 0;
    static volatile boolean charging = false;
    static String availableRamMb = "";
    /**
     * -1 before the first reading; -1 equals ConnectivityManager.TYPE_NONE, so connectionName
     * shows it as OFF.
     */
    static int lastConnectionType = -1;
    /**
     * When set, the network reading gets a trailing "*".
     */
    static boolean connectionTypeChanged = false;
    static boolean isInCall = false;
    static boolean hasUsageAccess = false;
    /**
     * Both bars are created together in setOverlayEnabled and keep existing after they are removed
     * from the window manager.
     */
    static LinearLayout overlayView;
    static LinearLayout secondaryOverlayView;
    /**
     * Guards addView and removeView, so each window is added and removed only once per cycle.
     */
    static boolean overlayAttached = false;
    /**
     * Read by refreshOverlay, so the second bar stays hidden while the overlay is hidden.
     */
    static boolean overlayVisible = false;
    static boolean periodicPermissionCheck = true;
    /**
     * Set by startPermissionWatch and cleared when setMonitoring starts the readings.
     */
    static boolean permissionCheckPaused = false;
    /** the last sample, which the main screen's preview shows */
    static TrafficSample previewData = new TrafficSample();
    /**
     * -1 means no baseline yet, so the first updateTraffic only records the counter and keeps the
     * traffic text.
     */
    private static long lastTrafficBytes = -1;
    private static long lastTrafficTime;
    /**
     * The text shown until two readings allow a rate.
     */
    private static String trafficText = "0K/s";
    /**
     * Font path plus modification time of the cached typeface; getTypeface compares it to decide
     * whether to reload.
     */
    private static String loadedFontKey;
    private static Typeface loadedTypeface;

    /**
     * Registered in onCreate and released in onDestroy, so each service instance has its own pair.
     */
    private BatteryReceiver batteryReceiver;
    private CallStateListener callStateListener;

    // ===================================================================== settings

    /** Loads the settings once and makes the handler that shows the readings. */
    static void prepare(Context context) {
        // Settings load only on the first call; later calls keep the in-memory values, which
        // loadSettings must be called to replace.
        if (serviceContext == null) {
            // Uses the application context, so this static field holds no activity.
            serviceContext = context.getApplicationContext();
            loadSettings(context);
        }
        // Made once; restartMonitor and setScreenActive post to it only when it exists.
        if (handler == null) handler = new MonitorHandler();
    }

    /**
     * Every key has a default, so a fresh install gets the first three readings in option order,
     * no custom widths or colours, and a two-second refresh.
     */
    static void loadSettings(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        firstOptionEnabled = p.getBoolean(PREFIX + "option1", true);
        secondOptionEnabled = p.getBoolean(PREFIX + "option2", true);
        thirdOptionEnabled = p.getBoolean(PREFIX + "option3", true);
        fourthOptionEnabled = p.getBoolean(PREFIX + "option4", false);
        fifthOptionEnabled = p.getBoolean(PREFIX + "option5", false);
        sixthOptionEnabled = p.getBoolean(PREFIX + "option6", false);
        seventhOptionEnabled = p.getBoolean(PREFIX + "option7", false);
        eighthOptionEnabled = p.getBoolean(PREFIX + "option8", false);
        ninthOptionEnabled = p.getBoolean(PREFIX + "option9", false);
        tenthOptionEnabled = p.getBoolean(PREFIX + "option10", false);
        eleventhOptionEnabled = p.getBoolean(PREFIX + "option11", false);
        firstPosition = p.getInt(PREFIX + "position1", 0);
        secondPosition = p.getInt(PREFIX + "position2", 1);
        thirdPosition = p.getInt(PREFIX + "position3", 2);
        fourthPosition = p.getInt(PREFIX + "position4", 3);
        fifthPosition = p.getInt(PREFIX + "position5", 4);
        sixthPosition = p.getInt(PREFIX + "position6", 5);
        seventhPosition = p.getInt(PREFIX + "position7", 6);
        eighthPosition = p.getInt(PREFIX + "position8", 7);
        ninthPosition = p.getInt(PREFIX + "position9", 8);
        tenthPosition = p.getInt(PREFIX + "position10", 9);
        eleventhPosition = p.getInt(PREFIX + "position11", 10);
        // The defaults true mean not inverted and not split.
        invertedOff = p.getBoolean(PREFIX + "inverted_off", true);
        splitOff = p.getBoolean(PREFIX + "split_off", true);
        clock24Hours = p.getBoolean(PREFIX + "clock24", true);
        unitsShown = p.getBoolean(PREFIX + "units", true);
        selectedPosition = p.getInt(PREFIX + "selected", 0);
        modeEnabled = p.getBoolean(PREFIX + "all_options", false);
        field1Value = p.getInt(PREFIX + "field1", 0);
        field2Value = p.getInt(PREFIX + "field2", 0);
        field3Value = p.getInt(PREFIX + "field3", 0);
        field4Value = p.getInt(PREFIX + "field4", 0);
        field5Value = p.getInt(PREFIX + "field5", 0);
        field6Value = p.getInt(PREFIX + "field6", 0);
        field7Value = p.getInt(PREFIX + "field7", 0);
        field8Value = p.getInt(PREFIX + "field8", 0);
        field9Value = p.getInt(PREFIX + "field9", 0);
        field10Value = p.getInt(PREFIX + "field10", 0);
        field11Value = p.getInt(PREFIX + "field11", 0);
        // Slot 0 is left as it is; slots 1 to 11 default to "", which means the display mode's
        // colour.
        for (int i = 1; i <= 11; i++) fieldColors[i] = p.getString(PREFIX + "color" + i, "");
        displayMode = p.getInt(PREFIX + "display_mode", 1);
        redValue = p.getInt(PREFIX + "red", 0);
        greenValue = p.getInt(PREFIX + "green", 0);
        blueValue = p.getInt(PREFIX + "blue", 0);
        opacity = p.getInt(PREFIX + "opacity", 10);
        widthPx = p.getInt(PREFIX + "width", 100);
        heightPx = p.getInt(PREFIX + "height", 50);
        spacingPx = p.getInt(PREFIX + "spacing", 10);
        displayPosition = p.getInt(PREFIX + "display_position", 0);
        textStyle = p.getInt(PREFIX + "text_style", 0);
        textSize = p.getInt(PREFIX + "text_size", 2);
        showLabels = p.getBoolean(PREFIX + "labels", false);
        fontPath = p.getString(PREFIX + "font", "");
        mode = p.getInt(PREFIX + "mode", 2);
        intervalValue = p.getInt(PREFIX + "interval", 3);
        intervalProgress = p.getInt(PREFIX + "interval_tenths", 0);
        priorityLevel = p.getInt(PREFIX + "priority", 5);
        threshold1 = p.getInt(PREFIX + "threshold1", 0);
        threshold2 = p.getInt(PREFIX + "threshold2", 0);
        threshold3 = p.getInt(PREFIX + "threshold3", 0);
        threshold4 = p.getInt(PREFIX + "threshold4", 0);
        alarmEnabled = p.getBoolean(PREFIX + "alarm", false);
        extraEnabled = p.getBoolean(PREFIX + "extra", true);
        secondaryEnabled = p.getBoolean(PREFIX + "secondary", false);
        showWhen = p.getBoolean(PREFIX + "show_when", true);
        monitorEnabled = p.getBoolean(PREFIX + "monitor", true);
        serviceEnabled = p.getBoolean(PREFIX + "foreground", true);
        notifyEnabled = p.getBoolean(PREFIX + "notifications", false);
        askForRating = p.getBoolean(PREFIX + "ask_rating", true);
        neverShowNotificationWarning = p.getBoolean(PREFIX + "never_warn", false);
        String apps = p.getString(PREFIX + "pause_apps", "");
        // The empty check matters because splitting "" on "," yields one empty element, which
        // would put "" in the set and make ignorePause false.
        pauseApps = new HashSet<>(apps.isEmpty() ? new ArrayList<String>() : Arrays.asList(apps.split(",")));
        // Derives the thread's flags from the values just loaded and redraws any attached bar.
        applySettings(context);
    }

    /**
     * Writes every key that loadSettings reads, under the same names.
     */
    static void saveSettings(Context context) {
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
        e.putBoolean(PREFIX + "option1", firstOptionEnabled);
        e.putBoolean(PREFIX + "option2", secondOptionEnabled);
        e.putBoolean(PREFIX + "option3", thirdOptionEnabled);
        e.putBoolean(PREFIX + "option4", fourthOptionEnabled);
        e.putBoolean(PREFIX + "option5", fifthOptionEnabled);
        e.putBoolean(PREFIX + "option6", sixthOptionEnabled);
        e.putBoolean(PREFIX + "option7", seventhOptionEnabled);
        e.putBoolean(PREFIX + "option8", eighthOptionEnabled);
        e.putBoolean(PREFIX + "option9", ninthOptionEnabled);
        e.putBoolean(PREFIX + "option10", tenthOptionEnabled);
        e.putBoolean(PREFIX + "option11", eleventhOptionEnabled);
        e.putInt(PREFIX + "position1", firstPosition);
        e.putInt(PREFIX + "position2", secondPosition);
        e.putInt(PREFIX + "position3", thirdPosition);
        e.putInt(PREFIX + "position4", fourthPosition);
        e.putInt(PREFIX + "position5", fifthPosition);
        e.putInt(PREFIX + "position6", sixthPosition);
        e.putInt(PREFIX + "position7", seventhPosition);
        e.putInt(PREFIX + "position8", eighthPosition);
        e.putInt(PREFIX + "position9", ninthPosition);
        e.putInt(PREFIX + "position10", tenthPosition);
        e.putInt(PREFIX + "position11", eleventhPosition);
        e.putBoolean(PREFIX + "inverted_off", invertedOff);
        e.putBoolean(PREFIX + "split_off", splitOff);
        e.putBoolean(PREFIX + "clock24", clock24Hours);
        e.putBoolean(PREFIX + "units", unitsShown);
        e.putInt(PREFIX + "selected", selectedPosition);
        e.putBoolean(PREFIX + "all_options", modeEnabled);
        e.putInt(PREFIX + "field1", field1Value);
        e.putInt(PREFIX + "field2", field2Value);
        e.putInt(PREFIX + "field3", field3Value);
        e.putInt(PREFIX + "field4", field4Value);
        e.putInt(PREFIX + "field5", field5Value);
        e.putInt(PREFIX + "field6", field6Value);
        e.putInt(PREFIX + "field7", field7Value);
        e.putInt(PREFIX + "field8", field8Value);
        e.putInt(PREFIX + "field9", field9Value);
        e.putInt(PREFIX + "field10", field10Value);
        e.putInt(PREFIX + "field11", field11Value);
        // A null colour slot is saved as "", which loads back as the display mode's colour.
        for (int i = 1; i <= 11; i++) e.putString(PREFIX + "color" + i, fieldColors[i] == null ? "" : fieldColors[i]);
        e.putInt(PREFIX + "display_mode", displayMode);
        e.putInt(PREFIX + "red", redValue);
        e.putInt(PREFIX + "green", greenValue);
        e.putInt(PREFIX + "blue", blueValue);
        e.putInt(PREFIX + "opacity", opacity);
        e.putInt(PREFIX + "width", widthPx);
        e.putInt(PREFIX + "height", heightPx);
        e.putInt(PREFIX + "spacing", spacingPx);
        e.putInt(PREFIX + "display_position", displayPosition);
        e.putInt(PREFIX + "text_style", textStyle);
        e.putInt(PREFIX + "text_size", textSize);
        e.putBoolean(PREFIX + "labels", showLabels);
        e.putString(PREFIX + "font", fontPath);
        e.putInt(PREFIX + "mode", mode);
        e.putInt(PREFIX + "interval", intervalValue);
        e.putInt(PREFIX + "interval_tenths", intervalProgress);
        e.putInt(PREFIX + "priority", priorityLevel);
        e.putInt(PREFIX + "threshold1", threshold1);
        e.putInt(PREFIX + "threshold2", threshold2);
        e.putInt(PREFIX + "threshold3", threshold3);
        e.putInt(PREFIX + "threshold4", threshold4);
        e.putBoolean(PREFIX + "alarm", alarmEnabled);
        e.putBoolean(PREFIX + "extra", extraEnabled);
        e.putBoolean(PREFIX + "secondary", secondaryEnabled);
        e.putBoolean(PREFIX + "show_when", showWhen);
        e.putBoolean(PREFIX + "monitor", monitorEnabled);
        e.putBoolean(PREFIX + "foreground", serviceEnabled);
        e.putBoolean(PREFIX + "notifications", notifyEnabled);
        e.putBoolean(PREFIX + "ask_rating", askForRating);
        e.putBoolean(PREFIX + "never_warn", neverShowNotificationWarning);
        // one string, which the import of ConfigBackupHelper reads back (it reads no string sets)
        e.putString(PREFIX + "pause_apps", TextUtils.join(",", pauseApps));
        // commit writes synchronously on the calling thread before it returns.
        e.commit();
    }

    /** Sets the colour ("#rrggbb", or "" for the display mode's) of field 1 to 11. */
    static void setFieldColor(String hexColor, int index) {
        // index must be 1 to 11 to match fillBar's option + 1; 0 is stored but never read, and 12
        // or more throws ArrayIndexOutOfBoundsException.
        fieldColors[index] = hexColor;
    }

    static int getFieldWidth(int field) {
        // The leading 0 lets field numbers 1 to 11 index directly; field 0 gives 0, and 12 or more
        // throws.
        int[] widths = {0, field1Value, field2Value, field3Value, field4Value, field5Value, field6Value,
                field7Value, field8Value, field9Value, field10Value, field11Value};
        return widths[field];
    }

    /** Takes over the settings that the thread reads on its own; the notification's RAM line needs RAM too. */
    static void applySettings(Context context) {
        // RAM is needed when the RAM reading (option index 3) is on, or when the notification's
        // sub text shows RAM, which needs both extraEnabled and secondaryEnabled.
        ramMonitoring = fourthOptionEnabled || (extraEnabled && secondaryEnabled);
        ignorePause = pauseApps.isEmpty();
        // Redraws straight away, so a changed setting shows without waiting for the next sample.
        refreshIndicator();
    }

    /**
     * This and the next two apply methods only redraw, and they do nothing while no overlay
     * exists.
     */
    static void applyLayout(Context context) {
        refreshIndicator();
    }

    static void applyOptions() {
        refreshIndicator();
    }

    static void applyDisplayChanges() {
        refreshIndicator();
    }

    /**
     * Opacity lives in the window parameters, so relayout is enough and the fields are not
     * rebuilt.
     */
    static void applyOpacityChange() {
        refreshOverlay();
    }

    /** The thread runs at the priority that the priority level (0 to 10) asks for. */
    static void applyLevelSettings() {
        // A local copy, because stopUpdates may set the field to null between the check and the
        // call.
        MonitorThread thread = monitorThread;
        if (thread != null) thread.setPriority(threadPriority());
    }

    static int threadPriority() {
        // The level maps onto 1 to 10 with integer division: 0 gives 1, 5 gives 1 + 45/10 = 5, and
        // 10 gives 10; a stray 20 gives 19, which the clamp cuts to 10.
        return Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, 1 + priorityLevel * 9 / 10));
    }

    /** Milliseconds the thread sleeps between two readings. */
    static long getRefreshInterval() {
        // With mode 99, intervalValue 3 and intervalProgress 5 give 3500 ms, while 0 and 0 are
        // raised to the 100 ms floor.
        switch (mode) {
            case 1:
                return 1000;
            case 5:
                return 5000;
            case 99:
                return Math.max(100, intervalValue * 1000L + intervalProgress * 100L);
            default:
                return 2000;
        }
    }

    // ===================================================================== start and stop

    static boolean canDrawOverlays(Context context) {
        return StatusUtils.canDrawOverlays(context);
    }

    static boolean hasRequiredPermission(Context context) {
        // Drawing over other apps is the one permission that start and setMonitoring check.
        return canDrawOverlays(context);
    }

    static boolean isReadyToStart(Context context) {
        return hasRequiredPermission(context);
    }

    static void start(Context context) {
        // prepare runs first so that serviceEnabled is loaded before it chooses how to start.
        prepare(context);
        Intent intent = new Intent(context, TrafficMonitorService.class);
        // A foreground start obliges the service to call startForeground soon; onStartCommand does
        // this through updateServiceState when serviceEnabled is true.
        if (serviceEnabled) context.startForegroundService(intent);
        else context.startService(intent);
    }

    static void startMonitor() {
        // With no running service it is started, and onStartCommand then applies the saved monitor
        // switch.
        if (instance == null) {
            start(serviceContext);
        } else {
            // The running service serves as the context, and the notification is rebuilt to match.
            setMonitoring(true, instance);
            refreshNotification();
        }
    }

    /**
     * The order matters: the thread and overlay stop first, then the notification goes (leaving
     * the foreground), and then the service is stopped.
     */
    static void stopMonitor() {
        Context context = serviceContext;
        setMonitoring(false, context);
        removeNotification(context);
        stopMonitorService(context);
    }

    /** Starts or stops the readings and the overlay; the saved switch stays as it is. */
    static void setMonitoring(boolean enabled, Context context) {
        // Without overlay permission, even a request to enable falls into the stop branch, so the
        // bar never starts without the permission.
        if (enabled && hasRequiredPermission(context)) {
            permissionCheckPaused = false;
            // The windows are attached before they are shown and before the thread starts, so both
            // find the views in place.
            setOverlayEnabled(context, true);
            showOverlay(context);
            startUpdates(context);
        } else {
            stopUpdates();
            hideOverlay(context);
            setOverlayEnabled(context, false);
        }
    }

    static void startUpdates(Context context) {
        // A live thread is kept, so repeated calls do not start a second one.
        if (monitorThread != null && monitorThread.isAlive()) return;
        // The stop flags are cleared before the new thread starts, so it does not see the last
        // stop.
        running = true;
        stopRequested = false;
        stopByUser = false;
        monitorThread = new MonitorThread(context.getApplicationContext());
        monitorThread.setPriority(threadPriority());
        monitorThread.start();
    }

    static void stopUpdates() {
        // The flags are set before the interrupt, so the thread sees stopRequested when it wakes.
        running = false;
        stopRequested = true;
        MonitorThread thread = monitorThread;
        // The field is cleared first, so a following startUpdates builds a new thread even while
        // the old one is still finishing.
        monitorThread = null;
        if (thread != null && thread.isAlive()) {
            // stopByUser is set only when a live thread was actually interrupted.
            stopByUser = true;
            thread.interrupt();
        }
    }

    /** Called by the thread when it was interrupted without a stop: a new thread goes on. */
    static void restartMonitor() {
        monitorThread = null;
        // The restart is posted to the handler instead of being run on the calling thread; with no
        // handler nothing restarts.
        if (handler != null) handler.post(new MonitorRestartRunnable());
    }

    static void stopMonitorService(Context context) {
        if (context != null) context.stopService(new Intent(context, TrafficMonitorService.class));
    }

    /** The service runs in the foreground while serviceEnabled, else it only posts its notification. */
    static void updateServiceState() {
        // The settings are saved even when no service is running, so the switch persists.
        if (serviceContext != null) saveSettings(serviceContext);
        TrafficMonitorService service = instance;
        if (service == null) return;
        if (serviceEnabled) {
            service.startForeground(NOTIFICATION_ID, buildNotification(service));
        } else {
            // DETACH leaves the notification posted after the service leaves the foreground;
            // refreshNotification then replaces its content.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH);
            refreshNotification();
        }
    }

    static void startPermissionWatch(Context context) {
        // Stays set until setMonitoring next starts the readings.
        permissionCheckPaused = true;
        context.startService(new Intent(context, PermissionService6.class));
    }

    static void onOverlayPermissionRequested(Context context) {
        // Running on the thread pool executor lets this task run alongside other AsyncTasks rather
        // than wait behind them in the serial executor.
        new OverlayPermissionTask(context).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    static void onUsageAccessRequested(Context context) {
        new UsageAccessCheckTask(context).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Brings the user back to the app once usage access is granted. */
    static void refreshUsageStats() {
        // The check is repeated here, and the startup task is started only while access is still
        // missing.
        hasUsageAccess = StatusUtils.hasUsageStatsPermission(serviceContext);
        if (!hasUsageAccess) new StartupCheckTask().executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Both the bar and the notification are rebuilt, because their text comes from getReading.
     */
    static void onLanguageChanged() {
        refreshIndicator();
        refreshNotification();
    }

    // ===================================================================== service

    @Override
    public void onCreate() {
        super.onCreate();
        // prepare runs before instance is set, so settings and the handler exist before anything
        // uses the service.
        prepare(this);
        instance = this;
        // Replaces the application context that prepare stored, so static helpers use the service
        // while it lives.
        serviceContext = this;
        StatusUtils.createDefaultNotificationChannel(this);
        batteryReceiver = new BatteryReceiver();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // state right after it registers.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        callStateListener = new CallStateListener(this);
        // If call-state registration fails, the error is only printed and the service goes on
        // without call events.
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification goes up first on both paths; the foreground path is what satisfies a
        // start made with startForegroundService.
        if (serviceEnabled) updateServiceState();
        else refreshNotification();
        // The saved switch decides whether readings run after each start command.
        setMonitoring(monitorEnabled, this);
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Monitoring stops before the receiver and listener are removed.
        setMonitoring(false, this);
        unregisterReceiver(batteryReceiver);
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This must come before instance is cleared, because removeNotification calls
        // stopForeground through instance.
        removeNotification(this);
        instance = null;
        // Falls back to the application context, so static methods that use serviceContext still
        // have one.
        serviceContext = getApplicationContext();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so no client can bind.
        return null;
    }

    // ===================================================================== battery

    /** Returns whether the battery is charging (or full on the charger). */
    static boolean updateBatteryState(int level, int scale, int status, int temperature, String source, Context context) {
        // The result follows from status alone: CHARGING or FULL give true, and DISCHARGING gives
        // false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    static void onBatteryChanged() {
        // Copies the current battery values into the sample, so the preview shows them before the
        // next reading arrives.
        previewData.setBatteryLevel(batteryLevel);
        previewData.setBatteryScale(batteryScale);
        previewData.setBatteryStatus(batteryStatus);
        previewData.setBatteryTemperature(batteryTemperature);
    }

    // ===================================================================== readings

    static int getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing manager, no active network or a network that is not connected all give
        // TYPE_NONE.
        return info != null && info.isConnected() ? info.getType() : ConnectivityManager.TYPE_NONE;
    }

    /** The package that came to the front last, from the usage events of the last hour. */
    static String getForegroundApp(Context context) {
        // Returns null without usage access, which isPauseRequired treats as no pause.
        if (context == null || !StatusUtils.hasUsageStatsPermission(context)) return null;
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last hour is searched, so an app with no resume event in that window gives
        // null.
        UsageEvents events = usm.queryEvents(now - 3600000L, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String foreground = null;
        // Events come in time order, so the last resumed package wins and its own pause clears it:
        // A resumed, B resumed, then B paused gives null, while a later pause of A would leave B.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                foreground = event.getPackageName();
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED
                    && event.getPackageName().equals(foreground)) {
                foreground = null;
            }
        }
        return foreground;
    }

    static boolean isPauseRequired(String foregroundApp) {
        // Null or an app outside the list means the readings go on.
        return foregroundApp != null && pauseApps.contains(foregroundApp);
    }

    static void applySample(TrafficSample sample) {
        // previewData is set first, because every refresh below reads it rather than the argument.
        previewData = sample;
        // The traffic text is computed before the bars are filled, so the speed reading is
        // current.
        updateTraffic();
        refreshIndicator();
        refreshNotification();
        refreshStatus();
        // Needs serviceContext to be set and its application to be ApplicationEx; the cast throws
        // otherwise.
        TrafficIndicatorActivity activity = ((ApplicationEx) serviceContext.getApplicationContext()).getTrafficIndicatorActivity();
        if (activity != null) notifyActivity(activity);
    }

    /** The option indexes (0 to 10) of the enabled readings, in the order the positions give. */
    static List<Integer> getOrderedOptions() {
        boolean[] enabled = {firstOptionEnabled, secondOptionEnabled, thirdOptionEnabled, fourthOptionEnabled,
                fifthOptionEnabled, sixthOptionEnabled, seventhOptionEnabled, eighthOptionEnabled,
                ninthOptionEnabled, tenthOptionEnabled, eleventhOptionEnabled};
        final int[] positions = {firstPosition, secondPosition, thirdPosition, fourthPosition, fifthPosition,
                sixthPosition, seventhPosition, eighthPosition, ninthPosition, tenthPosition, eleventhPosition};
        List<Integer> options = new ArrayList<>();
        for (int i = 0; i < enabled.length; i++) {
            if (enabled[i]) options.add(i);
        }
        // Sorted by position, with ties broken by index: options 0 and 1 at positions 2 and 0 come
        // out as [1, 0].
        options.sort((a, b) -> positions[a] != positions[b] ? Integer.compare(positions[a], positions[b]) : Integer.compare(a, b));
        // invertedOff false reverses the sorted list, which puts the last position first.
        if (!invertedOff) java.util.Collections.reverse(options);
        return options;
    }

    /** The text of one reading (option 0 to 10), as the overlay shows it. */
    static String getReading(Context context, int option, TrafficSample s) {
        // Labels are indexed by option; time and date have empty labels, so they never get a
        // prefix.
        String[] labels = {"BAT", "TMP", "CHG", "RAM", "NET", "CPU", "SPD", "", "", "FREE", "CALL"};
        String value;
        switch (option) {
            case 0:
                // Level 45 of scale 50 gives 90%; a scale of 0 gives 0 instead of dividing by
                // zero.
                value = (s.getBatteryScale() > 0 ? s.getBatteryLevel() * 100 / s.getBatteryScale() : 0) + unit("%");
                break;
            case 1:
                // The temperature is in tenths of a degree, so 312 shows as 31.2°C with a dot
                // whatever the locale.
                value = String.format(Locale.US, "%.1f", s.getBatteryTemperature() / 10.0) + unit("°C");
                break;
            case 2:
                // FULL wins over the charging flag; otherwise "+" means charging and "-" means
                // not.
                value = s.getBatteryStatus() == BatteryManager.BATTERY_STATUS_FULL ? "full"
                        : s.isCharging() ? "+" : "-";
                break;
            case 3:
                value = s.getAvailableRam() + unit("MB");
                break;
            case 4:
                // Uses the static connection state, not the sample.
                value = connectionName(lastConnectionType) + (connectionTypeChanged ? "*" : "");
                break;
            case 5:
                // Shows "-" when StatusUtils.isProcStatReadable is false; otherwise the load is
                // rounded to a whole number.
                value = StatusUtils.isProcStatReadable() ? Math.round(s.getCpuLoad()) + unit("%") : "-";
                break;
            case 6:
                // Comes from updateTraffic, not from the sample.
                value = trafficText;
                break;
            case 7:
                // A new format is built on each call with the default locale, so a change of
                // language shows on the next reading.
                value = new SimpleDateFormat(clock24Hours ? "HH:mm" : "h:mm a", Locale.getDefault()).format(new Date());
                break;
            case 8:
                value = new SimpleDateFormat("M/d E", Locale.getDefault()).format(new Date());
                break;
            case 9:
                value = StatusUtils.getDataFreeSpace();
                break;
            // Covers option 10, the call state, which is "on" while isInCall is set.
            default:
                value = isInCall ? "on" : "off";
                break;
        }
        // A label is added only when labels are on and the option has one, e.g. "BAT 90%".
        return showLabels && labels[option].length() > 0 ? labels[option] + " " + value : value;
    }

    /** The count of the other apps' notifications, shown after the last reading. */
    private static String notificationCount() {
        // Empty unless access is granted, the switch is on and at least one notification is
        // active, e.g. " ✉3".
        return NLService.accessGranted && notifyEnabled && NLService.activeCount > 0 ? " ✉" + NLService.activeCount : "";
    }

    private static String unit(String unit) {
        // Lets every unit disappear at once when unitsShown is off.
        return unitsShown ? unit : "";
    }

    private static String connectionName(int type) {
        // -1 (TYPE_NONE) shows OFF, and any type not listed, such as Bluetooth, shows NET.
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETH";
            case ConnectivityManager.TYPE_NONE:
                return "OFF";
            default:
                return "NET";
        }
    }

    /** Whether the reading is past its threshold (a threshold of 0 is off). */
    static boolean isPastThreshold(int option, TrafficSample s) {
        switch (option) {
            case 0:
                // With threshold1 20, level 15 of 100 gives 15, which is at or below 20, so the
                // reading turns red.
                return threshold1 > 0 && s.getBatteryScale() > 0 && s.getBatteryLevel() * 100 / s.getBatteryScale() <= threshold1;
            case 1:
                // Integer division drops the tenth: 455 becomes 45 before it is compared.
                return threshold2 > 0 && s.getBatteryTemperature() / 10 >= threshold2;
            case 3:
                // The threshold counts hundreds of MB: threshold3 5 marks free RAM below 500.
                return threshold3 > 0 && s.getAvailableRam() < threshold3 * 100L;
            case 5:
                return threshold4 > 0 && s.getCpuLoad() >= threshold4;
            default:
                return false;
        }
    }

    /** Network traffic since the last reading, in KB per second. */
    private static void updateTraffic() {
        // Receive and transmit bytes are added over all interfaces.
        long bytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        long now = System.currentTimeMillis();
        // A rate is computed only with a baseline, with time that has moved forward and with a
        // counter that has not gone down; otherwise the old text stays and only the baseline
        // moves.
        if (lastTrafficBytes >= 0 && now > lastTrafficTime && bytes >= lastTrafficBytes) {
            // 3,145,728 bytes in 2000 ms give 1,572,864 B/s, shown as "1.5M/s"; 204,800 bytes in
            // 2000 ms give 102,400 B/s, shown as "100K/s".
            long perSecond = (bytes - lastTrafficBytes) * 1000 / (now - lastTrafficTime);
            trafficText = perSecond >= 1048576 ? String.format(Locale.US, "%.1fM/s", perSecond / 1048576.0)
                    : (perSecond / 1024) + "K/s";
        }
        // The baseline always moves to the current count, so the next rate covers only the next
        // interval.
        lastTrafficBytes = bytes;
        lastTrafficTime = now;
    }

    // ===================================================================== the bar

    static int getTextColor() {
        // Modes 2 and 4 use black text, mode 5 green, and all others white.
        switch (displayMode) {
            case 2:
            case 4:
                return Color.BLACK;
            case 5:
                return Color.GREEN;
            default:
                return Color.WHITE;
        }
    }

    static int getBackgroundColor() {
        // Modes 3 and 4 are transparent, mode 6 uses the saved RGB values, and the others are
        // white for 2 or black.
        switch (displayMode) {
            case 2:
                return Color.WHITE;
            case 3:
            case 4:
                return Color.TRANSPARENT;
            case 6:
                return Color.rgb(redValue, greenValue, blueValue);
            default:
                return Color.BLACK;
        }
    }

    /**
     * Fills one bar (or two, when the split switch is on and a second bar is given) with the
     * enabled readings of the sample, each with its width, colour and threshold.
     */
    static void fillBar(Context context, LinearLayout bar, LinearLayout secondBar, TrafficSample sample) {
        List<Integer> options = getOrderedOptions();
        // Both bars are emptied and rebuilt on every call, so no view from the previous reading
        // survives.
        bar.removeAllViews();
        if (secondBar != null) secondBar.removeAllViews();
        // With a second bar and split on, 5 readings give (5 + 1) / 2 = 3 in the first bar and 2
        // in the second; otherwise all go in the first.
        int split = secondBar != null && !splitOff ? (options.size() + 1) / 2 : options.size();
        // The typeface is looked up once per fill, not once per field.
        Typeface typeface = getTypeface();
        for (int i = 0; i < options.size(); i++) {
            int option = options.get(i);
            TextView tv = new TextView(context);
            // The notification count goes only after the last reading.
            tv.setText(getReading(context, option, sample) + (i == options.size() - 1 ? notificationCount() : ""));
            tv.setTypeface(typeface, textStyle == 1 ? Typeface.BOLD : Typeface.NORMAL);
            tv.setTextSize(10 + 2 * textSize);
            tv.setSingleLine(true);
            tv.setPadding(0, 0, spacingPx, 0);
            // A non-empty colour must be a format Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            String color = fieldColors[option + 1];
            int textColor = color != null && color.length() > 0 ? Color.parseColor(color) : getTextColor();
            // Past a threshold the reading is red, which overrides any custom colour.
            tv.setTextColor(isPastThreshold(option, sample) ? Color.RED : textColor);
            int width = getFieldWidth(option + 1);
            // A width of 0 leaves the field as wide as its text.
            if (width > 0) tv.setWidth(width);
            (i < split ? bar : secondBar).addView(tv);
        }
        // Both bars get the same background and minimum size; a null second bar is skipped.
        for (LinearLayout b : Arrays.asList(bar, secondBar)) {
            if (b == null) continue;
            b.setBackgroundColor(getBackgroundColor());
            b.setMinimumWidth(widthPx);
            b.setMinimumHeight(heightPx);
            b.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /** The chosen font, loaded again only when another file is chosen. */
    private static Typeface getTypeface() {
        File font = new File(fontPath);
        // The modification time is part of the key, so replacing the file at the same path also
        // reloads it.
        String key = fontPath + "@" + font.lastModified();
        if (!key.equals(loadedFontKey)) {
            loadedFontKey = key;
            // An empty path or a missing file gives Typeface.DEFAULT.
            loadedTypeface = fontPath.length() > 0 && font.exists() ? Typeface.createFromFile(font) : Typeface.DEFAULT;
        }
        return loadedTypeface;
    }

    static void refreshIndicator() {
        // Does nothing until setOverlayEnabled has created the bars and a context is known.
        if (overlayView != null && serviceContext != null) {
            fillBar(serviceContext, overlayView, secondaryOverlayView, previewData);
            refreshOverlay();
        }
    }

    /** Applies size, place and opacity to the attached bars and shows the second one when split. */
    static void refreshOverlay() {
        // Returns while the windows are detached; they get fresh parameters when attached again.
        if (!overlayAttached || serviceContext == null) return;
        WindowManager wm = (WindowManager) serviceContext.getSystemService(Context.WINDOW_SERVICE);
        wm.updateViewLayout(overlayView, overlayParams(false));
        wm.updateViewLayout(secondaryOverlayView, overlayParams(true));
        // The second bar is shown only while the overlay is visible and split is on.
        secondaryOverlayView.setVisibility(overlayVisible && !splitOff ? View.VISIBLE : View.GONE);
    }

    static WindowManager.LayoutParams overlayParams(boolean second) {
        // The overlay type needs the draw-over-apps permission; not focusable and not touchable,
        // so touches go to the apps below, and its height is fixed to heightPx.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, heightPx,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // The second bar always sits at the top right; the first follows displayPosition.
        params.gravity = Gravity.TOP | (second ? Gravity.RIGHT : gravities[displayPosition % 3]);
        // opacity 10 gives alpha 1.0 and opacity 3 gives 0.3.
        params.alpha = opacity / 10f;
        return params;
    }

    static void setOverlayEnabled(Context context, boolean enabled) {
        if (context == null) return;
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Both windows are added only if none is attached, so a second enable does nothing.
        if (enabled && !overlayAttached) {
            overlayView = new LinearLayout(context.getApplicationContext());
            secondaryOverlayView = new LinearLayout(context.getApplicationContext());
            wm.addView(overlayView, overlayParams(false));
            wm.addView(secondaryOverlayView, overlayParams(true));
            overlayAttached = true;
            // The new, empty bars are filled from the last sample straight away.
            refreshIndicator();
        } else if (!enabled && overlayAttached) {
            // Both windows are removed together, matching the paired add above.
            wm.removeView(overlayView);
            wm.removeView(secondaryOverlayView);
            overlayAttached = false;
        }
    }

    static void showOverlay(Context context) {
        // The flag is recorded first, so refreshOverlay treats the second bar as visible only when
        // split is on.
        overlayVisible = true;
        if (overlayView != null) overlayView.setVisibility(View.VISIBLE);
        refreshOverlay();
    }

    static void hideOverlay(Context context) {
        overlayVisible = false;
        // Both bars are hidden while they stay attached to the window manager.
        if (overlayView != null) overlayView.setVisibility(View.GONE);
        if (secondaryOverlayView != null) secondaryOverlayView.setVisibility(View.GONE);
    }

    /**
     * Called by the thread: with the screen off the bar hides, and the thread waits the refresh
     * interval before it looks again (a stop interrupts the wait).
     */
    static void setScreenActive(boolean active, Context context) throws InterruptedException {
        // With the screen on it returns at once and the thread reads as usual.
        if (active) return;
        // Sends message 4 to the handler, which the MonitorHandler handles.
        if (handler != null) handler.sendEmptyMessage(4);
        // stopUpdates interrupts this sleep, which ends it with InterruptedException.
        Thread.sleep(getRefreshInterval());
    }

    static void notifyActivity(TrafficIndicatorActivity activity) {
        activity.refreshPreview();
    }

    static void refreshStatus() {
        // Does nothing while the activity's statusText is null, and shows "-" while the readings
        // are not running.
        if (TrafficIndicatorActivity.statusText != null) {
            TrafficIndicatorActivity.statusText.setText(running ? getSummary(TrafficIndicatorActivity.statusText.getContext(), previewData) : "-");
        }
    }

    // ===================================================================== notification

    /** The enabled readings as one line. */
    static String getSummary(Context context, TrafficSample sample) {
        StringBuilder sb = new StringBuilder();
        // Readings follow the bar's order and are joined by two spaces, without the notification
        // count.
        for (int option : getOrderedOptions()) {
            if (sb.length() > 0) sb.append("  ");
            sb.append(getReading(context, option, sample));
        }
        return sb.toString();
    }

    static Notification buildNotification(Context context) {
        String title = context.getString(R.string.app_name);
        boolean alarm = false;
        // The alarm considers every enabled reading, but the title gets "! " only when
        // alarmEnabled is also on.
        for (int option : getOrderedOptions()) alarm |= isPastThreshold(option, previewData);
        if (alarmEnabled && alarm) title = "! " + title;
        Intent statusIntent = NotifyAdHelper.markTopInMode(NotifyAdHelper.newStatusIntent(context));
        // FLAG_IMMUTABLE is required for pending intents on recent Android versions, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, statusIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, StatusUtils.getDefaultChannelId())
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(extraEnabled ? getSummary(context, previewData) : "")
                .setShowWhen(showWhen)
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        // The sub text shows the connection and the free RAM, e.g. "WIFI 812MB".
        if (extraEnabled && secondaryEnabled) builder.setSubText(connectionName(lastConnectionType) + " " + previewData.getAvailableRam() + "MB");
        return builder.build();
    }

    static void refreshNotification() {
        // The service must be running; without it nothing is posted.
        Context context = instance;
        if (context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id replaces the current notification instead of adding one.
        nm.notify(NOTIFICATION_ID, buildNotification(context));
    }

    static void removeNotification(Context context) {
        if (context == null) return;
        // stopForeground removes the foreground notification, and cancel also covers the case
        // where it was posted without the foreground.
        if (instance != null) instance.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
