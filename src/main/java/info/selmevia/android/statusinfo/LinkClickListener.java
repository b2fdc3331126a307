/*
 * Opens the stored string as a URI in whatever app handles ACTION_VIEW for it, using the context
 * given at construction.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link that the clicked text shows.
 */
class LinkClickListener implements View.OnClickListener {
    final String value;
    final Context context;

    LinkClickListener(String value, Context context) {
        this.value = value;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        // The new-task flag lets the start succeed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
