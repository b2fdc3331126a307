package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: on to the main screen when the app may draw over other apps, else to the
 * permission check, with PermissionService6 waiting to start the monitor once it may.
 */
public class StartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        if (TrafficMonitorService.canDrawOverlays(this)) {
            intent.setClass(this, TrafficIndicatorActivity.class);
        } else {
            startService(new Intent(this, PermissionService6.class));
            intent.setClass(this, PermissionCheckActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
