/*
 * Builds the device status screen once, in onCreate. It registers itself with the application
 * object and prepares the monitor. It then appends one label and value pair of text views per
 * reading to a vertical list, in a fixed order, and attaches tap handling to the security patch,
 * Wi-Fi and version rows. The values are read only at creation. On destroy it clears the
 * application's reference only if that reference still points at this instance.
 */
package info.selmevia.android.statusinfo;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * The device status: storage, battery, security patch, Wi-Fi, screen and app version, computed
 * on opening. Opened from the notification and from the main screen.
 */
public class StatusActivity extends AppCompatActivity {
    /**
     * The vertical container that addRow appends to; onCreate must assign it before the first
     * addRow call.
     */
    LinearLayout statusList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        StatusUtils.setActionBarOrange(this);
        ((ApplicationEx) getApplication()).setStatusActivity(this);
        TrafficMonitorService.prepare(this);
        // Must come before the first addRow, which adds its views to this list.
        statusList = (LinearLayout) findViewById(R.id.statusList);
        addRow(R.string.status_storage_free, StatusUtils.getFreeStorageFromList(this));
        addRow(R.string.status_storage_used, StatusUtils.getUsedStorageFromList(this));
        addRow(R.string.status_data_free, StatusUtils.getDataFreeSpace());
        addRow(R.string.status_data_used, StatusUtils.getDataUsedSpace());
        // Math.round turns the double into a whole number, so 3000.6 is shown as "3001 mAh".
        addRow(R.string.status_battery_capacity, Math.round(StatusUtils.getBatteryCapacity(this)) + " mAh");
        String patch = SecurityPatchReader.getSecurityPatch();
        // addRow returns the value view, so the tap handler sits on the value text rather than on
        // its label.
        StatusUtils.setTitledTextClickListener(addRow(R.string.status_security_patch, patch),
                getString(R.string.status_security_patch), patch, this);
        StatusUtils.setSecondaryLinkClickListener(addRow(R.string.status_wifi,
                getString(StatusUtils.isWifiConnected(this) ? R.string.status_connected : R.string.status_not_connected)),
                Settings.ACTION_WIFI_SETTINGS, this);
        addRow(R.string.status_screen, StatusUtils.getScreenWidth(this) + " x " + StatusUtils.getScreenHeight(this));
        StatusUtils.setLinkClickListener(addRow(R.string.status_version, StatusUtils.getAppVersionName(this)),
                "market://details?id=" + getPackageName(), this);
        NotifyAdHelper.hideAdIfNotNeeded(this, getIntent(), (AdView) findViewById(R.id.adView),
                (RelativeLayout) findViewById(R.id.adLayout));
    }

    /**
     * Adds a label view, then a value view with 16px bottom padding that separates one pair from
     * the next. The order of the calls in onCreate is the order on screen. It returns the value
     * view so callers can attach click handling.
     */
    private TextView addRow(int label, String value) {
        TextView title = new TextView(this);
        title.setText(label);
        statusList.addView(title);
        TextView text = new TextView(this);
        text.setText(value);
        text.setPadding(0, 0, 0, 16);
        statusList.addView(text);
        return text;
    }

    @Override
    protected void onDestroy() {
        ApplicationEx app = (ApplicationEx) getApplication();
        // A newer instance may already have registered itself in its own onCreate; clearing the
        // reference without this check would drop that newer one.
        if (app.getStatusActivity() == this) app.setStatusActivity(null);
        super.onDestroy();
    }
}
