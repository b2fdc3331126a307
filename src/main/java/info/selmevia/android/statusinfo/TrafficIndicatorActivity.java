/*
 * Runs the main settings screen on top of the static settings kept in TrafficMonitorService.
 * onCreate finds the views, builds the drawer and the eleven reading rows, attaches one listener
 * object per control, and only then calls populate. populate copies the static settings into the
 * views while listenersEnabled, populating and skipRefresh hold the callbacks back. Later changes
 * come back through methods such as refreshSettings, which saves the settings and redraws the
 * preview bar. The activity registers itself with the application object so that static helpers
 * such as refreshMonitor can reach the live instance, and it clears that reference only while the
 * reference is still its own. The width, colour, background, threshold, app selection and rate
 * dialogs are built here on demand.
 */
package info.selmevia.android.statusinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main settings screen: the monitor switches, the readings and their order, each field's
 * width and colour, the look of the bar, refresh rate, thresholds, notification options, the
 * apps to pause over, and a drawer with the app-level actions.
 */
public class TrafficIndicatorActivity extends AppCompatActivity {
    /**
     * Request code for the font picker. onActivityResult acts only on results carrying this code,
     * so any other request started here needs a different code.
     */
    static final int FONT_REQUEST = 7;
    /**
     * Privacy page address handed to the consent check in onCreate.
     */
    static final String PRIVACY_URL = "https://www.example.com/privacy";
    static ConsentStatus consentStatus;
    /** set while spinners are filled in code, so their listeners store nothing */
    static boolean populating;
    static boolean settingsImported;
    static boolean exiting;
    /**
     * Static, so it outlives the instance that set it. findViews assigns it, and onDestroy clears
     * it only while its context is this activity.
     */
    static TextView statusText;

    /**
     * The activity as a Context, exposed to listener objects such as TenthOptionToggleListener,
     * which pass it to TrafficMonitorService.applySettings.
     */
    Context context = this;
    /** set once the views show the settings; until then the listeners act on nothing */
    boolean listenersEnabled;
    /** set while a display or refresh check unchecks its siblings */
    boolean updating;
    /**
     * While true, refreshSettings neither saves nor redraws the preview; populate sets it for the
     * whole time it fills the views.
     */
    boolean skipRefresh;
    boolean adAllowed;
    /**
     * showAd empties this just before showing the interstitial.
     */
    String adTarget = "";
    /**
     * Null until loadInterstitial runs; showAd checks both for null and for a finished load.
     */
    InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused by refreshNativeAd for every request.
     */
    AdLoader adLoader;

    /**
     * Drawer labels taken from menu_items in a fixed order. applyOption matches a tapped item by
     * text equality, so if two labels were equal, the later branch could never be reached.
     */
    String exportItem, importItem, notifySettingsItem, statusItem, permissionsItem, rateItem;
    String autoTaskItem, dataMonitorItem, usageAnalyzerItem, exitItem;
    MenuListAdapter listAdapter;
    DrawerLayout drawerLayout;
    TitleDrawerToggle drawerToggle;

    ScrollView scrollView;
    Switch enableSwitch;
    CheckBox monitorCheck, serviceCheck, modeCheck, labelsCheck;
    CheckBox alarmCheck, extraCheck, secondaryCheck, showWhenCheck;
    View monitorOptions, colorPreview, colorSwatch, collapsedView, expandedView, customModeView, thresholdButton;
    View lookSection, placeSection;
    LinearLayout previewBar;
    Spinner optionSpinner, displaySpinner, styleSpinner, sizeSpinner, intervalSpinner;
    ProAwareSpinnerAdapter optionAdapter;
    /**
     * Indexed 0 to 10, one entry per reading, in the order of the options array.
     */
    final LinearLayout[] optionRows = new LinearLayout[11];
    final Spinner[] positionSpinners = new Spinner[11];
    /**
     * Twelve slots, so that field numbers 1 to 11 can be used directly as indexes; slot 0 is never
     * filled. Reading i owns field i+1.
     */
    final TextView[] fieldViews = new TextView[12];
    /**
     * Only indexes 3 to 10 get a switch. The first three readings have none, and populate treats
     * them as always on.
     */
    final Switch[] optionSwitches = new Switch[11];
    Switch invertedSwitch, splitSwitch, clockSwitch, unitsSwitch;
    CheckBox display1Check, display2Check, display3Check, display4Check, display5Check, display6Check;
    CheckBox modeOneCheck, modeTwoCheck, modeFiveCheck, modeCustomCheck;
    SeekBar redBar, greenBar, blueBar, opacitySeek, widthSeek, heightSeek, spacingSeek, intervalSeek, prioritySeek;
    SeekBar valueSeekBar1, valueSeekBar2, valueSeekBar3, valueSeekBar4;
    TextView redValueText, greenValueText, blueValueText, opacityText, widthText, heightText, spacingText, intervalText, priorityText;
    TextView valueText1, valueText2, valueText3, valueText4;
    /**
     * The priority label's original colour, captured in findViews before anything recolours it;
     * populate restores it when the priority is above 5.
     */
    int priorityTextColor;
    /**
     * Built lazily by showThresholdDialog and kept for the life of the activity.
     */
    Dialog thresholdDialog;

