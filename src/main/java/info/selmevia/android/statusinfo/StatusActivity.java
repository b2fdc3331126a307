package info.selmevia.android.statusinfo;

import android.support.v7.app.AppCompatActivity;

/**
 * The device status screen.
 */
public class StatusActivity extends AppCompatActivity {
}
