package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.DialogInterface;

final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    final Context context;

    AppSettingsDialogListener(Context context1) {
        context = context1;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        switch (i) {
            default:
                return;

            // Grant opens this app's details screen in settings.
            case DialogInterface.BUTTON_POSITIVE:
                PermissionUtils.openAppSettings(context);
                break;
        }
    }
}
