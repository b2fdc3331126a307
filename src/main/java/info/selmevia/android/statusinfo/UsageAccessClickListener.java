/*
 * When the dialog button is pressed, opens the system usage access settings, shows a long toast
 * asking the user to enable usage statistics, and asks TrafficMonitorService to refresh its usage
 * stats. The refresh is called right after the settings screen is started.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

class UsageAccessClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    UsageAccessClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        activity.startActivity(intent);
        Toast.makeText(activity.context, activity.context.getString(R.string.enable_usage_statistics), Toast.LENGTH_LONG).show();
        TrafficMonitorService.refreshUsageStats();
    }
}
