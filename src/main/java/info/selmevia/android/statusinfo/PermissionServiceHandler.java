package info.selmevia.android.statusinfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PermissionServiceHandler extends Handler {

    PermissionServiceHandler(Looper looper) {
        super(looper);
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A what of 0 tries to start the traffic monitor and 1 stops the running service. Any
        // other value is ignored.
        switch (message.what) {
            default:
                return;

            case 0:
                startTrafficMonitor();
                return;

            case 1:
                stopApplicationService();
                break;
        }
    }

    private void stopApplicationService() {
        if (ApplicationEx.runningService != null)
            ApplicationEx.runningService.stopSelf();
    }

    private void startTrafficMonitor() {
        // Starts only when the context is set and ready. Setting monitorStarted ends the polling
        // loop.
        if (PermissionService6.context != null && TrafficMonitorService.isReadyToStart(PermissionService6.context)) {
            TrafficMonitorService.prepare(PermissionService6.context);
            TrafficMonitorService.start(PermissionService6.context);
            PermissionService6.monitorStarted = true;
        }
    }
}
