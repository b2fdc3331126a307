/*
 * When OK is pressed, turns the ticked flags of the app list dialog into a set of package names.
 * That set replaces TrafficMonitorService.pauseApps, and the settings are then saved and
 * re-applied.
 */
package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Keeps the ticked apps as the ones the bar hides over, and saves them. */
class AppSelectionOkListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;
    final List<String> packages;
    final boolean[] checked;

    AppSelectionOkListener(TrafficIndicatorActivity activity, List<String> packages, boolean[] checked) {
        this.activity = activity;
        this.packages = packages;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Set<String> chosen = new HashSet<>();
        // Flag i belongs to packages.get(i), so both lists must share one order; e.g. flags {true,
        // false, true} pick packages 0 and 2.
        for (int i = 0; i < checked.length; i++) if (checked[i]) chosen.add(packages.get(i));
        TrafficMonitorService.pauseApps = chosen;
        activity.saveSettings();
        TrafficMonitorService.applySettings(activity);
    }
}
