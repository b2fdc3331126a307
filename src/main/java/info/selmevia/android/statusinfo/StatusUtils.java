package info.selmevia.android.statusinfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

/**
 * Holds only static members and no instance state; every method is called directly on the class.
 */
public class StatusUtils {
	
    /**
     * Compiled once so getStorageVolumePaths can split paths on "/" without building a regex on
     * each call.
     */
    private static final Pattern slashPattern = Pattern.compile("/");
	/**
	 * Shared formatter for sizes under one GiB: the "#" pattern prints no fraction, so 500.7 MiB
	 * becomes "501".
	 */
	private static DecimalFormat integerFormat = new DecimalFormat(
			"#");

	/**
	 * Shared formatter for sizes of one GiB and more: "#.#" keeps at most one fractional digit and
	 * drops a trailing zero, so 2.0 prints as "2" and 1.56 as "1.6"; the decimal separator follows
	 * the default locale.
	 */
	private static DecimalFormat decimalFormat = new DecimalFormat(
			"#.#");
	
	/**
	 * Filled lazily by getDisplayRotation from the first context it receives and reused for every
	 * later call, whatever context is passed then.
	 */
	private static Display display = null;
	
	/**
	 * Cached by isWifiConnected from the first context it receives; stays null only while
	 * getSystemService keeps returning null.
	 */
	private static ConnectivityManager connectivityManager = null;
	
	/**
	 * Read handle on /proc/stat kept open between measureCpuUsage calls, so each sample only
	 * rewinds instead of reopening; closeCpuStatFile closes it and resets it to null so the next
	 * measurement reopens it.
	 */
	private static RandomAccessFile cpuStatFile = null;
	
	/**
	 * The id used when the channel is created and handed out by getDefaultChannelId, so
	 * notifications posted on it land in the channel set up below.
	 */
	private static final String defaultChannelId = "default";
	/**
	 * Holds the channel most recently built by createDefaultNotificationChannel; stays null below
	 * API 26 or until that method runs.
	 */
	private static NotificationChannel notificationChannel = null;
	
	/**
	 * Registers a minimal-importance, silent channel with no lights, no vibration and no Do Not
	 * Disturb bypass. Does nothing for a null context or below Android O.
	 */
	public static void createDefaultNotificationChannel(Context context) {
		if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			String appName = context.getString(R.string.app_name);
			notificationChannel = new NotificationChannel(defaultChannelId,
					context.getString(R.string.notification_channel_default_name),
					NotificationManager.IMPORTANCE_MIN);
			notificationChannel.setDescription(appName);
			// Passing null for the sound removes the default notification sound from this channel.
			notificationChannel.setSound(null, null);
			notificationChannel.setLockscreenVisibility(4);
			notificationChannel.enableLights(false);
			notificationChannel.enableVibration(false);
			notificationChannel.setBypassDnd(false);
			// A failure while registering is logged and ignored; the static channel field has
			// already been assigned by then.
			try {
				notificationManager.createNotificationChannel(notificationChannel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds an instance of a vendor notification class found by name through reflection, sets its
	 * private customizedIcon flag to true and stores it in the notification's public
	 * extraNotification field. On builds without that class or those fields an exception is thrown
	 * and silently swallowed; because the notification is written only in the last step, it is
	 * then left unchanged.
	 */
	public static void enableMiuiCustomIcon(Notification notification) {
		boolean isSmallIcon = true;
		try {
			// The class is looked up by name at run time, so builds that lack it just reach the
			// empty catch through ClassNotFoundException.
			Class<?> miuiNotificationClass = Class.forName("android.app.MiuiNotification");
			Object miuiNotification = miuiNotificationClass.newInstance();
			Field customizedIcon = miuiNotification.getClass().getDeclaredField("customizedIcon");
			customizedIcon.setAccessible(true);
			customizedIcon.set(miuiNotification, isSmallIcon);
			Field extraNotification = notification.getClass().getField("extraNotification");
			extraNotification.setAccessible(true);
			extraNotification.set(notification, miuiNotification);
		} catch (Exception e) {
		}
	}
	
	public static void consumeSecretKey(SecretKey secretKey){
	}
	
	/**
	 * Lists the root of each external storage volume as an array, mirroring
	 * getExternalStorageList. From KitKat on, each per-app external files directory is cut before
	 * "/Android/data", e.g. "/storage/emulated/0/Android/data/<package>/files" becomes
	 * "/storage/emulated/0". Earlier versions, or any exception while walking the directories,
	 * give just the primary external storage path.
	 */
	@SuppressLint("NewApi")
	private static String[] getExternalStorageArray(Context context){
		
		ArrayList<String> list = new ArrayList<String> ();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try{
				File[] fileList = context.getExternalFilesDirs(null);
				
				for (int i = 0; i != fileList.length; i++){
					// A null entry in the returned array makes this call throw, which sends the
					// whole method to the single-path fallback.
					String path = fileList[i].getAbsolutePath();
					// Entries without the "/Android/data" segment are skipped, so the result can
					// be empty even though nothing threw.
					if (path.contains("/Android/data")){
						String storage = path.split("/Android/data")[0];
						
						list.add(storage);
					}										
				}
			}
			catch(Exception e){
				e.printStackTrace();
				// Discards any roots collected before the failure so the fallback result holds
				// exactly one path.
				list.clear();
				list.add(Environment.getExternalStorageDirectory().getPath());
			}
		}
		else{
			// Before KitKat only the primary external storage root is reported.
			list.add(Environment.getExternalStorageDirectory().getPath());
		}
		
		// An empty list yields an empty array, which the array-based size reporters turn into "-".
		return list.toArray(new String[0]);
	}
	
	/**
	 * Builds a deduplicated set of storage roots from the EXTERNAL_STORAGE, SECONDARY_STORAGE and
	 * EMULATED_STORAGE_TARGET environment variables, falling back to the primary external storage
	 * directory. The array order follows the HashSet and is not stable.
	 */
	public static String[] getStorageVolumePaths(){
		Set<String> paths = new HashSet<String>();
		String externalStorage = System.getenv("EXTERNAL_STORAGE");
		String secondaryStorage = System.getenv("SECONDARY_STORAGE");
		String emulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");
		// Without an emulated target, EXTERNAL_STORAGE is used as given, or the primary external
		// storage path when that variable is empty too.
		if (TextUtils.isEmpty(emulatedStorageTarget)){
			if (TextUtils.isEmpty(externalStorage)){
				paths.add(Environment.getExternalStorageDirectory().getPath());
			}
			else{
				paths.add(externalStorage);
			}
		}
		else{
			String userId;
			// Before API 17 no per-user suffix is looked for, so the emulated target is used bare.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
				userId = "";
			}
			else{
				// the last path segment is the user id when it is numeric
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				String[] folders = slashPattern.split(path);
				// Example: "/storage/emulated/0" splits into ["", "storage", "emulated", "0"],
				// giving "0"; with an EMULATED_STORAGE_TARGET of "/storage/emulated" the added
				// path becomes "/storage/emulated/0".
				userId = folders[folders.length - 1];
				boolean isNumericId = false;
				// Integer.valueOf serves only as a numeric test; its value is discarded and a
				// NumberFormatException just leaves isNumericId false.
				try {
					Integer.valueOf(userId);
					isNumericId = true;
				} catch (NumberFormatException e) {
				}
				if (! isNumericId){
					userId = "";
				}
			}
			// A blank userId (pre-17 builds or a non-numeric last segment) means the target itself
			// is the root.
			if (TextUtils.isEmpty(userId)){
				paths.add(emulatedStorageTarget);
			}
			else{
				paths.add(emulatedStorageTarget + File.separator + userId);
			}
		}
		if (! TextUtils.isEmpty(secondaryStorage)){
			// SECONDARY_STORAGE may list several roots joined by File.pathSeparator, e.g.
			// "/storage/sdcard1:/storage/usbdisk" adds two entries; repeats of earlier paths
			// collapse in the set.
			Collections.addAll(paths, secondaryStorage.split(File.pathSeparator));
		}
		// Because the set collapses duplicates, the array can be shorter than the number of
		// sources read.
		return paths.toArray(new String[paths.size()]);
	}
	
	/**
	 * Returns the Surface rotation constant of the cached default display; the context is used
	 * only while the cache is empty.
	 */
	public static int getDisplayRotation(Context context){
		
		// Filled only once, so a later context tied to a different display still gets the first
		// one.
		if (display == null){
			WindowManager w = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			display = w.getDefaultDisplay();
		}
		
		int rotation = display.getRotation();

		return rotation;
		
	}
	
	/**
	 * Returns the length of the display's shorter side in pixels, whichever way the device is
	 * held. Orientation is judged from the app-area size, then from API 17 the full physical size
	 * including system bars is read; earlier versions return the app-area value.
	 */
	@SuppressLint("NewApi")
	public static int getScreenWidth(Context context)
	{
		int screenWidth = 0;
		
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();        
        int width = display.getWidth();
        int height = display.getHeight();
        
        // Portrait: the x extent is the short side. Example: an app area of 1080x1794 is portrait,
        // so a real size of 1080x1920 yields 1080.
        if (height > width){
        	
        	// getRealSize exists only from API 17; before that the app-area width stands in.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        	{
        		Point realSize = new Point();
        		display.getRealSize(realSize);
        		screenWidth = realSize.x;
        	}
        	else
        	{
        		screenWidth = width;
        	}
        }
        else{
        	
        	// Landscape: the y extent is the short side, so a real size of 1920x1080 also yields
        	// 1080.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        	{
        		Point realSize = new Point();
        		display.getRealSize(realSize);
        		screenWidth = realSize.y;
        	}
        	else
        	{
        		screenWidth = height;
        	}
        }
        
