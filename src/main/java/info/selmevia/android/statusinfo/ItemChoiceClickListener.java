/*
 * Handles a tap in the field menu's single-choice list and opens the width or color dialog for the
 * field it was built with.
 */
package info.selmevia.android.statusinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

/* ********************************************************************************************************
* ItemChoiceClickListener
* *******************************************************************************************************/
class ItemChoiceClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;
    final int fieldIndex;

    ItemChoiceClickListener(TrafficIndicatorActivity tia, int index) {
        activity = tia;
        fieldIndex = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        ListView lv = ((AlertDialog)dialog).getListView();
        // The checked position is read from the dialog's ListView rather than from the index
        // argument. Position 0 opens the width dialog, 1 the color dialog, and any other position
        // does nothing.
        int selectedItem = lv.getCheckedItemPosition();

        // adjust width
        if(selectedItem == 0){
            // The title joins the field label, a space, the number, a colon and the action. For
            // field 4 that is the field string, then 4, then the adjust width string.
            activity.showWidthDialog(activity.getString(R.string.field)+" "+ fieldIndex +": "+ activity.getString(R.string.adjust_width), fieldIndex);
        }else if(selectedItem == 1){
            activity.showColorDialog(activity.getString(R.string.field)+" "+ fieldIndex +": "+ activity.getString(R.string.adjust_color), fieldIndex);
        }
    }
}
