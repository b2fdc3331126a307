package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.DialogInterface;

final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    final Context context;

    AppSettingsDialogListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                return;

            // Grant opens this app's details screen in settings.
            case DialogInterface.BUTTON_POSITIVE:
                PermissionUtils.openAppSettings(context);
                break;
        }
    }
}
