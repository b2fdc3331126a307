/*
 * Counts other apps' active notifications and tracks whether notification access is granted, both
 * in static fields shared with other classes. The system's connect, post and remove callbacks each
 * recount and refresh the indicator. The static helpers check access, open the system screen that
 * grants it and start a background wait for the grant.
 */
package info.selmevia.android.statusinfo;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Listens to the notifications of other apps; while notifyEnabled and access is granted, the
 * overlay shows how many there are.
 */
public class NLService extends NotificationListenerService {
    static boolean accessGranted = false;
    static int activeCount = 0;

    static boolean isNotificationAccessGranted(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The cached accessGranted is refreshed here as well as returned.
        accessGranted = nm.isNotificationListenerAccessGranted(new ComponentName(context, NLService.class));
        return accessGranted;
    }

    static void requestNotificationAccess(Context context) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Waits for the grant, then returns to the permission check screen. */
    static void onNotificationAccessRequested(Context context) {
        // Runs on the thread pool, so the wait neither blocks the caller nor queues behind other
        // serial AsyncTasks.
        new PermissionCheckWaiter(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onListenerConnected() {
        accessGranted = true;
        countNotifications();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        countNotifications();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        countNotifications();
    }

    private void countNotifications() {
        // While notifyEnabled is off nothing is counted, and activeCount keeps its last value.
        if (!TrafficMonitorService.notifyEnabled) return;
        StatusBarNotification[] active = getActiveNotifications();
        int count = 0;
        // the app's own ongoing monitor notification is not counted
        for (StatusBarNotification sbn : active == null ? new StatusBarNotification[0] : active) {
            if (!getPackageName().equals(sbn.getPackageName())) count++;
        }
        activeCount = count;
        TrafficMonitorService.refreshIndicator();
    }
}
