/*
 * Opens NotifySettingActivity on a click, using an explicit intent built on the activity's
 * context.
 */
package info.selmevia.android.statusinfo;

import android.content.Intent;
import android.os.Build;
import android.view.View;

/* ********************************************************************************************************
* NotifySettingClickListener
* *******************************************************************************************************/
class NotifySettingClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    NotifySettingClickListener(TrafficIndicatorActivity tia) {
        activity = tia;
    }

    @Override
    public void onClick(View view) {
        // Only on API level 18 (Jelly Bean MR2) and above. On older releases the click does
        // nothing, with no message or fallback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
            Intent intent = new Intent();
            intent.setClass(activity.context, NotifySettingActivity.class);
            activity.startActivity(intent);
        }
    }
}
