package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

final class PermissionRequestDialogListener implements DialogInterface.OnClickListener {

    PermissionRequestDialogListener(Activity activity, String[] permission, int requestCode) {
        super();
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    final Activity activity;
    final String[] permission;
    final int requestCode;

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                return;
            // -1 is DialogInterface.BUTTON_POSITIVE. Only the Grant button starts the system
            // permission request.
            case DialogInterface.BUTTON_POSITIVE:
                ActivityCompat.requestPermissions(activity, permission, requestCode);
                break;
        }
    }
}
