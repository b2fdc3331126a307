package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Lists the permissions the app uses, each with whether it is granted; a tap on a row opens the
 * system screen that grants it, and the button goes on to the main screen once the required one
 * (drawing over other apps) is granted.
 */
public class PermissionCheckActivity extends AppCompatActivity {
    Context context = this;
    ArrayList<PermissionItem> items = new ArrayList<>();
    ListView listView;
    PermissionItemAdapter adapter;
    boolean overlayRequested;
    boolean restartRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_check);
        StatusUtils.setActionBarOrange(this);
        listView = (ListView) findViewById(R.id.listView);
        loadItems();
        adapter = new PermissionItemAdapter(this, this, R.layout.permission_row);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PermissionCheckItemClickListener(this));
        findViewById(R.id.checkButton).setOnClickListener(new PermissionCheckClickListener(this));
        listView.post(new PermissionCheckIdleTask(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the settings without the grant: it may only take effect after a restart
        restartRequired = overlayRequested && !TrafficMonitorService.canDrawOverlays(this);
        listView.post(new PermissionCheckRefreshTask(this));
    }

    void loadItems() {
        items.clear();
        items.add(item("overlay", R.string.overlay_title, R.string.overlay_description, true));
        items.add(item("notificationAccess", R.string.notification_access_title, R.string.notification_access_description, false));
        items.add(item("usageAccess", R.string.usage_access_title, R.string.usage_access_description, false));
        refreshView();
    }

    private PermissionItem item(String key, int title, int description, boolean required) {
        PermissionItem item = new PermissionItem();
        item.key = key;
        item.title = getString(title);
        item.description = getString(description);
        item.required = required;
        return item;
    }

    /** Rows are bound again, and so show each grant as it is now. */
    void refreshView() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    void onCheckClicked() {
        if (TrafficMonitorService.canDrawOverlays(this)) {
            startActivity(new Intent(this, TrafficIndicatorActivity.class));
            finish();
        } else {
            Toast.makeText(this, R.string.required_missing, Toast.LENGTH_LONG).show();
        }
    }
}
