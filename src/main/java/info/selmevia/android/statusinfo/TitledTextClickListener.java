package info.selmevia.android.statusinfo;

import android.content.Context;
import android.view.View;

/**
 * Shows the clicked item's title and its full text in a dialog.
 */
class TitledTextClickListener implements View.OnClickListener {
    final Context context;
    final String title;
    final String text;

    TitledTextClickListener(Context context, String title, String text) {
        this.context = context;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        StatusUtils.showConfirmDialog(context, title, text, context.getString(R.string.ok), null);
    }
}
