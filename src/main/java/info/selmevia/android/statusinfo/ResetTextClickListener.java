/*
 * Click handler that replaces its EditText's content with 0.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.EditText;

/* ********************************************************************************************************
* ResetTextClickListener
* *******************************************************************************************************/
class ResetTextClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final EditText editText;

    ResetTextClickListener(TrafficIndicatorActivity tia, EditText et) {
        activity = tia;
        editText = et;
    }

    @Override
    public void onClick(View v) {
        // setText notifies any TextWatcher on the field just as typing does, so a watcher handles
        // 0 as new input.
        editText.setText("0");
    }
}
