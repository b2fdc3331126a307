/*
 * Turns taps on the activity's option list into actions. The tapped position selects one of the
 * activity's option items, which applyOption then handles, and the list adapter refreshes after
 * every tap. The mapping depends only on position, not on id or the tapped view.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final TrafficIndicatorActivity activity;

    MenuItemClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 9 map to exportItem to exitItem. Any other position applies nothing, but
        // the list is still refreshed.
        switch (position) {
            // The order of the cases must match the order of the rows in the list. If a row is
            // inserted, every case after it must shift by one, or a tap will run the wrong option.
            case 0: TrafficIndicatorActivity.applyOption(activity, activity.exportItem); break;
            case 1: TrafficIndicatorActivity.applyOption(activity, activity.importItem); break;
            case 2: TrafficIndicatorActivity.applyOption(activity, activity.notifySettingsItem); break;
            case 3: TrafficIndicatorActivity.applyOption(activity, activity.statusItem); break;
            case 4: TrafficIndicatorActivity.applyOption(activity, activity.permissionsItem); break;
            case 5: TrafficIndicatorActivity.applyOption(activity, activity.rateItem); break;
            case 6: TrafficIndicatorActivity.applyOption(activity, activity.autoTaskItem); break;
            case 7: TrafficIndicatorActivity.applyOption(activity, activity.dataMonitorItem); break;
            case 8: TrafficIndicatorActivity.applyOption(activity, activity.usageAnalyzerItem); break;
            case 9: TrafficIndicatorActivity.applyOption(activity, activity.exitItem); break;
            default: break;
        }
        activity.listAdapter.refresh();
    }
}
