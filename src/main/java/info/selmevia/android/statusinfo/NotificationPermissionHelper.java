/*
 * Checks whether the app may post notifications and warns the user with a dialog when it may not.
 * checkNotificationPermission is the entry point: it calls isPostNotificationAllowed, which asks
 * AppOpsManager through reflection, and on a denial calls showDialogWithNeverOption. That dialog
 * offers OK, a button to the app settings and a "never show" button that sets
 * TrafficMonitorService.neverShowNotificationWarning, which stops later dialogs. showDialog builds
 * the same dialog without the never option.
 */
package info.selmevia.android.statusinfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionHelper
{
	/**
	 * Reflection targets: the AppOpsManager constant holding the notification op code and the
	 * int-op overload of checkOpNoThrow, neither of which is called directly here.
	 */
	private static final String opPostNotificationName = "OP_POST_NOTIFICATION";
	private static final String checkOpMethodName = "checkOpNoThrow";

	/**
	 * Builds and shows an alert whose neutral button goes to the app settings through
	 * AppSettingsClickListener and whose positive button runs the caller's listener.
	 */
	private static void showDialog(final Context context, 
			final String title, 
			final String message, 
			final String neutralOption, final String positiveOption,
			
			final DialogInterface.OnClickListener positiveListener) {
		
		DialogInterface.OnClickListener neutralListener = new AppSettingsClickListener(context);
		
        // The Holo light wrapper gives the dialog the same look whatever theme the passed context
        // has.
        final ContextThemeWrapper ctw = new ContextThemeWrapper(context, 
						android.R.style.Theme_Holo_Light_DarkActionBar);
        
        AlertDialog dialog;
        
        dialog = new AlertDialog.Builder(ctw)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveOption, positiveListener)
                .setNeutralButton(neutralOption, neutralListener)
                .create();
        
        // The system alert window type lets the dialog show from a context that has no activity
        // window; show() fails if the platform refuses that window type for this app.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		dialog.show();
		
	}// showDialog

	/**
	 * Like showDialog but tied to an activity: the neutral button uses
	 * AppSettingsActivityClickListener and a negative button wires DisableReminderClickListener.
	 */
	private static void showDialogWithNeverOption(
				final TrafficIndicatorActivity activity, 
				final String title, 
				final String message, 
				final String neutralOption, final String positiveOption,
				
				final DialogInterface.OnClickListener positiveListener) {
		
		// Returns before anything is built once the user has picked "never show", so later checks
		// stay silent.
		if (TrafficMonitorService.neverShowNotificationWarning) return;
		
		DialogInterface.OnClickListener neutralListener = 
				new AppSettingsActivityClickListener(activity);
		
        final ContextThemeWrapper ctw = new ContextThemeWrapper(activity, 
						android.R.style.Theme_Holo_Light_DarkActionBar);
        
        AlertDialog dialog;
        
        dialog = new AlertDialog.Builder(ctw)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveOption, positiveListener)
                .setNeutralButton(neutralOption, neutralListener)
                .setNegativeButton(activity.getString(R.string.never_show), 
                		new DisableReminderClickListener(activity))
                .create();
        
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		dialog.show();
		
	}// showDialogWithNeverOption
	
	/**
	 * Returns true unless the check runs and the op mode comes back as something other than
	 * MODE_ALLOWED.
	 */
	@SuppressLint("NewApi")
	static private boolean isPostNotificationAllowed(Context context) {
		boolean allowed = true;
		
		// AppOpsManager exists only from KitKat, and the check is limited further to devices where
		// StatusUtils.isSamsungLollipopMr1Plus() is true; elsewhere the answer is true.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return allowed;
		
		if (!StatusUtils.isSamsungLollipopMr1Plus()) 
			return allowed;
		
		// A null context also yields true.
		if (context != null) {
			try {
				AppOpsManager mAppOps = (AppOpsManager) 
						context.getSystemService(Context.APP_OPS_SERVICE);
				
				ApplicationInfo appInfo = context.getApplicationInfo();
				
				String pkg = context.getApplicationContext().getPackageName();
			
				int uid = appInfo.uid;
				
				try {
					// Both the op constant and the int-op overload are looked up by name, so if
					// either is absent the lookup throws and allowed stays true.
					Class<?> mAppOpsManagerClass = Class.forName(AppOpsManager.class.getName());
					Method checkOpNoThrowMethod = mAppOpsManagerClass.getMethod(
							checkOpMethodName, 
							int.class, int.class, String.class);
					
					Field opPostNotificationValueField = 
							mAppOpsManagerClass.getDeclaredField(opPostNotificationName);
					
					// OP_POST_NOTIFICATION is static, so Field.get ignores the object passed to
					// it.
					int opPostNotificationValue = 
							(Integer) opPostNotificationValueField.get(Integer.class);
					
					int value = (Integer) checkOpNoThrowMethod.invoke(
							mAppOps, opPostNotificationValue, uid, pkg);
					
					// Only MODE_ALLOWED counts; MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT all
					// give false.
					allowed = (value == AppOpsManager.MODE_ALLOWED);
					
					
				} catch (ClassNotFoundException e) {
					// Each failure, Errors included, is only printed; allowed keeps its initial
					// true, so a failed check counts as permitted.
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Error e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return allowed;
	}// isPostNotificationAllowed
	
	/**
	 * Returns true when the activity is non-null and posting is not allowed, meaning a warning was
	 * due; returns false when posting is allowed, the activity is null, or an exception is thrown.
	 */
	public static boolean checkNotificationPermission(
			final TrafficIndicatorActivity activity) {
		// check whether notification is enabled
		try {
			boolean notificationEnabled = false;
			
			if (activity != null) {
				notificationEnabled = 
						isPostNotificationAllowed(activity);
				
				if (!notificationEnabled){
					showDialogWithNeverOption(activity, 
							activity.getString(R.string.app_name), 
							activity.getString(R.string.samsung_notification_disabled), 
							activity.getString(R.string.app_info), 
							activity.getString(R.string.ok),
							new NoOpClickListener());
					// True is returned even when the never flag stopped the dialog from showing,
					// since showDialogWithNeverOption returns silently.
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}// checkNotificationPermission
	
}
