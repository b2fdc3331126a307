/*
 * Opens the per-field menu for the field number fixed at construction when its view is clicked.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

/* ********************************************************************************************************
* IndexClickListener
* *******************************************************************************************************/
class IndexClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final int fieldIndex;

    IndexClickListener(TrafficIndicatorActivity tia, int index) {
        activity = tia;
        fieldIndex = index;
    }

    @Override
    public void onClick(View v) {
        // showFieldMenu is static, so the activity is passed in explicitly along with the field
        // index.
        TrafficIndicatorActivity.showFieldMenu(activity, fieldIndex);
    }
}
