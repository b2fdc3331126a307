package info.selmevia.android.statusinfo;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * The notification settings screen.
 */
public class NotifySettingActivity extends AppCompatActivity {
    Context context = this;

    void refreshUi() { }
    void saveSettings() { }
}
