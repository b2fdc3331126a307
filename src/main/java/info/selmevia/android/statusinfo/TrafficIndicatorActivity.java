package info.selmevia.android.statusinfo;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The main settings screen.
 */
public class TrafficIndicatorActivity extends AppCompatActivity {
    static ConsentStatus consentStatus;
    static boolean populating, suppressSelection, settingsImported, exiting;
    static TextView statusText;
    Context context = this;
    boolean listenersEnabled, uiReady, initialized, updating, skipRefresh, adAllowed;
    String adTarget = "";
    InterstitialAd interstitialAd;
    AdLoader adLoader;
    String item0, item1, item2, item3, item4, item5, item6, item7, item8, item9;
    MenuListAdapter listAdapter;
    View monitorOptions, colorPreview, colorSwatch, collapsedView, expandedView, customModeView, thresholdButton;
    CheckBox display1Check, display2Check, display3Check, display4Check, display5Check, display6Check;
    CheckBox modeOneCheck, modeTwoCheck, modeFiveCheck, modeCustomCheck;
    SeekBar redBar, greenBar, blueBar, widthSeek, heightSeek, spacingSeek;
    SeekBar valueSeekBar1, valueSeekBar2, valueSeekBar3, valueSeekBar4;
    TextView blueValueText, opacityText, widthText, heightText, spacingText, intervalText, priorityText;
    TextView valueText1, valueText2, valueText3, valueText4;
    int priorityTextColor;
    Spinner intervalSpinner;
    Dialog thresholdDialog;

    static class MenuListAdapter extends BaseAdapter {
        public int getCount() { return 0; }
        public Object getItem(int position) { return null; }
        public long getItemId(int position) { return position; }
        public View getView(int position, View convertView, android.view.ViewGroup parent) { return null; }
        void refresh() { notifyDataSetChanged(); }
    }

    static void applyOption(TrafficIndicatorActivity activity, String item) { }
    static void applyFlagChange(TrafficIndicatorActivity activity, boolean checked) { }
    static boolean isValidNumber(String text) { return false; }
    static void launchAction(Context context) { }
    static void openNotifyInfo(Context context) { }
    static void openOtherApp(TrafficIndicatorActivity activity, String packageName) { }
    static void populateNativeAd(TrafficIndicatorActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) { }
    static void refreshMonitor(Context context) { }
    static void showFieldMenu(TrafficIndicatorActivity activity, int fieldIndex) { }
    static void updatePreview(TrafficIndicatorActivity activity, TrafficSample sample) { }
    void applyAppearance() { }
    void chooseFont() { }
    void loadInterstitial() { }
    void refreshDisplay() { }
    void refreshInfo() { }
    void refreshNativeAd() { }
    void refreshOptions() { }
    void refreshPreview() { }
    void refreshSettings() { }
    void reload() { }
    void savePreferences() { }
    void saveSettings() { }
    void setDisplay(int position) { }
    void setMode(int position) { }
    void setSize(int position) { }
    void showAd() { }
    void showColorDialog(String title, int fieldIndex) { }
    void showWidthDialog(String title, int fieldIndex) { }
    void showColorScreen() { }
    void showLocationScreen() { }
    void showSelectAppScreen() { }
    void updateCheckOptions() { }
    void updateFieldViews() { }
    void updateOptionViews() { }
    void updateUi() { }
}
