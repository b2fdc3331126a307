package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the system screen whose action the clicked text stands for, e.g. the Wi-Fi settings.
 */
class SecondaryLinkClickListener implements View.OnClickListener {
    final String value;
    final Context context;

    SecondaryLinkClickListener(String value, Context context) {
        this.value = value;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(value);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
