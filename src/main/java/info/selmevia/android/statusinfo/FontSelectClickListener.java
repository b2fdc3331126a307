/*
 * On click, starts font selection on the activity, then shows a short toast asking the user to
 * pick a font.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.Toast;

class FontSelectClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    FontSelectClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooseFont();
        Toast.makeText(activity, R.string.ok_please_select_font, Toast.LENGTH_SHORT).show();
    }
}
