package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    /**
     * Request the permissions at run time.
     *
     * @param activity      The target activity.
     * @param callback      The callback to run when have permission.
     * @param permission    The request permission.
     * @param requestCode   The request code to check in callback of activity.
     */
    public static void requestPermissionsOrRun(Activity activity, Runnable callback,
                                               String rationale, int requestCode, String... permission) {
        if (activity == null)
            return;

        // Runs the callback at once when every permission is held. Below API 23 this is always the
        // case.
        if (hasPermissions(activity, permission)) {
            if (callback != null) {
                callback.run();
            }
        } else {
            // Only the first permission decides whether the rationale is shown. An empty list
            // never reaches here, because hasPermissions returns true for it.
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission[0])) {
                showRationaleAndRequest(activity, rationale, permission, requestCode);
            } else {
                // When no rationale is due, which includes the first request, the system prompt
                // asks at once.
                ActivityCompat.requestPermissions(activity, permission, requestCode);
            }
        }
    }

    /**
     * Show the rationale explain dialog.
     *
     * @param activity      The target activity.
     * @param permission    The request permission.
     * @param requestCode   The request code.
     */
    public static void showRationaleAndRequest(final Activity activity, String rationale,
                                               final String[] permission, final int requestCode) {
        if (activity == null)
            return;
        try {
            showDialog(activity, rationale,
                    new PermissionRequestDialogListener(activity, permission, requestCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings(Context context) {
        if (context == null)
            return;
        try {
            final Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI opens this app's own details screen.
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPermissionDialog(Context context, String rationale) {
        if (context == null)
            return;
        showDialog(context, rationale, new AppSettingsDialogListener(context));
    }

    public static void showDialog(Context context, String content,
                                  DialogInterface.OnClickListener positiveClickListener) {
        if (context == null)
            return;
        // The positive button runs the given listener. Cancel only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(context.getString(R.string.grant), positiveClickListener)
                .setNegativeButton(context.getString(R.string.cancel),
                        new EmptyDialogClickListener()
                ).create().show();
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Below Android 6 there are no runtime grants, so the result is true. A null context or a
        // null list also gives true.
        boolean isMOrBigger = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        if (isMOrBigger && context != null && perms != null) {
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(context, perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Stops at the first permission that is not granted.
                    return false;
                }
            }
        }

        return true;
    }
}
