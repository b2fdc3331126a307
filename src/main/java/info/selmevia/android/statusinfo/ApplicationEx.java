package info.selmevia.android.statusinfo;

import android.app.Application;
import android.app.Service;

/**
 * The application: keeps the running main and status screens, so that StatusUtils can finish
 * them, and the running permission service, so that its handler can stop it.
 */
public class ApplicationEx extends Application {
    static Service runningService;
    private TrafficIndicatorActivity trafficIndicatorActivity;
    private StatusActivity statusActivity;

    public TrafficIndicatorActivity getTrafficIndicatorActivity() {
        return trafficIndicatorActivity;
    }

    void setTrafficIndicatorActivity(TrafficIndicatorActivity activity) {
        trafficIndicatorActivity = activity;
    }

    public StatusActivity getStatusActivity() {
        return statusActivity;
    }

    void setStatusActivity(StatusActivity activity) {
        statusActivity = activity;
    }
}
