/*
 * Screen with a switch for the notification count, whose state comes from
 * TrafficMonitorService.notifyEnabled after prepare has run. onCreate shows whether access is
 * granted. refreshUi offers a grant-or-cancel dialog and starts a background wait when the count
 * is on but access is missing.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Turns on the notification count in the bar; that needs notification access, which it sends the
 * user to grant, returning to the main screen once it is.
 */
public class NotifySettingActivity extends AppCompatActivity {
    Context context = this;
    Switch notifySwitch;
    TextView accessText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_setting);
        StatusUtils.setActionBarOrange(this);
        TrafficMonitorService.prepare(this);
        notifySwitch = (Switch) findViewById(R.id.notifySwitch);
        accessText = (TextView) findViewById(R.id.accessText);
        notifySwitch.setChecked(TrafficMonitorService.notifyEnabled);
        // The listener is attached after setChecked, so setting the initial state does not fire
        // it.
        notifySwitch.setOnCheckedChangeListener(new NotifySwitchListener(this));
        StatusUtils.setUnderlinedClickListener((TextView) findViewById(R.id.infoText), new NotifyInfoClickListener(this), this);
        showAccess();
    }

    private boolean showAccess() {
        // Each call asks the system again, so the text follows a grant made since the screen
        // opened.
        boolean granted = NLService.isNotificationAccessGranted(this);
        accessText.setText(granted ? R.string.access_granted : R.string.access_missing);
        return granted;
    }

    void saveSettings() {
        TrafficMonitorService.saveSettings(this);
    }

    /** Switched on without access: asks for it and waits for the grant. */
    void refreshUi() {
        // Short-circuiting means showAccess, and so the text update, runs only while notifyEnabled
        // is on.
        if (TrafficMonitorService.notifyEnabled && !showAccess()) {
            StatusUtils.showTwoButtonDialog(this, getString(R.string.notify_info_title),
                    getString(R.string.grant_notification_access), getString(R.string.grant), getString(R.string.cancel),
                    new NotificationListenerSettingsListener(this), new DismissClickListener(this));
            new NotifyAccessWaiter(getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        TrafficMonitorService.refreshIndicator();
    }
}
