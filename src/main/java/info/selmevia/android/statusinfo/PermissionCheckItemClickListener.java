package info.selmevia.android.statusinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class PermissionCheckItemClickListener implements AdapterView.OnItemClickListener {
    final PermissionCheckActivity activity;

    PermissionCheckItemClickListener(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            // The position includes header rows, so subtracting them gives the index into items. A
            // click on a header gives a negative index.
            int index = position - activity.listView.getHeaderViewsCount();
            PermissionItem item = activity.items.get(index);
            if (!item.key.equals("overlay")) {
                if (item.key.equals("notificationAccess")) {
                    NLService.requestNotificationAccess(activity.context);
                    NLService.onNotificationAccessRequested(activity.getApplicationContext());
                } else if (item.key.equals("usageAccess")) {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivity(intent);
                    TrafficMonitorService.onUsageAccessRequested(activity.getApplicationContext());
                }
            } else if (!StatusUtils.canDrawOverlays(activity.context)) {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.overlayRequested = true;
                TrafficMonitorService.onOverlayPermissionRequested(activity.getApplicationContext());
            }
            // Runs for every key, including keys that open no screen.
            activity.refreshView();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