        return screenWidth;
	}
	
	/**
	 * Mirror of getScreenWidth returning the longer side instead: realSize.y in portrait and
	 * realSize.x in landscape, so a 1080x1920 panel gives 1920 in either orientation.
	 */
	@SuppressLint("NewApi")
	public static int getScreenHeight(Context context)
	{
		int screenHeight = 0;
		
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();        
        int width = display.getWidth();
        int height = display.getHeight();
        
        if (height > width){
        	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
        	{			
        		Point realSize = new Point();
        		display.getRealSize(realSize);
        		screenHeight = realSize.y;
        	}
        	else
        	{
        		screenHeight = height;
        	}        	
        }
        else{     	
        	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
        	{			
        		Point realSize = new Point();
        		display.getRealSize(realSize);
        		screenHeight = realSize.x;
        	}
        	else
        	{
        		screenHeight = width;
        	}
        }
        
        return screenHeight;
	}
	
	//====================================
    public static boolean isKitKatPlus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
        		return true;
        	}
        } catch ( Exception e ) {}
        return false;
    }
    
    public static boolean isLollipopPlus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        		return true;
        	}
        } catch ( Exception e ) {}
        return false;
    }
    
    public static boolean isMarshmallowPlus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        		return true;
        	}
        } catch ( Exception e ) {}
        return false;
    }
    
    public static boolean isNougatPlus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        		return true;
        	}
        } catch ( Exception e ) {}
        return false;
    }
    
    public static boolean isOreoMr1Plus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
        		return true;
        	}
        } catch ( Exception e ) {}
        return false;
    }
    
    /**
     * Unlike the other version checks, also true when the codename is "O" while SDK_INT still
     * reports a lower level; the catch repeats the plain SDK comparison.
     */
    public static boolean isOreoPlus(){
        try {  
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        			|| "O".equals(Build.VERSION.CODENAME)){
        		return true;
        	}
        } catch ( Exception e ) {
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
        		return true;
        	}
        }
        return false;
    }
	
	   public static boolean isPiePlus(){
	        try {  
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
	        		return true;
	        	}
	        } catch ( Exception e ) {}
	        return false;
	    }
	
    
    /**
     * True on API 21 or whenever the release string starts with "5.", so an API 22 build reporting
     * "5.1" also counts. If reading the release string throws, only the exact API 21 check is
     * applied.
     */
    public static boolean isAndroid5x(){
        try {  
        	String version = Build.VERSION.RELEASE;
        	if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
        			|| version.startsWith("5.")){
        		return true;
        	}
        	else{
        		return false;
        	}
        } catch ( Exception e ) {
        	e.printStackTrace();
        	if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP){
        		return true;
        	}
        }
        return false;
    }
    
    /**
     * Matches release strings by prefix only: "5.1.1" or "5.2.0" match, while "5.1" and "5.1.0" do
     * not.
     */
    public static boolean isAndroid51To53()
    {
    	try {
	    	if ( Build.VERSION.RELEASE.startsWith("5.1.1") ||
	    			Build.VERSION.RELEASE.startsWith("5.1.2") ||
	    			Build.VERSION.RELEASE.startsWith("5.1.3") ||
	    			Build.VERSION.RELEASE.startsWith("5.2") ||
	    			Build.VERSION.RELEASE.startsWith("5.3") ){
	    		return true;
	    	}else{
	    		return false;
	    	}
    	}
    	catch (Exception e){
        	e.printStackTrace();
        }
    	
    	return false;
    }
    
    
    //====================================
	
	 public static String getDefaultChannelId(){
			return defaultChannelId;
	}
	
	 /**
	  * Maps a language index to a Locale: 1 English, 2 Chinese (Taiwan), 3 Chinese (China), 4
	  * Russian, 5 Polish; 0 and every other value fall back to the device default.
	  * getLocalizedResources and setAppLanguage both go through this mapping, so an index means
	  * the same language in both.
	  */
	 private static Locale localeForIndex(int index) {
        Locale locale;
        switch (index) {
            case 0:
                locale = Locale.getDefault();
                break;
            case 1:
                locale = new Locale("en");
                break;
            case 2:
                locale = new Locale("zh", "TW");
                break;
            case 3:
                locale = new Locale("zh", "CN");
                break;
            case 4:
                locale = new Locale("ru");
                break;
            case 5:
                locale = new Locale("pl");
                break;
            default:
                locale = Locale.getDefault();
                break;
        }
        return locale;
    }

	 /**
	  * Samples the aggregate "cpu" line of /proc/stat twice, the given number of seconds apart,
	  * and returns user plus system time as a percentage of the seven summed counters. It blocks
	  * the calling thread for the whole interval, so it belongs off the UI thread. An interrupt
	  * during the sleep is rethrown unchecked; other failures give 0.
	  */
	 public static double measureCpuUsage(int seconds) {
	        try {
	        	if (cpuStatFile == null){
	        		cpuStatFile = new RandomAccessFile("/proc/stat", "r");
	        	}	        	
	        	
	            // Rewinding lets the one open handle be read afresh for each sample.
	            cpuStatFile.seek(0L);
	            // The line starts with "cpu" and two spaces; collapsing them keeps the first
	            // counter at index 1. Example: "cpu  100 0 50 800 0 0 0" splits to
	            // ["cpu","100","0","50","800",...], so toks[1] is the user time.
	            String[] toks = cpuStatFile.readLine().replace("  "," ").split(" ");

	            // user, nice, system, idle, iowait, irq, softirq
	            long[] previousTimes = new long[7];
	            // Copies the seven counters after the label; a shorter line throws
	            // ArrayIndexOutOfBoundsException, which the generic catch turns into 0.
	            for (int i = 0; i < previousTimes.length; i++) {
	                previousTimes[i] = Long.parseLong(toks[i + 1]);
	            }

	            // The interval is seconds times 1000 milliseconds; passing 0 takes both samples
	            // back to back.
	            Thread.sleep(seconds * 1000);

	            cpuStatFile.seek(0L);
	            toks = cpuStatFile.readLine().replace("  "," ").split(" ");

	            long[] currentTimes = new long[7];
	            for (int i = 0; i < currentTimes.length; i++) {
	                currentTimes[i] = Long.parseLong(toks[i + 1]);
	            }

	            // Only user (index 0) and system (index 2) deltas count as busy; nice, iowait, irq
	            // and softirq add only to the total. Example: deltas user 30, nice 0, system 20,
	            // idle 150 and the rest 0 give 50 / 200 × 100 = 25.0.
	            long appTime = Math.abs(currentTimes[0] - previousTimes[0])
	                    + Math.abs(currentTimes[2] - previousTimes[2]);
	            // The total includes idle and iowait, so it spans all seven counters over the
	            // interval.
	            long totalTime = 0;
	            for (int i = 0; i < currentTimes.length; i++) {
	                totalTime += Math.abs(currentTimes[i] - previousTimes[i]);
	            }

	            double usagePercent = ((double) appTime / totalTime) * 100;
	            if (usagePercent < 0) {
	                usagePercent = 0;
	            }
	            return usagePercent;
	        } catch (InterruptedException e) {
	            // The checked InterruptedException leaves through sneakyThrow, so the method needs
	            // no throws clause.
	            throw sneakyThrow(e);
	        } catch (Exception e) {
	            // Any other failure, including an unreadable /proc/stat, is logged and reported as
	            // 0 instead of propagating.
	            e.printStackTrace();
	            return 0;
	        }
	    }
	 
	 // rethrows a checked exception without declaring it
	 @SuppressWarnings("unchecked")
	 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		 // At the call site T is inferred as RuntimeException, so the compiler demands no
		 // declaration, while the erased cast lets the original checked exception be thrown
		 // unchanged; the return type only lets callers write "throw sneakyThrow(e)" and is never
		 // reached.
		 throw (T) thrown;
	 }
	 
	 /**
	  * Releases the handle that measureCpuUsage keeps open; with none open it only resets the
	  * field. If close throws, the field keeps the old handle and the failure is just logged.
	  */
	 public static void closeCpuStatFile(){
		 try {
			if (cpuStatFile != null){
				cpuStatFile.close();
			}
			cpuStatFile = null;
		} catch (IOException e) {
			e.printStackTrace();
		}
	 }
	 
	  // *****************************************
	 
    // converting dip to pixel
    public static float dpToPx(Context context, float dp) {
        // Scales by the display density of the context's resources; at density 2.0, 10 dp becomes
        // 20.0 px.
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }
    
    // days between dates
    public static long daysBetween(Date one, Date two) {
        // Whole days in the millisecond difference (86,400,000 ms per day), truncated before the
        // sign is dropped; two dates 36 hours apart give 1 in either order.
        long difference =  ((two.getTime() - one.getTime())/86400000);
        return Math.abs(difference);
    }
    
    /**
     * Builds and immediately shows a dialog around the given view, then tries to set the message
     * text size in dip units. No message is set here, so the lookup or resize may fail; any
     * exception is logged and the already shown dialog is still returned.
     */
    public static AlertDialog createDialogWithView(Context context, String title, String positiveButtonText, String negativeButtonText,
                                                 DialogInterface.OnClickListener onPositiveButtonClick,
                                                 DialogInterface.OnClickListener onNegativeButtonClick,
                                                 int messageSizeDp,
                                                 View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setView(view);
        alertDialog.setNegativeButton(negativeButtonText, onNegativeButtonClick);
        alertDialog.setPositiveButton(positiveButtonText, onPositiveButtonClick);
        // show() comes before the lookup because the dialog's content views, including
        // android.R.id.message, exist only once the dialog has been created.
        AlertDialog dialog = alertDialog.show();
        try{
            TextView messageTextView = (TextView)dialog.findViewById(android.R.id.message);
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSizeDp);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    // create dialog with view
    public static AlertDialog createDialogWithMessageAndView(Context context, String title, String message,
                                                            String positiveButtonText, String negativeButtonText,
                                                            DialogInterface.OnClickListener onPositiveButtonClick,
                                                            DialogInterface.OnClickListener onNegativeButtonClick,
                                                            int messageSizeSp,
                                                            View view) {
        // Same flow as createDialogWithView but with a message above the view; setTextSize(float)
        // reads messageSizeSp as scaled pixels, where the other method uses dip.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setView(view);
        alertDialog.setNegativeButton(negativeButtonText, onNegativeButtonClick);
        alertDialog.setPositiveButton(positiveButtonText, onPositiveButtonClick);
        AlertDialog dialog = alertDialog.show();
        try{
            TextView messageTextView = (TextView)dialog.findViewById(android.R.id.message);
            messageTextView.setTextSize(messageSizeSp);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }
    
    /**
     * Returns the dialog unshown, so the caller must call show(). Back presses and outside taps do
     * not dismiss it, leaving the positive button as the only exit.
     */
    public static Dialog createNonCancelableDialog(Context context, String title, String message,
    		String positiveButtonText,	DialogInterface.OnClickListener onPositiveButtonClick) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, onPositiveButtonClick)
        .setCancelable(false);
    	// create() builds without showing, unlike the helpers that call show() themselves.
    	return builder.create();
	}
    
    /**
     * Unshown like createNonCancelableDialog, but cancelable and with a second, negative button.
     */
    public static Dialog createTwoButtonDialog(Context context, String title, String message,
            String positiveButtonText,	DialogInterface.OnClickListener onPositiveButtonClick,
            String negativeButtonText,	DialogInterface.OnClickListener onNegativeButtonClick) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(positiveButtonText, onPositiveButtonClick)
		.setNegativeButton(negativeButtonText, onNegativeButtonClick)
		.setCancelable(true);
    	return builder.create();
    }
    
    @SuppressWarnings("deprecation")
	public static Resources getLocalizedResources(Context context, int languageIndex) {
        // The locale is set on a copy of the context's configuration, so the context keeps its
        // own. The metrics are newly constructed rather than the device's.
        android.content.res.Configuration conf = new android.content.res.Configuration(context.getResources().getConfiguration());
        // The index goes through localeForIndex, so 0 or an unknown index keeps the device default
        // language.
        conf.locale = localeForIndex(languageIndex);
        DisplayMetrics metrics = new DisplayMetrics();
        // Built from the app's assets, the returned Resources resolve strings for the chosen
        // locale while the context's own Resources stay untouched.
        Resources resources = new Resources(context.getAssets(), metrics, conf);
        return resources;
    }
    
    /**
     * Decodes an image from a content Uri, downsampled by a power of two; after any halving each
     * side stays at least 1024. A FileNotFoundException from opening the Uri reaches the caller,
     * and a failed decode returns null.
     */
    public static Bitmap decodeSampledBitmap(Uri selectedImage,
            Context context) throws FileNotFoundException {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds pass consumes the first one.
        InputStream boundsStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(boundsStream, null, options);
        closeStream(boundsStream);

        // Calculate inSampleSize
        int scale = 1;
        // If bounds decoding failed, outWidth and outHeight are -1, the loop stops at once and the
        // image is decoded at full size.
        int width_tmp = options.outWidth, height_tmp = options.outHeight;

        while (true) {

            // Example: 4000x3000 halves once to 2000x1500 (scale 2); the next halves would be 1000
            // and 750, below 1024, so the bitmap decodes at 2000x1500. A 1500x1200 image keeps
            // scale 1.
            if (width_tmp / 2 < 1024 || height_tmp / 2 < 1024) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;

        }


        // A fresh Options object leaves inJustDecodeBounds false, so this pass actually decodes
        // pixels.
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        InputStream pixelStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap bitmap = BitmapFactory.decodeStream(pixelStream, null, o2);
        closeStream(pixelStream);
        return bitmap;

    }

    /**
     * Closes a possibly null stream, logging instead of throwing so decodeSampledBitmap can
     * continue after a failed close.
     */
    private static void closeStream(InputStream stream) {
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
 
    /**
     * Lowercase hex with at least two digits per channel: (255, 128, 0) gives "#ff8000". Values
     * above 255 widen the output, e.g. 256 prints "100".
     */
    public static String formatHexColor(int red, int green, int blue) {
        return String.format("#%02x%02x%02x", red, green, blue);
    }
    
    /**
     * Expects bare hex digits with no leading '#': "ff8000" gives [255, 128, 0]. Parsing as long
     * accepts values above 0x7fffffff; with eight digits such as "80ff8000" the top byte is
     * dropped by the int cast and masks, giving the same result. Non-hex input throws
     * NumberFormatException.
     */
    public static int[] hexToRgb(String hex) {
        int[] rgb = new int[3];
        // Base-16 parsing accepts either letter case, so "FF8000" and "ff8000" agree.
        int color = (int) Long.parseLong(hex, 16);
        rgb[0] = color >> 16 & 0xff;
        rgb[1] = color >> 8 & 0xff;
        rgb[2] = color >> 0 & 0xff;
        return rgb;
    }
    
    /**
     * Keeps a lone path as is; otherwise removes every path containing "emulated". Example:
     * ["/storage/emulated/0", "/storage/1A2B-3C4D"] leaves only the second. If every path contains
     * "emulated", the list comes back empty and callers sum nothing, reporting "0M".
     */
    private static ArrayList<String> filterPrimaryStorage(String[] pathArray){
    		
		ArrayList<String> list = new ArrayList<String>();
    	// A single path is kept even when it contains "emulated", so devices with only built-in
    	// storage still report a figure.
    	if (pathArray.length == 1){
    		list.add(pathArray[0]);
    	}
    	else{
	    	for (int i = 0; i != pathArray.length; i++){
	    		
	    		String path = pathArray[i];
	    		if (! path.contains("emulated")){
	    			list.add(path);
	    		}
	    	}
    	}
		
		return list;
    	
    }
    
    
    /**
     * Works through a Calendar in the default time zone and returns a new Date two seconds later;
     * the argument is not modified.
     */
    public static Date addTwoSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);         
         
        // manipulate date
        calendar.add(Calendar.SECOND, 2);
        Date twoSecondsAfter = calendar.getTime();
        return twoSecondsAfter;
    }
    
    /**
     * Reports whether the Wi-Fi network is connected, using the cached ConnectivityManager; a
     * missing manager or no Wi-Fi NetworkInfo gives false.
     */
    public static boolean isWifiConnected(Context context){	
    	// Filled once; later calls reuse it whichever context they pass.
    	if (connectivityManager == null){
    		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	}
    	
    	NetworkInfo nInfo = null;
    	if (connectivityManager != null){
    		nInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    	}
    	
    	boolean isConnected = (nInfo == null ? false : nInfo.isConnected());
    		
    	return isConnected;
    }
    
    /**
     * MATCH_DEFAULT_ONLY limits the query to activities accepting CATEGORY_DEFAULT, the set
     * startActivity can launch for an implicit intent. A null context gives false.
     */
    public static boolean isIntentResolvable(Context context, Intent intent){
    	return context != null
    			&& context.getPackageManager()
    			.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
    
    /**
     * Compares the app-area size from getWidth/getHeight, not the real panel size: any width of
     * 720 matches, as do 1280x800 and 800x1280.
     */
    public static boolean isStandardResolution(Context context){
    	
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        if (width == 720){
        	return true;
        }	
        if (width == 1280 && height == 800){
        	return true;
        }
        if (height == 1280 && width == 800){
        	return true;
        }
    	
    	return false;
    }
    
	/**
	 * Reports only whether the GPS provider is switched on, not whether a location fix exists.
	 */
	public static boolean isGpsEnabled(Context context) {
		LocationManager mLocationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);

		return mLocationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
    
    /**
     * The difference is truncated to whole seconds before the strict comparison: 2,999 ms apart
     * counts as 2 s and is within 3 seconds, while exactly 3,000 ms is not.
     */
    public static boolean isWithinSeconds(Date d1, Date d2, int seconds){		
	    long diff = d1.getTime() - d2.getTime();
	    long diffSeconds = Math.abs(diff / 1000);	    
            
        if(diffSeconds < seconds){
        	return true;
        }
        else{
        	return false;
        }        
	}
    
    /**
     * Strict comparison on the absolute difference: 500 ms apart is within 501 but not within 500.
     * A null date throws inside the try and yields false.
     */
    public static boolean isWithinMillis(Date date1, Date date2, int millis){
	   	boolean isWithinMillis = false;
    	try {
			long diffMillis = Math.abs(date1.getTime() - date2.getTime());
			
			if (diffMillis < millis){
				isWithinMillis = true;
			}
			else{
				isWithinMillis = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return isWithinMillis;
    }
    
	/**
	 * Below API 23 returns true without any check.
	 */
	public static boolean canDrawOverlays(Context context){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			return Settings.canDrawOverlays(context);
		}
		return true;
	}


	
	/**
	 * The same directory that ensureStatusDir checks or creates, under the primary external
	 * storage root.
	 */
	public static String getStatusDirPath(){
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/statusbar-mini";
	}
	
	/**
	 * Returns false whenever external storage is not mounted read-write. With createIfMissing the
	 * directory is created when absent and true is returned without consulting the mkdirs result;
	 * otherwise the result tells whether the directory already exists.
	 */
	public static boolean ensureStatusDir(boolean createIfMissing){
		boolean isStatusDirSet = false;
		
		String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();			
		String state = Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)) {
		    // We can read and write the media
			String statusDir = rootPath + "/statusbar-mini";	
			File f = new File (statusDir);	
			// mkdirs also creates any missing parent directories.
			if (createIfMissing){
				if (! f.exists()) {
					f.mkdirs();
				}
				isStatusDirSet = true;
			}
			else{
				if (f.exists()){
					isStatusDirSet = true;
				}
				else{
					isStatusDirSet = false;
				}
			}
			
		}
		
		
		return isStatusDirSet;
	}
	
	/**
	 * Looks the name up in the app's private files directory, the same place deleteInternalFiles
	 * clears.
	 */
	public static boolean isInternalFileExists(Context context, String fileName){
		File f = context.getFileStreamPath(fileName);
		
		return f.exists();
	}
	
	/**
	 * Deletes only top-level entries of the private files directory; File.delete fails on a
	 * non-empty subdirectory, so such folders stay. A failure, including a null listing, is
	 * logged.
	 */
	public static void deleteInternalFiles(Context context){
		try {
			File[] files = context.getFilesDir().listFiles();
			for (int i = 0; i < files.length; i++){
				files[i].delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Read-only media counts as not mounted here, unlike the storage size reporters, which also
	 * accept MEDIA_MOUNTED_READ_ONLY.
	 */
	public static boolean isExternalStorageMounted(){
		String state = Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		else{
			return false;
		}		
	}	
	
	/**
	 * Accepts an optional minus sign, digits and an optional fraction with digits on both sides:
	 * "-12.5" and "7" match, ".5", "+3" and "1e5" do not. A null argument throws.
	 */
	public static boolean isNumeric(String str)
	{
	  return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
	}
	
	/**
	 * Lowercasing with Locale.US keeps the substring match independent of the device language; a
	 * null or empty brand gives false.
	 */
	public static boolean isGoogleDevice(){
		try {
			String brand = Build.BRAND;
			if (brand != null && ! brand.equals("")){
				String brandLowerCase = brand.toLowerCase(Locale.US);
				if (brandLowerCase.contains("google")){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
		
		return false;
	}
	
	/**
	 * Checks the brand first, then the manufacturer, against the listed substrings; a match in
	 * either returns true.
	 */
	public static boolean isHuaweiDevice(){
		try {
			String brand = Build.BRAND;
			if (brand != null && ! brand.equals("")){
				String brandLowerCase = brand.toLowerCase(Locale.US);
				if (brandLowerCase.contains("huawei")
						|| brandLowerCase.contains("emotion")
						|| brandLowerCase.contains("emotion ui")
						|| brandLowerCase.contains("emotionui")
						|| brandLowerCase.contains("emui")
						){
					return true;
				}
			}

			// Reached only when the brand did not match; the same substrings are tried on the
			// manufacturer.
			String manu = Build.MANUFACTURER;
			if (manu != null && ! manu.equals("")){
				String manuLowerCase = manu.toLowerCase(Locale.US);
				if (manuLowerCase.contains("huawei")
						|| manuLowerCase.contains("emotion")
						|| manuLowerCase.contains("emotion ui")
						|| manuLowerCase.contains("emotionui")
						|| manuLowerCase.contains("emui")
						){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
		
	}
	
	/**
	 * Case-insensitive substring test on the brand field only.
	 */
	public static boolean isXiaomiDevice(){
		try {
			String brand = Build.BRAND;
			if (brand != null && ! brand.equals("")){
				String brandLowerCase = brand.toLowerCase(Locale.US);
				if (brandLowerCase.contains("xiaomi")){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
		
	}
	
	/**
	 * Tests the model name, not the brand, for the substring.
	 */
	public static boolean isPixelDevice(){
		
		try {
			String model = Build.MODEL;
			if (model != null && ! model.equals("")){
				String modelLowerCase = model.toLowerCase(Locale.US);
				if (modelLowerCase.contains("pixel")){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
		
	}
	
	/**
	 * Heuristic that returns true when any one of the fingerprint, model, manufacturer,
	 * brand-and-device or product values matches a pattern seen on emulator images.
	 */
	public static boolean isEmulator(){
		
		boolean isEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
		
		return isEmulator;
	}
	
	/**
	 * Matches only the manufacturer substring that isEmulator also checks.
	 */
	public static boolean isGenymotion(){
		return Build.MANUFACTURER.contains("Genymotion");
	}
	
	/**
	 * Checks existence and readability up front, which measureCpuUsage itself does not; any
	 * exception from the check gives false.
	 */
	public static boolean isProcStatReadable(){
		try {
			File file = new File("/proc/stat");
			if (file.exists() && file.canRead()){
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Uses the shorter-side and longer-side values, so a 1920x1080 panel matches through the
	 * second condition in either orientation.
	 */
	public static boolean isFullHd(Context context){
		
		boolean isFullHd = false;
		
		int screenWidth = getScreenWidth(context);
				
		int hdWidth = 1920;
		int hdHeight = 1080;
		
		int scretHeight = getScreenHeight(context);
		
		if ((screenWidth == hdWidth && scretHeight == hdHeight)
				|| (screenWidth == hdHeight && scretHeight == hdWidth)){
				isFullHd = true;
		}
		
		return isFullHd;
	}
	
	
	/**
	 * True when either side reaches 1920 px; a 1080x1920 panel qualifies, a 1440x900 one does not.
	 */
	public static boolean isHighResolution(Context context){
		
		boolean isHighResolution = false;
		
		int screenWidth = getScreenWidth(context);
				
		int thresholdHdWidth = 1920;
		
		int screenHeight = getScreenHeight(context);
		
		if (screenWidth >= thresholdHdWidth
				||
				screenHeight >= thresholdHdWidth) {
				isHighResolution = true;
		}
		
		return isHighResolution;
	}
	
	
	/**
	 * Looks at the default active network and also counts a connection still being set up; no
	 * manager or no active network gives false.
	 */
	public static boolean hasActiveNetwork(Context context)
    {
        ConnectivityManager connManager = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connManager == null) 
        	return false;
        else
        {
            // With no active default network, getActiveNetworkInfo returns null, which is reported
            // as false.
            NetworkInfo info = connManager.getActiveNetworkInfo();
            if(info != null) 
            	return info.isConnectedOrConnecting();
            else 
            	return false;
        }
    }
	
	/**
	 * Wraps an ACTION_SEND text intent in a chooser; the title doubles as the chooser heading and
	 * the EXTRA_SUBJECT.
	 */
	public static void shareText(Context pickerContext, String title, String text){
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		sendIntent.setType("text/plain");
		
		pickerContext.startActivity(Intent.createChooser(sendIntent, title));
	}
	
	/**
	 * Sums free bytes over every root from getExternalStorageList and formats the total, e.g.
	 * 1,610,612,736 bytes as "1.5G" and 524,288,000 bytes as "500M". Returns "-" when external
	 * storage is in neither mounted state, or when anything fails outside the inner fallback.
	 */
	public static String getFreeStorageFromList(Context context){
		
		String freeSpace = "-";
		try {						
			String state = Environment.getExternalStorageState();
			boolean canReadWriteExternal = false;
			// Read-only media still has measurable free space, so both mounted states pass.
			if(Environment.MEDIA_MOUNTED.equals(state)) {
				canReadWriteExternal = true;
			}
			else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				canReadWriteExternal = true;
			}
			else{
				canReadWriteExternal = false;
			}
			
			if (! canReadWriteExternal){
				freeSpace = "-";
			}
			else{			
				try{										
					double total_double = 0;
										
					// A root that StatFs cannot read sends control to the primary-storage fallback
					// below, discarding the partial sum.
					ArrayList<String> list = getExternalStorageList (context);
												
					for(int i = 0; i != list.size(); i++){						
						StatFs statExternal = new StatFs(list.get(i).toString());						
						double extAvailable = statExternal.getAvailableBlocks();
						// getAvailableBlocks returns an int; converting to double before
						// multiplying by the block size avoids int overflow, e.g. 10,000,000
						// blocks of 4,096 bytes is about 41 GB.
						double extTotal = extAvailable * statExternal.getBlockSize();
						total_double += extTotal;
					}					
										
					double totalSize = 0;
					totalSize = (double) (total_double);
					

					// The threshold is 1 GiB (1,073,741,824 bytes): below it whole MiB with "M",
					// otherwise GiB to one decimal with "G".
					if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						freeSpace = df.format(sizeResult)+"M";						
					}
					else{
						// Example: 5,368,709,120 bytes prints "5G", since "#.#" drops the ".0".
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						freeSpace = df.format(sizeResult)+"G";
					}	
					
				}catch (Exception e){
    				// Fallback measuring only the primary external storage with the same
    				// formatting; if this also throws, the outer catch returns "-".
    				StatFs statExternal = new StatFs(Environment
    						.getExternalStorageDirectory().getPath());
    				double extAvailable = statExternal.getAvailableBlocks();
    				double total_double = extAvailable
    						* statExternal.getBlockSize();
    				
    				double totalSize = 0;
    				totalSize = (double) (total_double);
    				
    				if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						freeSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						freeSpace = df.format(sizeResult)+"G";
					}	
				}																
			}																						
		} catch (Exception e) {
			freeSpace = "-";
		}
		
		return freeSpace;
	}
	
	/**
	 * Same structure as getFreeStorageFromList but sums used space, computed per root as total
	 * blocks minus available blocks, times the block size.
	 */
	public static String getUsedStorageFromList(Context context){
		
		String usedSpace = "-";
		try {						
			String state = Environment.getExternalStorageState();
			boolean canReadWriteExternal = false;
			if(Environment.MEDIA_MOUNTED.equals(state)) {
				canReadWriteExternal = true;
			}
			else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				canReadWriteExternal = true;
			}
			else{
				canReadWriteExternal = false;
			}
			
			if (! canReadWriteExternal){
				usedSpace = "-";
			}
			else{			
				try{										
					double total_double = 0;
										
					ArrayList<String> list = getExternalStorageList (context);
												
					for(int i = 0; i != list.size(); i++){						
						StatFs statExternal = new StatFs(list.get(i).toString());						
						double blockCount = statExternal.getBlockCount();						
						double extAvailable = statExternal.getAvailableBlocks();
						// Available blocks exclude space reserved for the system, so reserved
						// blocks count as used here.
						double extUsed = blockCount - extAvailable;
						double extUsedBytes = extUsed * statExternal.getBlockSize();
						total_double += extUsedBytes;
					}					
										
					double totalSize = 0;
					totalSize = (double) (total_double);
					

					if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						usedSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						usedSpace = df.format(sizeResult)+"G";
					}	
					
				}catch (Exception e){
    				StatFs statExternal = new StatFs(Environment
    						.getExternalStorageDirectory().getPath());
    				double blockCount = statExternal.getBlockCount();
    				double extAvailable = statExternal.getAvailableBlocks();
    				double extUsed = blockCount - extAvailable;
    				double total_double = extUsed
    						* statExternal.getBlockSize();
    				
    				double totalSize = 0;
    				totalSize = (double) (total_double);
    				
    				if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						usedSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						usedSpace = df.format(sizeResult)+"G";
					}	
				}																
			}																						
		} catch (Exception e) {
			usedSpace = "-";
		}
		
		return usedSpace;
	}

	
	/**
	 * Same volume discovery as getExternalStorageArray, returned as a mutable list for the
	 * list-based size reporters.
	 */
	@SuppressLint("NewApi")
	public static ArrayList<String> getExternalStorageList(Context context){
	
		ArrayList<String> list = new ArrayList<String> ();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try{
				// Each returned entry is an app-specific directory on one volume; only its storage
				// root is kept below.
				File[] fileList = context.getExternalFilesDirs(null);
				
				for (int i = 0; i != fileList.length; i++){
					String path = fileList[i].getAbsolutePath();
					if (path.contains("/Android/data")){
						String storage = path.split("/Android/data")[0];
						
						list.add(storage);												
						
					}										
				}
			}
			catch(Exception e){
				e.printStackTrace();
				list.clear();
				list.add(Environment.getExternalStorageDirectory().getPath());
			}
		}
		else{
			list.add(Environment.getExternalStorageDirectory().getPath());
		}
		
		return list;		
	}	
	/**
	 * Picks roots with getExternalStorageArray from KitKat on and getStorageVolumePaths before,
	 * drops emulated roots through filterPrimaryStorage, then sums and formats free space as
	 * getFreeStorageFromList does. An empty root array gives "-".
	 */
	@SuppressWarnings("deprecation")
	public static String getFreeStorageFromArray(Context context){
		
		String freeSpace = "-";
		try {						
			String state = Environment.getExternalStorageState();
			boolean canReadWriteExternal = false;
			if(Environment.MEDIA_MOUNTED.equals(state)) {
				canReadWriteExternal = true;
			}
			else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				canReadWriteExternal = true;
			}
			else{
				canReadWriteExternal = false;
			}
			
			String [] paths;
			// Before KitKat the roots come from environment variables rather than per-app
			// directories.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				paths = StatusUtils.getExternalStorageArray(context);
			}
			else{
				paths = StatusUtils.getStorageVolumePaths();
			}
			
			if (! canReadWriteExternal || paths.length == 0){
				freeSpace = "-";
			}
			else{			
				try{										
					double total_double = 0;
										
					// With more than one root, emulated ones are removed, so the figure covers
					// only the other volumes; if all were emulated the sum is 0 and "0M" is
					// returned.
					ArrayList<String> list = filterPrimaryStorage (paths);
												
					for(int i = 0; i != list.size(); i++){						
						StatFs statExternal = new StatFs(list.get(i).toString());						
						double extAvailable = statExternal.getAvailableBlocks();
						double extTotal = extAvailable * statExternal.getBlockSize();
						total_double += extTotal;
					}					
										
					double totalSize = 0;
					totalSize = (double) (total_double);
					

					if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						freeSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						freeSpace = df.format(sizeResult)+"G";
					}	
					
				}catch (Exception e){
    				StatFs statExternal = new StatFs(Environment
    						.getExternalStorageDirectory().getPath());
    				double extAvailable = statExternal.getAvailableBlocks();
    				double total_double = extAvailable
    						* statExternal.getBlockSize();
    				
    				double totalSize = 0;
    				totalSize = (double) (total_double);
    				
    				if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						freeSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						freeSpace = df.format(sizeResult)+"G";
					}	
				}																
			}																						
		} catch (Exception e) {
			freeSpace = "-";
		}
		
		return freeSpace;
	}
	
	/**
	 * Used-space counterpart of getFreeStorageFromArray, with the same root selection and
	 * filtering and the per-root total-minus-available calculation.
	 */
	@SuppressWarnings("deprecation")
	public static String getUsedStorageFromArray(Context context){
		
		String usedSpace = "-";
		try {						
			String state = Environment.getExternalStorageState();
			boolean canReadWriteExternal = false;
			if(Environment.MEDIA_MOUNTED.equals(state)) {
				canReadWriteExternal = true;
			}
			else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				canReadWriteExternal = true;
			}
			else{
				canReadWriteExternal = false;
			}
			
			String [] paths;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				paths = StatusUtils.getExternalStorageArray(context);
			}
			else{
				paths = StatusUtils.getStorageVolumePaths();
			}
			
			if (! canReadWriteExternal || paths.length == 0){
				usedSpace = "-";
			}
			else{			
				try{										
					double total_double = 0;
										
					ArrayList<String> list = filterPrimaryStorage (paths);
												
					for(int i = 0; i != list.size(); i++){						
						StatFs statExternal = new StatFs(list.get(i).toString());						
						double blockCount = statExternal.getBlockCount();						
						double extAvailable = statExternal.getAvailableBlocks();
						double extUsed = blockCount - extAvailable;
						double extUsedBytes = extUsed * statExternal.getBlockSize();
						total_double += extUsedBytes;
					}					
										
					double totalSize = 0;
					totalSize = (double) (total_double);
					

					if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						usedSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						usedSpace = df.format(sizeResult)+"G";
					}	
					
				}catch (Exception e){
    				StatFs statExternal = new StatFs(Environment
    						.getExternalStorageDirectory().getPath());
    				double blockCount = statExternal.getBlockCount();
    				double extAvailable = statExternal.getAvailableBlocks();
    				double extUsed = blockCount - extAvailable;
    				double total_double = extUsed
    						* statExternal.getBlockSize();
    				
    				double totalSize = 0;
    				totalSize = (double) (total_double);
    				
    				if (totalSize < (1024 * 1024 * 1024)){
						DecimalFormat df = integerFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024);
						usedSpace = df.format(sizeResult)+"M";						
					}
					else{
						DecimalFormat df = decimalFormat;
						double sizeResult = (double)totalSize/(double)(1024 * 1024 * 1024);
						usedSpace = df.format(sizeResult)+"G";
					}	
				}																
			}																						
		} catch (Exception e) {
			usedSpace = "-";
		}
		
		return usedSpace;
	}
	
	/**
	 * True from API 21 when the manufacturer contains the given substring; a null manufacturer
	 * throws inside the try and gives false.
	 */
	public static boolean isSamsungAndroid5Plus(){
		 try {  
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
	        		String brand = Build.MANUFACTURER;
	        		String brandLowercase = brand.toLowerCase(Locale.US);
	    			if (brandLowercase.contains("samsung")){	    				
	    				return true;
	    			}
	        	}
	        } catch ( Exception e ) {
	        	e.printStackTrace();
	        }
	      return false;
	}
	
	/**
	 * Covers API 23 through 25 only (at least M, below O), with the same manufacturer substring
	 * test.
	 */
	public static boolean isSamsungPreOreo(){
		 try {  
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
					 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
				String brand = Build.MANUFACTURER;
				String brandLowercase = brand.toLowerCase(Locale.US);
				 if (brandLowercase.contains("samsung")){
					return true;
				}
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		      return false;
	}
	
	/**
	 * Same manufacturer test as the API 21 variant, starting at API 22.
	 */
	public static boolean isSamsungLollipopMr1Plus(){
		 try {  
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
	        		String brand = Build.MANUFACTURER;
	        		String brandLowercase = brand.toLowerCase(Locale.US);
	    			if (brandLowercase.contains("samsung")){	    				
	    				return true;
	    			}
	        	}
	        } catch ( Exception e ) {
	        	e.printStackTrace();
	        }
	      return false;
	}
	
	/**
	 * Free space of the internal data partition, formatted with the same 1 GiB switch as the
	 * external reporters; any failure leaves "-".
	 */
	public static String getDataFreeSpace(){
		
		String result = "-";
		
		try {
			String dataPath = Environment.getDataDirectory().getPath();
			StatFs dataStat = new StatFs(dataPath);
				
				double available = dataStat.getAvailableBlocks();
				double total_double = available * dataStat.getBlockSize();
				
				// Example: 314,572,800 bytes is below 1 GiB and prints "300M".
				if (total_double < (1024 * 1024 * 1024)){
					DecimalFormat df = integerFormat;
					double sizeResult = total_double/(double)(1024 * 1024);
					result = df.format(sizeResult)+"M";
				}
				else{
					DecimalFormat df = decimalFormat;
					double sizeResult = total_double/(double)(1024 * 1024 * 1024);
					result = df.format(sizeResult)+"G";
				}
			
		} catch (Exception e) {
			
		}
		
		return result;		
	}
	
	/**
	 * Used space of the data partition as total minus available blocks: 100,000 total and 40,000
	 * available blocks of 4,096 bytes give 245,760,000 bytes, shown as "234M".
	 */
	public static String getDataUsedSpace(){
		
		String result = "-";
		
		try {
			String dataPath = Environment.getDataDirectory().getPath();
			StatFs dataStat = new StatFs(dataPath);
				
	            double blockCount = dataStat.getBlockCount();               
	            double free = dataStat.getAvailableBlocks();

	            double used = blockCount - free;
				double total_double = used * dataStat.getBlockSize();
				
				if (total_double < (1024 * 1024 * 1024)){
					DecimalFormat df = integerFormat;
					double sizeResult = total_double/(double)(1024 * 1024);
					result = df.format(sizeResult)+"M";
				}
				else{
					DecimalFormat df = decimalFormat;
					double sizeResult = total_double/(double)(1024 * 1024 * 1024);
					result = df.format(sizeResult)+"G";
				}			
		} catch (Exception e) {
			
		}
		
		return result;
		
	}
    
    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes. If the algorithm or encoding
     * is unavailable, the input itself comes back unhashed, so the result length is not
     * guaranteed.
     */
    public static String md5Hex (String message) {
    	
        final MessageDigest md;
        byte[] md5hash;
		try {
			md = MessageDigest.getInstance("MD5");
	        md5hash = md.digest(message.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			return message;
		}
        
    	StringBuilder hex = new StringBuilder(md5hash.length * 2);
        for (byte b : md5hash) {
            // Integer.toHexString drops leading zeros, so bytes below 0x10 get an explicit "0":
            // 0x0a becomes "0a", not "a". The mask first maps negative bytes into 0–255.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
    	
    	return hex.toString();
    }
	
    /**
     * Shows a non-cancelable dialog with message, custom view and one button, then sets the
     * message size in scaled pixels; the dialog is not returned to the caller.
     */
    public static void showViewDialog(Context context, String title, String message, String okButtonText,
    		DialogInterface.OnClickListener onOkButtonClick, int textSize,  
    		View view) {
    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
    	alertDialog.setTitle(title);
        // Setting Dialog Message
    	alertDialog.setMessage(message);
        //Set view to dialog
    	alertDialog.setView(view);
    	// setCancelable(false) leaves the OK button as the only way out.
    	alertDialog.setCancelable(false).setPositiveButton(okButtonText, onOkButtonClick);
         // Showing Alert Message
        AlertDialog dialog = alertDialog.show();
        try{
	        TextView messageTextView = (TextView)dialog.findViewById(android.R.id.message);
	        messageTextView.setTextSize(textSize);  
        }
        catch (Exception e){
        	e.printStackTrace();
        }
      
    }

    /**
     * Non-cancelable single-button message dialog, shown immediately.
     */
    public static void showConfirmDialog(Context context, String title, String message, 
    		String okButtonText, DialogInterface.OnClickListener onOkButtonClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false).setPositiveButton(okButtonText, onOkButtonClick);
        // Showing Alert Message
        alertDialog.show();
    }
    
    // shows a message with clickable web links and e-mail addresses
    public static void showLinkifiedDialog(Context context, String title, String message,
    		String okButtonText, DialogInterface.OnClickListener onOkButtonClick) {
    	// A TextView replaces setMessage so the spans added by Linkify become clickable through
    	// LinkMovementMethod.
    	TextView messageView = new TextView(context);
    	SpannableString spannableMessage = new SpannableString(message);
    	Linkify.addLinks(spannableMessage, Linkify.WEB_URLS);
    	Linkify.addLinks(spannableMessage, Linkify.EMAIL_ADDRESSES);
    	messageView.setText(spannableMessage);
    	messageView.setMovementMethod(LinkMovementMethod.getInstance());
    	messageView.setTextSize(16.0f);
    	// At density 2.0 the padding is 20 px vertically and 40 px horizontally; the float result
    	// is truncated to int.
    	int padding = (int) dpToPx(context, 10.0f);
    	messageView.setPadding(padding * 2, padding, padding * 2, padding);
    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    	alertDialog.setTitle(title);
    	alertDialog.setView(messageView);
    	alertDialog.setPositiveButton(okButtonText, onOkButtonClick);
    	alertDialog.setCancelable(false);
    	alertDialog.show();
    }
    
    
    /**
     * The null item listener means tapping a choice only moves the check mark; the button
     * listeners read the selection from the dialog. A checkedItem of -1 starts with nothing
     * selected.
     */
    public static void showSingleChoiceDialog(Context context, String title, String okButtonText, 
    		String cancelButtonText, 
    		DialogInterface.OnClickListener onOkButtonClick,
    		DialogInterface.OnClickListener onCancelButtonClick,
    		String [] items,
    		int checkedItem) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialog.setTitle(title)        
        .setNegativeButton(cancelButtonText, onCancelButtonClick)
        .setPositiveButton(okButtonText, onOkButtonClick)
        .setSingleChoiceItems(items, checkedItem, null)
        .show();        	        
    }

    /**
     * Shown immediately and left cancelable, so back or an outside tap can close it without either
     * button listener firing.
     */
    public static void showTwoButtonDialog(Context context, String title, String message,
                                                      String okButtonText, String cancelButtonText,
                                                      DialogInterface.OnClickListener onOkButtonClick,
                                                      DialogInterface.OnClickListener onCancelButtonClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        alertDialog.setNegativeButton(cancelButtonText, onCancelButtonClick)
                .setPositiveButton(okButtonText, onOkButtonClick);
        // Showing Alert Message
        alertDialog.show();
    }

    public static void underlineText(TextView view){
    	// ORs the flag in, so existing paint flags survive.
    	view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
    
    /**
     * Underlines first so the text looks tappable, then attaches the given listener.
     */
    public static void setUnderlinedClickListener(TextView view, View.OnClickListener listener, Context context){
    	underlineText(view);
    	view.setOnClickListener(listener);
    }
    
    /**
     * Attaches a LinkClickListener built from the value and context; an exception while building
     * it is logged and leaves the view underlined with no new listener.
     */
    public static void setLinkClickListener(TextView view, String value, Context context){
    	try {
    		underlineText(view);
    		view.setOnClickListener(new LinkClickListener(value, context));
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * ShowDialogClickListener receives both texts; unlike the link variants, nothing here is
     * caught.
     */
    public static void setTitledTextClickListener(TextView view, String firstText, String secondText, Context context){
    	underlineText(view);
    	view.setOnClickListener(new ShowDialogClickListener(context, firstText, secondText));
    }
    
    /**
     * Same pattern as setLinkClickListener, using SecondaryLinkClickListener.
     */
    public static void setSecondaryLinkClickListener(TextView view, String value, Context context){
    	try {
    		underlineText(view);
    		view.setOnClickListener(new SecondaryLinkClickListener(value, context));
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Paints the support action bar orange; a null activity or missing action bar leaves it
     * unchanged.
     */
    public static void setActionBarOrange(AppCompatActivity activity){
    	if (activity != null){
    		try{
    			ActionBar actionBar = activity
    				    .getSupportActionBar();

    			if (actionBar != null){
    				// parseColor reads the six-digit "#RRGGBB" form as fully opaque.
    				actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF8000")));
    			}
    		}
    		catch (Exception e){
    			e.printStackTrace();
    		}
    	}
    }
    /**
     * Opens a fixed web address with ACTION_VIEW; a failure to start the activity reaches the
     * caller.
     */
    public static void openDeveloperPage(Context context){
		Intent browserIntent01 = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
		context.startActivity(browserIntent01);
    } 
    

	/**
	 * Extra key for the package name on levels before FROYO.
	 */
	private static final String settingsPkgExtraKey = "com.android.settings.ApplicationPkgName";
	/**
	 * Extra key for the package name on FROYO only.
	 */
	private static final String legacyPkgExtraKey = "pkg";
	private static final String settingsPackage = "com.android.settings";
	private static final String installedAppDetailsClass = "com.android.settings.InstalledAppDetails";
    /**
     * From Gingerbread opens the system app-details screen through a "package:" Uri. Earlier
     * versions target the settings component directly and pass the package name as an extra whose
     * key depends on whether the level is exactly FROYO. A failure to start the activity is not
     * caught here.
     */
    public static void openAppSettings(Context context, String packageName){

    	String pkgExtra = "";
    	Intent intent = new Intent();
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
    	    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    	    // Example: the package name "com.example.app" becomes the Uri
    	    // "package:com.example.app".
    	    Uri packageUri = Uri.fromParts(packageScheme, packageName, null);
    	    intent.setData(packageUri);
    	} else {
    		pkgExtra = (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO
            		? legacyPkgExtraKey : settingsPkgExtraKey);
    	    intent.setAction(Intent.ACTION_VIEW);
    	     intent.setClassName(settingsPackage, installedAppDetailsClass);
    	    intent.putExtra(pkgExtra, packageName);
    	}
    	
    	context.startActivity(intent);
    }
    
    /**
     * Declared after openAppSettings uses it; as a compile-time constant it is inlined, so the
     * order has no effect.
     */
    private static final String packageScheme = "package";


    /**
     * setNavigationBarColor exists only from API 21, hence the guard; older devices keep their
     * bar.
     */
    public static void setNavigationBarBlack(AppCompatActivity activity){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Finally change the color
            activity.getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

	public static boolean isPackageInstalled(String packagename, Context context) {
	    PackageManager pm = context.getPackageManager();
	    try {
	        // GET_ACTIVITIES also fetches the activity list, but only whether the lookup succeeds
	        // matters; NameNotFoundException means not installed.
	        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	    return true;
	}
	

	/**
	 * Returns "" when the package lookup fails; versionName itself can also be null.
	 */
	public static String getAppVersionName(Context context){
		
		String version = "";
		
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pinfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return version;
	}
	
	@SuppressLint("NewApi")
	public static long getFirstInstallTime(Context context){
		// -1 marks the time as unknown: below Gingerbread, a null context or a failed lookup.
		long firstInstallTime = -1L;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && context != null){
			try {
				firstInstallTime = context.getPackageManager()
						.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return firstInstallTime;
	}
	
	/**
	 * Whole days between now and the first install time, as an absolute value; a null context
	 * gives 0.
	 */
	public static int getDaysSinceInstall(Context context){
		int days;
		if (context != null){
			long firstInstallTime = getFirstInstallTime(context);
			Calendar now = Calendar.getInstance();
			Calendar installDate = Calendar.getInstance();
			installDate.setTimeInMillis(firstInstallTime);
			// Argument order does not matter because daysBetween returns an absolute value.
			days = (int) daysBetween(now.getTime(), installDate.getTime());
		}
		else{
			days = 0;
		}
		return days;
	}
	
	public static void setAppLanguage(Context context, int languageIndex){
		Locale locale = StatusUtils.localeForIndex(languageIndex);
				
		// Starts from an empty Configuration with only the locale set, then updateConfiguration
		// applies it in place to the context's Resources with the current display metrics. Unlike
		// getLocalizedResources, this changes the app's own resources.
		Configuration config = new Configuration();
		config.locale = locale;
		
		context.getResources().updateConfiguration(config,
		        context.getResources().getDisplayMetrics());
		
		// Runs after the update, so the service is notified only once the new locale is in effect.
		TrafficMonitorService.onLanguageChanged();		
	}
	
	
	
    /**
     * Through reflection clears ViewConfiguration's private sHasPermanentMenuKey field on the
     * context's configuration, only on API 15 through 22. Both Exception and Error are swallowed,
     * so a missing field or a linkage failure leaves everything unchanged.
     */
    public static void disablePermanentMenuKey(Context context) {
		if (context != null) {
			try {
				int apiLevel = Build.VERSION.SDK_INT;
				
				// Lists each level from 15 to 22, the same as a range test.
				if (apiLevel == 15 || apiLevel == 16 || apiLevel == 17 || apiLevel == 18 || apiLevel == 19
						|| apiLevel == 20 || apiLevel == 21 || apiLevel == 22) { 

					ViewConfiguration config = ViewConfiguration.get(context);
					Field menuKeyField = ViewConfiguration.class

					.getDeclaredField("sHasPermanentMenuKey");

					if (menuKeyField != null) {
						menuKeyField.setAccessible(true);
						menuKeyField.setBoolean(config, false);
					}
				}

			} 
			
			catch (Exception ex) {

			} 
			
			catch (Error e) {
				
			}
		}
	}
	
	/**
	 * Requires the application context to be an ApplicationEx; otherwise the cast throws and the
	 * failure is logged. Finishes the TrafficIndicatorActivity it reports, then the StatusActivity
	 * through finishStatusActivity; either may be absent.
	 */
	public static void finishActivities(Context context){
	  	 try {
	         ApplicationEx applicationEx = (ApplicationEx) context.getApplicationContext();
	   		 if (applicationEx != null) {		
			     TrafficIndicatorActivity mainActivity = applicationEx.getTrafficIndicatorActivity();
			     if (mainActivity != null) {
				     mainActivity.finish();
			    	}
			     // Sits inside the non-null branch, so the status activity is finished only when
			     // the application object was found.
			     StatusUtils.finishStatusActivity(context);
			}
	    } catch ( Exception  e ) {
	    	e.printStackTrace();
	    }
	}
	
    public static void finishStatusActivity(Context context){
        try {
            ApplicationEx applicationEx = (ApplicationEx) context.getApplicationContext();
            if (applicationEx != null) {
                StatusActivity statusActivity = applicationEx.getStatusActivity();
                if (statusActivity != null) {
                    statusActivity.finish();
                }
            }
        } catch ( Exception  e ) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Emulators report true without a lookup; otherwise it checks that the store package named
	 * here is installed, and a null context gives false.
	 */
	public static boolean isPlayStoreAvailable(Context context){
		if (StatusUtils.isEmulator()){
			return true;
		}

		if (context != null){
			return StatusUtils.isPackageInstalled("com.android.vending", context);
		}
		
		return false;
	}

	/**
	 * Asks AppOpsManager for this app's mode on the usage-stats op; only MODE_ALLOWED counts, so
	 * MODE_DEFAULT and MODE_IGNORED give false, as does any level below API 21.
	 */
	@SuppressLint("NewApi")
	public static boolean hasUsageStatsPermission(Context context) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				PackageManager packageManager = context.getPackageManager();
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
				AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				String appOpsString = "android:get_usage_stats";
				// checkOpNoThrow returns a mode instead of throwing a SecurityException when the
				// op is refused.
				int mode = appOpsManager.checkOpNoThrow(appOpsString,
						applicationInfo.uid, applicationInfo.packageName);
				return (mode == AppOpsManager.MODE_ALLOWED);
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}
		return false;
	}

    /**
     * Reads the battery capacity through a hidden internal power-profile class by reflection,
     * returning 0 if any step fails. If the constructor fails, the instance stays null and the
     * later instance-method call throws, so the result is still 0.
     */
    public static double getBatteryCapacity(Context context) {
		Object mPowerProfile_ = null;
		try {
			mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
					.getConstructor(Context.class).newInstance(context);
		}
		catch (Exception e){
			e.printStackTrace();
		}

		double batteryCapacity = 0;

		// The cast unboxes the reflective Double; a failed call leaves batteryCapacity at 0.
		try {
			batteryCapacity = (Double) Class
					.forName(("com.android.internal.os.PowerProfile"))
					.getMethod("getAveragePower", java.lang.String.class)
					.invoke(mPowerProfile_, "battery.capacity");
		}
		catch (Exception e){
			e.printStackTrace();
		}

		return batteryCapacity;

	} 

}
