package info.selmevia.android.statusinfo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

/**
 * Waits, on its own thread, until the monitor may start (the overlay permission is granted),
 * then starts it through its handler and stops itself.
 */
public class PermissionService6 extends Service {
    static Context context;
    static PermissionServiceHandler handler;
    static volatile boolean monitorStarted = false;
    private Thread pollingThread;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationEx.runningService = this;
        context = this;
        monitorStarted = false;
        handler = new PermissionServiceHandler(Looper.getMainLooper());
        pollingThread = new Thread(new PermissionPollingTask(this));
        pollingThread.start();
    }

    @Override
    public void onDestroy() {
        monitorStarted = true;
        ApplicationEx.runningService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
