package info.selmevia.android.statusinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class PermissionCheckItemClickListener implements AdapterView.OnItemClickListener {
    final PermissionCheckActivity activity;

    PermissionCheckItemClickListener(PermissionCheckActivity permissioncheckactivity) {
        activity = permissioncheckactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        try {
            // The position includes header rows, so subtracting them gives the index into items. A
            // click on a header gives a negative index.
            int j = i - activity.listView.getHeaderViewsCount();
            PermissionItem permissionitem = (PermissionItem) activity.items.get(j);
            if (!permissionitem.key.equals("overlay")) {
                if (permissionitem.key.equals("notificationAccess")) {
                    NLService.requestNotificationAccess(activity.context);
                    NLService.onNotificationAccessRequested(activity.getApplicationContext());
                } else if (permissionitem.key.equals("usageAccess")) {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivity(intent);
                    TrafficMonitorService.onUsageAccessRequested(activity.getApplicationContext());
                }
            } else if (!StatusUtils.canDrawOverlays(activity.context)) {
                Intent intent1 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse((new StringBuilder()).
                        append("package:").append(activity.getPackageName()).
                        toString()));
                // Starts the settings screen in a new task (FLAG_ACTIVITY_NEW_TASK).
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent1);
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
