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
        // Positions 0 to 9 map to item0 to item9. Any other position applies nothing, but the list
        // is still refreshed.
        switch (position) {
            case 0: TrafficIndicatorActivity.applyOption(activity, activity.item0); break;
            case 1: TrafficIndicatorActivity.applyOption(activity, activity.item1); break;
            case 2: TrafficIndicatorActivity.applyOption(activity, activity.item2); break;
            case 3: TrafficIndicatorActivity.applyOption(activity, activity.item3); break;
            case 4: TrafficIndicatorActivity.applyOption(activity, activity.item4); break;
            case 5: TrafficIndicatorActivity.applyOption(activity, activity.item5); break;
            case 6: TrafficIndicatorActivity.applyOption(activity, activity.item6); break;
            case 7: TrafficIndicatorActivity.applyOption(activity, activity.item7); break;
            case 8: TrafficIndicatorActivity.applyOption(activity, activity.item8); break;
            case 9: TrafficIndicatorActivity.applyOption(activity, activity.item9); break;
            default: break;
        }
        // Refreshed after applying, so the list shows the changed option.
        activity.listAdapter.refresh();
    }
}
