package info.selmevia.android.statusinfo;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The permission check screen.
 */
public class PermissionCheckActivity extends AppCompatActivity {
    Context context = this;
    ArrayList<PermissionItem> items = new ArrayList<>();
    ListView listView;
    boolean overlayRequested, restartRequired;

    void loadItems() { }
    void onCheckClicked() { }
    void refreshView() { }
}
