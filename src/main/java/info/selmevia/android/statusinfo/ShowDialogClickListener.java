/*
 * Opens a one-button dialog with the stored title and message each time its view is clicked. The
 * button label is the app's ok string, and its click goes to a NoOpDialogListener, which does
 * nothing.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {

    final Context context;
    final String title;
    final String message;

    ShowDialogClickListener(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        NoOpDialogListener listener = new NoOpDialogListener(this);

        StatusUtils.showConfirmDialog(context, title, message, context.getString(R.string.ok), listener);
    }

}