    // ===================================================================== start

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ApplicationEx) getApplication()).setTrafficIndicatorActivity(this);
        // Runs before populate, which reads the service's static settings into the views.
        TrafficMonitorService.prepare(this);
        StatusUtils.setActionBarOrange(this);
        // The order matters. findViews creates the views that setupDrawer and setupListeners work
        // on, and populate comes last so that its flags can hold back the callbacks that its own
        // setChecked and setSelection calls trigger.
        findViews();
        setupDrawer();
        setupListeners();
        populate();
        NotificationPermissionHelper.checkNotificationPermission(this);
        // Consent is checked first; AdCheckRunnable is what it is handed to run.
        AdConsentHelper.requestConsentUpdate(this, PRIVACY_URL, new AdCheckRunnable(this), null);
        // The loader sends each loaded native ad to NativeAdLoadedListener, together with both ad
        // frames.
        adLoader = new AdLoader.Builder(this, "native")
                .forUnifiedNativeAd(new NativeAdLoadedListener(this, (FrameLayout) findViewById(R.id.adFrame1),
                        (FrameLayout) findViewById(R.id.adFrame2)))
                .build();
        // Posting to the scroll view defers the work until the view hierarchy is attached and laid
        // out, after onCreate returns.
        scrollView.post(new NativeAdRefreshRunnable(this));
        if (TrafficMonitorService.askForRating) scrollView.post(new RateDialogRunnable(this));
        // Restarts the monitor when the saved setting says it is on but no service instance
        // exists, for example after the process was restarted.
        if (TrafficMonitorService.monitorEnabled && TrafficMonitorService.instance == null) {
            TrafficMonitorService.start(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queued on every resume so that the status line shows the current state when the screen
        // comes back.
        scrollView.post(new InfoRefreshRunnable(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance, so the saved settings are loaded again and re-applied
        // to the views after layout.
        scrollView.post(new ReloadRunnable(this));
    }

    @Override
    protected void onDestroy() {
        ApplicationEx app = (ApplicationEx) getApplication();
        if (app.getTrafficIndicatorActivity() == this) app.setTrafficIndicatorActivity(null);
        // Only drops the static status view when it belongs to this activity, so that another live
        // instance keeps its own view.
        if (statusText != null && statusText.getContext() == this) statusText = null;
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after onPostCreate so that the drawer indicator matches the drawer state restored
        // from savedInstanceState.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home button to open or close the drawer; every other
        // item falls through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    private void findViews() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        enableSwitch = (Switch) findViewById(R.id.enableSwitch);
        monitorCheck = (CheckBox) findViewById(R.id.monitorCheck);
        serviceCheck = (CheckBox) findViewById(R.id.serviceCheck);
        statusText = (TextView) findViewById(R.id.statusText);
        previewBar = (LinearLayout) findViewById(R.id.previewBar);
        monitorOptions = findViewById(R.id.monitorOptions);
        optionSpinner = (Spinner) findViewById(R.id.optionSpinner);
        modeCheck = (CheckBox) findViewById(R.id.modeCheck);
        invertedSwitch = (Switch) findViewById(R.id.invertedSwitch);
        splitSwitch = (Switch) findViewById(R.id.splitSwitch);
        clockSwitch = (Switch) findViewById(R.id.clockSwitch);
        unitsSwitch = (Switch) findViewById(R.id.unitsSwitch);
        lookSection = findViewById(R.id.lookSection);
        placeSection = findViewById(R.id.placeSection);
        display1Check = (CheckBox) findViewById(R.id.display1Check);
        display2Check = (CheckBox) findViewById(R.id.display2Check);
        display3Check = (CheckBox) findViewById(R.id.display3Check);
        display4Check = (CheckBox) findViewById(R.id.display4Check);
        display5Check = (CheckBox) findViewById(R.id.display5Check);
        display6Check = (CheckBox) findViewById(R.id.display6Check);
        colorSwatch = findViewById(R.id.colorSwatch);
        labelsCheck = (CheckBox) findViewById(R.id.flagCheck);
        displaySpinner = (Spinner) findViewById(R.id.displaySpinner);
        styleSpinner = (Spinner) findViewById(R.id.styleSpinner);
        sizeSpinner = (Spinner) findViewById(R.id.sizeSpinner);
        opacitySeek = (SeekBar) findViewById(R.id.opacitySeek);
        opacityText = (TextView) findViewById(R.id.opacityText);
        collapsedView = findViewById(R.id.collapsedView);
        expandedView = findViewById(R.id.expandedView);
        widthSeek = (SeekBar) findViewById(R.id.widthSeek);
        widthText = (TextView) findViewById(R.id.widthText);
        heightSeek = (SeekBar) findViewById(R.id.heightSeek);
        heightText = (TextView) findViewById(R.id.heightText);
        spacingSeek = (SeekBar) findViewById(R.id.spacingSeek);
        spacingText = (TextView) findViewById(R.id.spacingText);
        modeOneCheck = (CheckBox) findViewById(R.id.modeOneCheck);
        modeTwoCheck = (CheckBox) findViewById(R.id.modeTwoCheck);
        modeFiveCheck = (CheckBox) findViewById(R.id.modeFiveCheck);
        modeCustomCheck = (CheckBox) findViewById(R.id.modeCustomCheck);
        customModeView = findViewById(R.id.customModeView);
        intervalSpinner = (Spinner) findViewById(R.id.intervalSpinner);
        intervalSeek = (SeekBar) findViewById(R.id.intervalSeek);
        intervalText = (TextView) findViewById(R.id.intervalText);
        prioritySeek = (SeekBar) findViewById(R.id.prioritySeek);
        priorityText = (TextView) findViewById(R.id.priorityText);
        // Read here, before populate may turn the text red, so this holds the colour from the
        // layout.
        priorityTextColor = priorityText.getCurrentTextColor();
        thresholdButton = findViewById(R.id.thresholdButton);
        alarmCheck = (CheckBox) findViewById(R.id.alarmCheck);
        extraCheck = (CheckBox) findViewById(R.id.extraCheck);
        secondaryCheck = (CheckBox) findViewById(R.id.secondaryCheck);
        showWhenCheck = (CheckBox) findViewById(R.id.flagCheck2);

        // one row a reading: its switch (options 4 to 11), its position and its field
        String[] names = getResources().getStringArray(R.array.options);
        // Spinner labels "1" to "11". A stored position is the 0-based selection index, so a
        // stored 0 shows as "1".
        String[] positions = new String[11];
        for (int i = 0; i < 11; i++) positions[i] = String.valueOf(i + 1);
        LinearLayout rows = (LinearLayout) findViewById(R.id.optionRows);
        // R.array.options must hold at least 11 names, or names[i] throws.
        for (int i = 0; i < 11; i++) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(this);
            name.setText(names[i]);
            name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(name);
            // Readings with index 3 and above get an on/off switch; optionSwitches stays null at 0
            // to 2.
            if (i >= 3) {
                optionSwitches[i] = new Switch(this);
                row.addView(optionSwitches[i]);
            }
            positionSpinners[i] = new Spinner(this);
            positionSpinners[i].setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, positions));
            row.addView(positionSpinners[i]);
            // Offset by one: the field of reading 0 is fieldViews[1], up to fieldViews[11] for
            // reading 10.
            fieldViews[i + 1] = new TextView(this);
            fieldViews[i + 1].setPadding(16, 16, 16, 16);
            row.addView(fieldViews[i + 1]);
            optionRows[i] = row;
            rows.addView(row);
        }
        // The adapter receives the names twice: as a fixed-size list view over the array and as a
        // separate modifiable ArrayList.
        optionAdapter = new ProAwareSpinnerAdapter(this, this, R.layout.spinner_slim_row,
                Arrays.asList(names), new ArrayList<>(Arrays.asList(names)));
        optionSpinner.setAdapter(optionAdapter);
        displaySpinner.setAdapter(arrayAdapter(R.array.display_positions));
        styleSpinner.setAdapter(arrayAdapter(R.array.text_styles));
        sizeSpinner.setAdapter(arrayAdapter(R.array.text_sizes));
        intervalSpinner.setAdapter(arrayAdapter(R.array.intervals));
    }

    private ArrayAdapter<String> arrayAdapter(int arrayId) {
        return new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(arrayId));
    }

    private void setupDrawer() {
        // menu_items must hold at least ten entries, read by position from 0 to 9.
        String[] items = getResources().getStringArray(R.array.menu_items);
        exportItem = items[0];
        importItem = items[1];
        notifySettingsItem = items[2];
        statusItem = items[3];
        permissionsItem = items[4];
        rateItem = items[5];
        autoTaskItem = items[6];
        dataMonitorItem = items[7];
        usageAnalyzerItem = items[8];
        exitItem = items[9];
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        ListView drawerList = (ListView) findViewById(R.id.drawerList);
        listAdapter = new MenuListAdapter(this);
        drawerList.setAdapter(listAdapter);
        drawerList.setOnItemClickListener(new MenuItemClickListener(this));
        // The same string serves as both the open and close description of the toggle.
        drawerToggle = new TitleDrawerToggle(this, this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        // getSupportActionBar returns null when the theme has no action bar, so the home button is
        // set up only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupListeners() {
        enableSwitch.setOnCheckedChangeListener(new EnableToggleListener(this));
        monitorCheck.setOnCheckedChangeListener(new MonitorToggleListener(this));
        serviceCheck.setOnCheckedChangeListener(new ServiceCheckListener(this));
        optionSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        modeCheck.setOnCheckedChangeListener(new ModeCheckListener(this));
        // Index-aligned with optionSwitches; the three nulls line up with the readings that have
        // no switch and are never attached.
        CompoundButton.OnCheckedChangeListener[] toggles = {null, null, null,
                new FourthOptionToggleListener(this), new FifthOptionToggleListener(this),
                new SixthOptionToggleListener(this), new SeventhOptionToggleListener(this),
                new EighthOptionToggleListener(this), new NinthOptionToggleListener(this),
                new TenthOptionToggleListener(this), new EleventhOptionToggleListener(this)};
        AdapterView.OnItemSelectedListener[] positionListeners = {new FirstPositionListener(this),
                new SecondPositionListener(this), new ThirdPositionListener(this), new FourthPositionListener(this),
                new FifthPositionListener(this), new SixthPositionListener(this), new SeventhPositionListener(this),
                new EighthPositionListener(this), new NinthPositionListener(this), new TenthPositionListener(this),
                new EleventhPositionListener(this)};
        for (int i = 0; i < 11; i++) {
            // Skips the first three rows, whose switch is null.
            if (optionSwitches[i] != null) optionSwitches[i].setOnCheckedChangeListener(toggles[i]);
            positionSpinners[i].setOnItemSelectedListener(positionListeners[i]);
            // The listener is given the 1-based field number, matching the fieldViews index.
            fieldViews[i + 1].setOnClickListener(new IndexClickListener(this, i + 1));
        }
        invertedSwitch.setOnCheckedChangeListener(new InvertedToggleListener(this));
        splitSwitch.setOnCheckedChangeListener(new SplitToggleListener(this));
        clockSwitch.setOnCheckedChangeListener(new ClockToggleListener(this));
        unitsSwitch.setOnCheckedChangeListener(new UnitsToggleListener(this));

        display1Check.setOnCheckedChangeListener(new DisplayOneCheckListener(this));
        display2Check.setOnCheckedChangeListener(new DisplayTwoCheckListener(this));
        display3Check.setOnCheckedChangeListener(new DisplayThreeCheckListener(this));
        display4Check.setOnCheckedChangeListener(new DisplayFourCheckListener(this));
        display5Check.setOnCheckedChangeListener(new DisplayFiveCheckListener(this));
        display6Check.setOnCheckedChangeListener(new DisplaySixCheckListener(this));
        colorSwatch.setOnClickListener(new ColorSwatchClickListener(this));
        previewBar.setOnClickListener(new NoOpViewClickListener(this));
        labelsCheck.setOnCheckedChangeListener(new LabelsCheckListener(this));
        displaySpinner.setOnItemSelectedListener(new DisplaySpinnerListener(this));
        styleSpinner.setOnItemSelectedListener(new ModeSpinnerListener(this));
        sizeSpinner.setOnItemSelectedListener(new SizeSpinnerListener(this));
        findViewById(R.id.fontButton).setOnClickListener(new FontSelectClickListener(this));
        opacitySeek.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        widthSeek.setOnSeekBarChangeListener(new WidthSeekListener(this));
        heightSeek.setOnSeekBarChangeListener(new HeightSeekListener(this));
        spacingSeek.setOnSeekBarChangeListener(new SpacingSeekListener(this));
        collapsedView.setOnClickListener(new ToggleViewsClickListener(this));

        modeOneCheck.setOnCheckedChangeListener(new ModeOneCheckListener(this));
        modeTwoCheck.setOnCheckedChangeListener(new ModeTwoCheckListener(this));
        modeFiveCheck.setOnCheckedChangeListener(new ModeFiveCheckListener(this));
        modeCustomCheck.setOnCheckedChangeListener(new ModeCustomCheckListener(this));
        intervalSpinner.setOnItemSelectedListener(new IntervalSpinnerListener(this));
        intervalSeek.setOnSeekBarChangeListener(new IntervalSeekBarListener(this));
        prioritySeek.setOnSeekBarChangeListener(new PriorityTextSeekBarListener(this));
        thresholdButton.setOnClickListener(new ThresholdButtonClickListener(this));

        alarmCheck.setOnCheckedChangeListener(new AlarmCheckListener(this));
        extraCheck.setOnCheckedChangeListener(new ExtraCheckListener(this));
        secondaryCheck.setOnCheckedChangeListener(new SecondaryCheckListener(this));
        showWhenCheck.setOnCheckedChangeListener(new ShowWhenCheckListener(this));

        findViewById(R.id.selectAppButton).setOnClickListener(new SelectAppAdClickListener(this));
        findViewById(R.id.locationButton).setOnClickListener(new LocationAdClickListener(this));
        findViewById(R.id.colorButton).setOnClickListener(new ColorAdClickListener(this));
        findViewById(R.id.notifySettingButton).setOnClickListener(new NotifySettingClickListener(this));
        findViewById(R.id.statusButton).setOnClickListener(new OpenStatusClickListener(this));
        findViewById(R.id.infoButton).setOnClickListener(new ShowDialogClickListener(this,
                getString(R.string.app_name), getString(R.string.readings_info)));
    }

    /** Shows the settings in the views; the listeners act only once this is done. */
    private void populate() {
        // Everything below triggers the views' listeners; these three flags keep those listeners
        // from storing, saving or redrawing until the views are consistent.
        listenersEnabled = false;
        populating = true;
        skipRefresh = true;
        enableSwitch.setChecked(TrafficMonitorService.monitorEnabled);
        monitorCheck.setChecked(TrafficMonitorService.monitorEnabled);
        monitorOptions.setEnabled(TrafficMonitorService.monitorEnabled);
        serviceCheck.setChecked(TrafficMonitorService.serviceEnabled);
        optionSpinner.setSelection(TrafficMonitorService.selectedPosition);
        modeCheck.setChecked(TrafficMonitorService.modeEnabled);
        // The first three readings have no stored flag and are always on.
        boolean[] enabled = {true, true, true, TrafficMonitorService.fourthOptionEnabled,
                TrafficMonitorService.fifthOptionEnabled, TrafficMonitorService.sixthOptionEnabled,
                TrafficMonitorService.seventhOptionEnabled, TrafficMonitorService.eighthOptionEnabled,
                TrafficMonitorService.ninthOptionEnabled, TrafficMonitorService.tenthOptionEnabled,
                TrafficMonitorService.eleventhOptionEnabled};
        int[] positions = {TrafficMonitorService.firstPosition, TrafficMonitorService.secondPosition,
                TrafficMonitorService.thirdPosition, TrafficMonitorService.fourthPosition,
                TrafficMonitorService.fifthPosition, TrafficMonitorService.sixthPosition,
                TrafficMonitorService.seventhPosition, TrafficMonitorService.eighthPosition,
                TrafficMonitorService.ninthPosition, TrafficMonitorService.tenthPosition,
                TrafficMonitorService.eleventhPosition};
        for (int i = 0; i < 11; i++) {
            if (optionSwitches[i] != null) optionSwitches[i].setChecked(enabled[i]);
            positionSpinners[i].setSelection(positions[i]);
        }
        // The stored flags mean "off", so each switch shows their negation: invertedOff false
        // shows the switch checked.
        invertedSwitch.setChecked(!TrafficMonitorService.invertedOff);
        splitSwitch.setChecked(!TrafficMonitorService.splitOff);
        clockSwitch.setChecked(TrafficMonitorService.clock24Hours);
        unitsSwitch.setChecked(TrafficMonitorService.unitsShown);
        CheckBox[] displayChecks = {display1Check, display2Check, display3Check, display4Check, display5Check, display6Check};
        // Exactly one check is ticked for a displayMode from 1 to 6; for example, 3 ticks
        // display3Check. Any other value leaves all six unticked.
        for (int i = 0; i < 6; i++) displayChecks[i].setChecked(TrafficMonitorService.displayMode == i + 1);
        // INVISIBLE rather than GONE keeps the swatch's space, so the row does not shift when mode
        // 6 is chosen. The swatch is also disabled outside mode 6.
        colorSwatch.setVisibility(TrafficMonitorService.displayMode == 6 ? View.VISIBLE : View.INVISIBLE);
        colorSwatch.setEnabled(TrafficMonitorService.displayMode == 6);
        colorSwatch.setBackgroundColor(Color.rgb(TrafficMonitorService.redValue, TrafficMonitorService.greenValue,
                TrafficMonitorService.blueValue));
        labelsCheck.setChecked(TrafficMonitorService.showLabels);
        displaySpinner.setSelection(TrafficMonitorService.displayPosition);
        styleSpinner.setSelection(TrafficMonitorService.textStyle);
        sizeSpinner.setSelection(TrafficMonitorService.textSize);
        opacitySeek.setProgress(TrafficMonitorService.opacity);
        // Shown as a fraction of ten, for example "7/10".
        opacityText.setText(TrafficMonitorService.opacity + "/10");
        widthSeek.setProgress(TrafficMonitorService.widthPx);
        widthText.setText(TrafficMonitorService.widthPx + "px");
        heightSeek.setProgress(TrafficMonitorService.heightPx);
        heightText.setText(TrafficMonitorService.heightPx + "px");
        spacingSeek.setProgress(TrafficMonitorService.spacingPx);
        // Concatenating with "" passes a String. setText(int) would treat the number as a resource
        // id.
        spacingText.setText("" + TrafficMonitorService.spacingPx);
        int mode = TrafficMonitorService.mode;
        modeOneCheck.setChecked(mode == 1);
        modeTwoCheck.setChecked(mode == 2);
        modeFiveCheck.setChecked(mode == 5);
        // Mode 99 corresponds to the custom check, and only that mode shows the custom view.
        modeCustomCheck.setChecked(mode == 99);
        customModeView.setVisibility(mode == 99 ? View.VISIBLE : View.INVISIBLE);
        // Finds the stored interval's text in the intervals array. indexOf gives -1 when it is
        // absent, and max clamps that to the first entry; if the array were "1","5","10", a stored
        // 5 would select index 1.
        intervalSpinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.intervals))
                .indexOf(String.valueOf(TrafficMonitorService.intervalValue))));
        intervalSeek.setProgress(TrafficMonitorService.intervalProgress);
        // For example "3/10" when the bar's maximum is 10.
        intervalText.setText(TrafficMonitorService.intervalProgress + "/" + intervalSeek.getMax());
        prioritySeek.setProgress(TrafficMonitorService.priorityLevel);
        priorityText.setText(TrafficMonitorService.priorityLevel + "/" + 10);
        // Values of 5 or lower are shown in red, so 5 is red and 6 keeps the layout colour.
        priorityText.setTextColor(TrafficMonitorService.priorityLevel <= 5 ? Color.RED : priorityTextColor);
        alarmCheck.setChecked(TrafficMonitorService.alarmEnabled);
        extraCheck.setChecked(TrafficMonitorService.extraEnabled);
        secondaryCheck.setChecked(TrafficMonitorService.secondaryEnabled);
        showWhenCheck.setChecked(TrafficMonitorService.showWhen);
        // The derived views are updated only after all the settings above are in place, because
        // they read those same settings.
        updateCheckOptions();
        updateFieldViews();
        updateOptionViews();
        refreshPreview();
        TrafficMonitorService.refreshStatus();
        // The flags are lowered only at the end; from here on, listener callbacks act on changes
        // again.
        populating = false;
        skipRefresh = false;
        listenersEnabled = true;
    }

    // ===================================================================== the monitor

    /** Keeps the two monitor switches and the status line in step with the service. */
    static void refreshMonitor(Context context) {
        // Reaches the live screen through the application object; it is null when no settings
        // screen is registered, and then nothing is updated.
        TrafficIndicatorActivity activity = ((ApplicationEx) context.getApplicationContext()).getTrafficIndicatorActivity();
        if (activity == null) return;
        activity.enableSwitch.setChecked(TrafficMonitorService.monitorEnabled);
        // The status line is refreshed only while the monitor is on.
        if (TrafficMonitorService.monitorEnabled) TrafficMonitorService.refreshStatus();
    }

    /** After the enable switch: the monitor check follows it, which starts or stops the monitor. */
    void updateUi() {
        monitorCheck.setChecked(TrafficMonitorService.monitorEnabled);
        monitorOptions.setEnabled(TrafficMonitorService.monitorEnabled);
    }

    void showAd() {
        // Does nothing until loadInterstitial has created the ad and the ad has finished loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            adTarget = "";
            interstitialAd.show();
        }
    }

    /** Saves the settings and shows them in the preview, unless a refresh is being held back. */
    void refreshSettings() {
        // populate sets skipRefresh, so changes made while the views are being filled neither save
        // nor redraw.
        if (skipRefresh) return;
        TrafficMonitorService.saveSettings(this);
        refreshPreview();
    }

    void saveSettings() {
        TrafficMonitorService.saveSettings(this);
    }

    void savePreferences() {
        TrafficMonitorService.saveSettings(this);
    }

    void refreshPreview() {
        // The preview always draws the service's shared previewData sample rather than live
        // traffic.
        updatePreview(this, TrafficMonitorService.previewData);
    }

    static void updatePreview(TrafficIndicatorActivity activity, TrafficSample sample) {
        // Draws the sample into the preview bar, passing null as the third argument.
        TrafficMonitorService.fillBar(activity, activity.previewBar, null, sample);
    }

    void reload() {
        // Loads first, so that populate shows the stored values under its listener flags.
        TrafficMonitorService.loadSettings(this);
        populate();
    }

    void refreshInfo() {
        TrafficMonitorService.refreshStatus();
    }

    void refreshDisplay() {
        refreshPreview();
        refreshOptions();
    }

    // ===================================================================== readings and fields

    /** The option list shows which readings are on. */
    void refreshOptions() {
        // The adapter rebuilds its rows, so any change to a reading's on/off state shows up in the
        // spinner.
        optionAdapter.notifyDataSetChanged();
    }

    /** Shows the row of the chosen reading, or every row while all readings are shown. */
    void updateOptionViews() {
        for (int i = 0; i < 11; i++) {
            // With modeEnabled false and selectedPosition 2, only optionRows[2], the third
            // reading, stays visible; the other rows are GONE and take no space.
            boolean shown = TrafficMonitorService.modeEnabled || i == TrafficMonitorService.selectedPosition;
            optionRows[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    void updateFieldViews() {
        for (int i = 1; i <= 11; i++) {
            // A width of 0 or less adds no suffix, so field 4 reads as the field label and "4", or
            // with ": 120px" appended when its width is 120.
            int width = TrafficMonitorService.getFieldWidth(i);
            fieldViews[i].setText(getString(R.string.field) + " " + i + (width > 0 ? ": " + width + "px" : ""));
            String color = TrafficMonitorService.fieldColors[i];
            // A null or empty colour gives black. Color.parseColor throws IllegalArgumentException
            // for any other text it cannot parse.
            fieldViews[i].setTextColor(color != null && color.length() > 0 ? Color.parseColor(color) : Color.BLACK);
        }
    }

    static void showFieldMenu(TrafficIndicatorActivity activity, int fieldIndex) {
        // Choice 0 is width and choice 1 is colour; the dialog opens with the width choice
        // preselected.
        String[] choices = {activity.getString(R.string.adjust_width), activity.getString(R.string.adjust_color)};
        StatusUtils.showSingleChoiceDialog(activity, activity.getString(R.string.field) + " " + fieldIndex,
                activity.getString(R.string.ok), activity.getString(R.string.cancel),
                new ItemChoiceClickListener(activity, fieldIndex), new CancelDialogClickListener(), choices, 0);
    }

    /**
     * True only for text that parses as a non-negative int: "0" and "120" pass, while "", "-1",
     * "12a" and numbers beyond the int range give false.
     */
    static boolean isValidNumber(String text) {
        try {
            return Integer.parseInt(text) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds a new dialog on each call. The edit box starts at the field's current width, and its
     * watcher, the reset button and the Enter key all work on this same box and field index.
     */
    void showWidthDialog(String title, int fieldIndex) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setContentView(R.layout.dialog_width);
        EditText widthEdit = (EditText) dialog.findViewById(R.id.widthEdit);
        widthEdit.setText(String.valueOf(TrafficMonitorService.getFieldWidth(fieldIndex)));
        widthEdit.addTextChangedListener(new IntegerTextWatcher(this, fieldIndex, widthEdit));
        widthEdit.setOnKeyListener(new EnterKeyDismissListener(this, dialog));
        dialog.findViewById(R.id.resetButton).setOnClickListener(new ResetTextClickListener(this, widthEdit));
        dialog.findViewById(R.id.okButton).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.setOnDismissListener(new SettingsDismissListener(this));
        dialog.show();
    }

    void showColorDialog(String title, int fieldIndex) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setContentView(R.layout.dialog_color);
        String color = TrafficMonitorService.fieldColors[fieldIndex];
        // The stored colour has its first character, the leading '#', removed before conversion,
        // so "#FF8000" is passed as "FF8000". No colour starts the sliders at white, 255, 255,
        // 255.
        int[] rgb = color != null && color.length() > 0 ? StatusUtils.hexToRgb(color.substring(1)) : new int[]{255, 255, 255};
        SeekBar red = (SeekBar) dialog.findViewById(R.id.redSeek);
        SeekBar green = (SeekBar) dialog.findViewById(R.id.greenSeek);
        SeekBar blue = (SeekBar) dialog.findViewById(R.id.blueSeek);
        red.setProgress(rgb[0]);
        green.setProgress(rgb[1]);
        blue.setProgress(rgb[2]);
        // Shared field: showColorDialog and showRgbDialog both overwrite it, so it points at the
        // preview of whichever colour dialog opened last.
        colorPreview = dialog.findViewById(R.id.colorPreview);
        colorPreview.setBackgroundColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
        // All three slider listeners and the Apply button share this one rgb array, so each sees
        // the channels the others changed.
        red.setOnSeekBarChangeListener(new RedSeekBarListener(this, rgb, fieldIndex,
                (TextView) dialog.findViewById(R.id.redText), red, green, blue));
        green.setOnSeekBarChangeListener(new GreenSeekBarListener(this, rgb, fieldIndex,
                (TextView) dialog.findViewById(R.id.greenText), red, green, blue));
        blue.setOnSeekBarChangeListener(new BlueSeekBarListener(this, rgb, fieldIndex,
                (TextView) dialog.findViewById(R.id.blueText), red, green, blue));
        dialog.findViewById(R.id.applyButton).setOnClickListener(new ApplyColorClickListener(this, rgb, fieldIndex, dialog));
        dialog.findViewById(R.id.clearButton).setOnClickListener(new ClearClickListener(this, fieldIndex, dialog));
        dialog.setOnDismissListener(new ActivityDismissListener(this));
        dialog.show();
    }

    // ===================================================================== the look of the bar

    /** The custom background of display 6, picked with three sliders. */
    void showRgbDialog() {
        // Reuses the field colour layout; the clear button is hidden because the background has
        // nothing to clear to.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_color);
        redBar = (SeekBar) dialog.findViewById(R.id.redSeek);
        greenBar = (SeekBar) dialog.findViewById(R.id.greenSeek);
        blueBar = (SeekBar) dialog.findViewById(R.id.blueSeek);
        blueValueText = (TextView) dialog.findViewById(R.id.blueText);
        colorPreview = dialog.findViewById(R.id.colorPreview);
        redBar.setProgress(TrafficMonitorService.redValue);
        greenBar.setProgress(TrafficMonitorService.greenValue);
        blueBar.setProgress(TrafficMonitorService.blueValue);
        colorPreview.setBackgroundColor(Color.rgb(TrafficMonitorService.redValue, TrafficMonitorService.greenValue,
                TrafficMonitorService.blueValue));
        redValueText = (TextView) dialog.findViewById(R.id.redText);
        greenValueText = (TextView) dialog.findViewById(R.id.greenText);
        // A single listener serves all three bars and reads the activity's redBar, greenBar and
        // blueBar fields, which are assigned just above.
        ColorSliderListener sliderListener = new ColorSliderListener(this);
        redBar.setOnSeekBarChangeListener(sliderListener);
        greenBar.setOnSeekBarChangeListener(sliderListener);
        blueBar.setOnSeekBarChangeListener(sliderListener);
        dialog.findViewById(R.id.applyButton).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.findViewById(R.id.clearButton).setVisibility(View.GONE);
        dialog.setOnDismissListener(new PreviewDismissListener(this));
        dialog.show();
    }

    /**
     * These setters only write the static field; nothing is saved or redrawn until refreshSettings
     * or applyAppearance runs.
     */
    void setDisplay(int position) {
        TrafficMonitorService.displayPosition = position;
    }

    void setMode(int position) {
        TrafficMonitorService.textStyle = position;
    }

    void setSize(int position) {
        TrafficMonitorService.textSize = position;
    }

    /** The running bar takes the new place, style and size. */
    void applyAppearance() {
        TrafficMonitorService.refreshOverlay();
    }

    /**
     * setChecked runs the box's listener when the state actually changes, before the preview is
     * redrawn.
     */
    static void applyLabelsChange(TrafficIndicatorActivity activity, boolean checked) {
        activity.labelsCheck.setChecked(checked);
        activity.refreshPreview();
    }

    /** Asks for a font file; the bar uses a copy of it. */
    void chooseFont() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, so the picked file is copied without checking that it is a
        // font.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, FONT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result with no URI.
        if (requestCode != FONT_REQUEST || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // Always the same name in the app's files directory, so each pick overwrites the previous
        // copy.
        File font = new File(getFilesDir(), "font.ttf");
        // try-with-resources closes both streams. Any failure, including openInputStream returning
        // null, lands in the catch block and clears fontPath.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             FileOutputStream out = new FileOutputStream(font)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk writes
            // only the n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            TrafficMonitorService.fontPath = font.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            TrafficMonitorService.fontPath = "";
        }
        // Saves the new path and redraws the preview, then refreshes the running bar.
        refreshSettings();
        TrafficMonitorService.refreshIndicator();
    }

    void showThresholdDialog() {
        // The dialog is built and the bars are loaded from threshold1 to threshold4 only the first
        // time; later openings show the dialog as it was last left.
        if (thresholdDialog == null) {
            thresholdDialog = new Dialog(this);
            thresholdDialog.setContentView(R.layout.dialog_thresholds);
            valueSeekBar1 = (SeekBar) thresholdDialog.findViewById(R.id.valueSeek1);
            valueSeekBar2 = (SeekBar) thresholdDialog.findViewById(R.id.valueSeek2);
            valueSeekBar3 = (SeekBar) thresholdDialog.findViewById(R.id.valueSeek3);
            valueSeekBar4 = (SeekBar) thresholdDialog.findViewById(R.id.valueSeek4);
            valueText1 = (TextView) thresholdDialog.findViewById(R.id.valueText1);
            valueText2 = (TextView) thresholdDialog.findViewById(R.id.valueText2);
            valueText3 = (TextView) thresholdDialog.findViewById(R.id.valueText3);
            valueText4 = (TextView) thresholdDialog.findViewById(R.id.valueText4);
            valueSeekBar1.setProgress(TrafficMonitorService.threshold1);
            valueSeekBar2.setProgress(TrafficMonitorService.threshold2);
            valueSeekBar3.setProgress(TrafficMonitorService.threshold3);
            valueSeekBar4.setProgress(TrafficMonitorService.threshold4);
            // The empty string makes the argument a String, so setText does not read the number as
            // a resource id.
            valueText1.setText(TrafficMonitorService.threshold1 + "");
            valueText2.setText(TrafficMonitorService.threshold2 + "");
            valueText3.setText(TrafficMonitorService.threshold3 + "");
            valueText4.setText(TrafficMonitorService.threshold4 + "");
            valueSeekBar1.setOnSeekBarChangeListener(new FirstValueSeekListener(this));
            valueSeekBar2.setOnSeekBarChangeListener(new SecondValueSeekListener(this));
            valueSeekBar3.setOnSeekBarChangeListener(new ThirdValueSeekListener(this));
            valueSeekBar4.setOnSeekBarChangeListener(new FourthValueSeekListener(this));
            thresholdDialog.findViewById(R.id.resetThresholds).setOnClickListener(new ResetThresholdsClickListener(this));
            thresholdDialog.findViewById(R.id.closeThresholds)
                    .setOnClickListener(new ThresholdCloseClickListener(this));
            thresholdDialog.setOnDismissListener(new ThresholdDialogDismissListener(this));
        }
        // The flag is set and the button hidden for as long as the dialog is up;
        // ThresholdCloseClickListener undoes both.
        TrafficMonitorService.thresholdDialogShown = true;
        thresholdButton.setVisibility(View.INVISIBLE);
        thresholdDialog.show();
    }

    // ===================================================================== notification options

    /** The second notification line needs the readings in the notification. */
    void updateCheckOptions() {
        // The box can still hold a checked state while disabled; only its enabled state follows
        // extraEnabled.
        secondaryCheck.setEnabled(TrafficMonitorService.extraEnabled);
    }

    // ===================================================================== pause, place, colours

    /** Picks the apps over which the bar hides; without usage access it offers that first. */
    void showSelectAppScreen() {
        // Without usage access, offers the permission dialog instead and stops here; the list is
        // built only once access is granted.
        if (!StatusUtils.hasUsageStatsPermission(this)) {
            StatusUtils.showTwoButtonDialog(this, getString(R.string.app_name), getString(R.string.enable_usage_statistics),
                    getString(R.string.ok), getString(R.string.cancel), new UsageAccessClickListener(this),
                    new NoOpDialogClickListener(this));
            return;
        }
        // Lists apps with a launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(launcher, 0);
        List<String> packages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            String pkg = app.activityInfo.packageName;
            // Skips this app. An app with several launcher entries is listed once, under its first
            // label, which keeps packages and labels index-aligned.
            if (pkg.equals(getPackageName()) || packages.contains(pkg)) continue;
            packages.add(pkg);
            labels.add(String.valueOf(app.loadLabel(getPackageManager())));
        }
        // Parallel to packages and labels, and ticked for apps already in pauseApps. The same
        // array goes to the multi-choice listener and to the OK listener, so OK sees the ticks
        // made in the dialog.
        boolean[] checked = new boolean[packages.size()];
        for (int i = 0; i < checked.length; i++) checked[i] = TrafficMonitorService.pauseApps.contains(packages.get(i));
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_apps)
                .setMultiChoiceItems(labels.toArray(new String[0]), checked, new AppChoiceClickListener(checked))
                .setPositiveButton(R.string.ok, new AppSelectionOkListener(this, packages, checked))
                .setNegativeButton(R.string.cancel, new NoOpDialogClickListener2())
                .show();
    }

    /** The place and size of the bar: that part of the screen, opened and scrolled to. */
    void showLocationScreen() {
        // Clicks the collapsed header through its listener first; the scroll is posted so that it
        // runs after the layout that click causes.
        collapsedView.performClick();
        scrollView.post(new ScrollToViewRunnable(this, placeSection, scrollView));
    }

    void showColorScreen() {
        scrollView.post(new ScrollToViewRunnable(this, lookSection, scrollView));
    }

    // ===================================================================== drawer actions

    static void applyOption(TrafficIndicatorActivity activity, String item) {
        // Dispatches on label text; an item matching none of the labels only closes the drawer.
        if (item.equals(activity.exportItem)) {
            // Request codes 1 and 2 are the ones onRequestPermissionsResult maps back to export
            // and import.
            PermissionUtils.requestPermissionsOrRun(activity, new ExportConfigRunnable(activity),
                    activity.getString(R.string.storage_rationale), 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (item.equals(activity.importItem)) {
            PermissionUtils.requestPermissionsOrRun(activity, new ImportConfigRunnable(activity),
                    activity.getString(R.string.storage_rationale), 2, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (item.equals(activity.notifySettingsItem)) {
            // These listeners are called directly with a null view, as if their button had been
            // tapped.
            new NotifySettingClickListener(activity).onClick(null);
        } else if (item.equals(activity.statusItem)) {
            new OpenStatusClickListener(activity).onClick(null);
        } else if (item.equals(activity.permissionsItem)) {
            activity.startActivity(new Intent(activity, PermissionCheckActivity.class));
        } else if (item.equals(activity.rateItem)) {
            new RateDialogClickListener(activity).onClick(null);
        } else if (item.equals(activity.autoTaskItem)) {
            new OpenAutoTaskClickListener(activity).onClick(null);
        } else if (item.equals(activity.dataMonitorItem)) {
            new OpenDataMonitorClickListener(activity).onClick(null);
        } else if (item.equals(activity.usageAnalyzerItem)) {
            new OpenUsageAnalyzerClickListener(activity).onClick(null);
        } else if (item.equals(activity.exitItem)) {
            StatusUtils.createTwoButtonDialog(activity, activity.getString(R.string.exit),
                    activity.getString(R.string.exit_question), activity.getString(R.string.exit),
                    new ExitAppClickListener(activity), activity.getString(R.string.cancel),
                    new EmptyDialogClickListener2()).show();
        }
        // Runs after every branch, including the exit dialog, which stays open over the closed
        // drawer.
        activity.drawerLayout.closeDrawers();
    }

    /** A storage permission granted at the system prompt carries on with export (1) or import (2). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can deliver no results, and then nothing happens.
        if (grantResults.length == 0) return;
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Denied with no rationale due: the prompt won't ask again, so offer the app settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                PermissionUtils.showPermissionDialog(this, getString(R.string.storage_rationale));
            return;
        }
        // Any other request code is ignored.
        if (requestCode == 1) new ExportConfigRunnable(this).run();
        else if (requestCode == 2) new ImportConfigRunnable(this).run();
    }

    /** The rate dialog (managed dialog 0). */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only managed dialog 0 is handled here; other ids go to the default implementation.
        if (id != 0) return super.onCreateDialog(id);
        return new AlertDialog.Builder(this)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new RateAppClickListener(this))
                .setNeutralButton(R.string.later, new IgnoreDialogClickListener(this))
                .setNegativeButton(R.string.never_show, new ResetFlagClickListener(this))
                .create();
    }

    /** Opens the other app when it is installed, else its store page. */
    static void openOtherApp(TrafficIndicatorActivity activity, String packageName) {
        // Opens the app only when it is reported as installed and it has a launch intent;
        // otherwise it falls back to the store page.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (StatusUtils.isPackageInstalled(packageName, activity) && launch != null) {
            activity.startActivity(launch);
            return;
        }
        // Tries the store app's scheme first, and falls back to the store web page when no
        // activity handles it.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    static void openStatusScreen(Context context) {
        Intent intent = new Intent(context, StatusActivity.class);
        // NEW_TASK is needed because the context may be a service or the application rather than
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void openNotifyInfo(Context context) {
        StatusUtils.showConfirmDialog(context, context.getString(R.string.notify_info_title),
                context.getString(R.string.notify_info), context.getString(R.string.ok), new NoOpDialogClickListener2());
    }

    // ===================================================================== ads

    void loadInterstitial() {
        // adAllowed is set before the request starts, and a new ad object replaces any earlier
        // one.
        adAllowed = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdCloseListener(this));
        interstitialAd.loadAd(adRequest());
    }

    AdRequest adRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Every ad request passes through the consent helper, which adds its extras to the
        // builder.
        AdConsentHelper.addNpaExtras(this, builder);
        return builder.build();
    }

    void refreshNativeAd() {
        // Skips the request while there is no active network.
        if (StatusUtils.hasActiveNetwork(this)) adLoader.loadAd(adRequest());
    }

    static void populateNativeAd(TrafficIndicatorActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
        // Video callbacks are attached to each ad after it is bound to its view.
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(activity));
    }

    // ===================================================================== the drawer list

    static class MenuListAdapter extends BaseAdapter {
        /**
         * Reads the activity's label fields on every call, so it works only after setupDrawer has
         * set them.
         */
        final TrafficIndicatorActivity activity;

        MenuListAdapter(TrafficIndicatorActivity activity) {
            this.activity = activity;
        }

        List<String> items() {
            return Arrays.asList(activity.exportItem, activity.importItem, activity.notifySettingsItem,
                    activity.statusItem, activity.permissionsItem, activity.rateItem, activity.autoTaskItem,
                    activity.dataMonitorItem, activity.usageAnalyzerItem, activity.exitItem);
        }

        @Override
        public int getCount() {
            // Fixed at ten, which must match the length of the list from items().
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given. The spinner_row layout's root must be a
            // TextView, or the cast fails.
            TextView row = (TextView) (convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.spinner_row, parent, false));
            row.setText(items().get(position));
            return row;
        }

        void refresh() {
            notifyDataSetChanged();
        }
    }
}
