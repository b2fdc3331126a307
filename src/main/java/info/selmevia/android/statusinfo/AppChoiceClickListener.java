package info.selmevia.android.statusinfo;

import android.content.DialogInterface;

/** Ticks or unticks an app in the list of apps to pause over. */
class AppChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {
    final boolean[] checked;

    AppChoiceClickListener(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }
}
