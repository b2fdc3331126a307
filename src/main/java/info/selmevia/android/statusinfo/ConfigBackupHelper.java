/*
 * Backs up and restores the app's default shared preferences through a file named config in the
 * status directory. Export copies the raw preferences XML from the app data directory and writes
 * it out after a confirmation dialog, encrypted with a key derived from configKey. Import also
 * waits for a confirmation dialog. It decrypts that file, requires the text to contain
 * "indicator", then replays the file's int, boolean, string and long entries into one preferences
 * editor and commits once. A successful import sets TrafficIndicatorActivity.settingsImported and
 * offers a restart, whose button stops the monitor service and kills the process. The static
 * useEncryption flag switches both directions between encrypted and plain bytes.
 */
package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Import and export of the app settings to a config file
 */
public class ConfigBackupHelper {
    /**
     * Passphrase from which the export key is derived; import derives its key from
     * fallbackConfigKey, which holds the same string.
     */
    public static final String configKey = "statusbar-mini";
    private static final String fallbackConfigKey = "statusbar-mini";
    /**
     * Read by both writeConfigFile and importPreferences, so the two directions agree on the file
     * format; when false the file holds the preferences XML bytes unencrypted.
     */
    private static boolean useEncryption = true;

    /**
     * Checks for the config file before asking for confirmation; when it is missing, a toast names
     * the expected path and no dialog opens.
     */
    public static void importConfig(Activity activity) {
        String importFile = StatusUtils.getStatusDirPath() + "/config";
        if (new File(importFile).exists()) showImportDialog(activity);
        else {
            String message = activity.getString(R.string.import_file_not_found);
            message += " " + importFile;
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void exportConfig(Context context) {
        showExportDialog(context);
    }

    /**
     * Applies every preference of one type from the XML text to editor without committing: type 0
     * is int, 1 boolean, 2 string and 3 long, matching the element names of Android's shared
     * preferences files. Each call parses the whole string again, so importPreferences makes four
     * passes.
     */
    private static void applyXmlPreferences(String xml, int type, SharedPreferences.Editor editor)
    {
        String tagName = null;
        if ( type == 0 )
        {
            tagName = "//int";
        }
        else if ( type == 1 )
        {
            tagName = "//boolean";
        }
        else if ( type == 2 )
        {
            tagName = "//string";
        }
        else if ( type == 3 )
        {
            tagName = "//long";
        }

        // The descendant path such as "//int" matches entries at any depth, so their nesting under
        // the map root does not matter.
        XPath xPath = XPathFactory.newInstance().newXPath();

        InputSource inputSource = new InputSource(new StringReader(xml));
        try {

            NodeList nodes = (NodeList) xPath.evaluate(tagName, inputSource, XPathConstants.NODESET);

            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                String name = element.getAttribute("name");
                String value = element.getAttribute("value");
                // Strings keep their value as element text rather than in a value attribute, so
                // only the string branch uses finalValue.
                String finalValue = element.getTextContent();

                if ( type == 0 )
                {
                    // An int whose value fails StatusUtils.isNumeric is skipped rather than
                    // failing, so the other entries still import.
                    if ( StatusUtils.isNumeric(value) ) {
                        editor.putInt(name, Integer.parseInt(value));
                    }
                }
                else if ( type == 1 )
                {
                    boolean enableOrDisable = true;
                    // these options are always imported as disabled
                    if ( name.equals("datestylec") || name.equals("datestylemmm") || name.equals("bdatestyleintf") || name.equals("bdatestyleintu") )
                    {
                        enableOrDisable = false;
                    }

                    // Only the exact text "true" enables an option; "TRUE" or a missing attribute
                    // (which reads as an empty string) stores false.
                    if ( value.equals("true") && enableOrDisable )
                    {
                        editor.putBoolean(name, true);
                    }
                    else
                    {
                        editor.putBoolean(name, false);
                    }
                }
                else if ( type == 2 )
                {
                    // These three date patterns are reset to fixed values whatever the file holds;
                    // for example, date1format always becomes "M/d".
                    if ( name.equals("date1format") )
                    {
                        finalValue = "M/d";
                    }
                    else if ( name.equals("date2format") )
                    {
                        finalValue = "E";
                    }
                    else if ( name.equals("date3format") )
                    {
                        finalValue = "MMM";
                    }

                    editor.putString(name, finalValue);
                }
                else if ( type == 3 )
                {
                    // There is no numeric check here: a malformed long throws
                    // NumberFormatException, which escapes this method's catch and makes
                    // importPreferences return false before commit, so nothing from the file is
                    // saved.
                    editor.putLong(name, Long.parseLong(value));
                }
            }

        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file and decrypts it with CryptoUtil; any crypto exception is passed on to
     * the caller.
     */
    private static byte[] decryptConfig(String configFileName, byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decryptedData = CryptoUtil.decrypt(keyBytes, CryptoUtil.readFileBytes(configFileName));
        return decryptedData;
    }

    /**
     * Helper method to import all user preferences from the exported config file
     *
     * @param context  Context: the callers context
     * @return boolean: successful action ?
     */
    private static boolean importPreferences(Context context) {
        // Stays false on every early return and exception path and is set only after the editor
        // has committed.
        boolean status = false;
        final String packageName = context.getPackageName();

        String basePath = context.getApplicationInfo().dataDir;
        String prefPath = basePath + "/shared_prefs/" + packageName + "_preferences.xml";
        String importFile = StatusUtils.getStatusDirPath() + "/config";

        if (new File(importFile).exists() == false) return status;

        try {
                byte[] fallbackKeyBytes = CryptoUtil.deriveKeyBytes(fallbackConfigKey);
                String result = "";
                // A failure in this first attempt is only printed, which leaves result empty so
                // the check below starts the retry.
                try {
                    byte[] decryptedData = new byte[0];
                    if ( useEncryption ) decryptedData = decryptConfig(importFile, fallbackKeyBytes);
                    else decryptedData = CryptoUtil.readFileBytes(importFile);
                    result = new String(decryptedData);
                }
                catch (Exception e1)
                {
                    e1.printStackTrace();
                }

            // The text "indicator" is taken as the sign of a valid decrypted file; without it the
            // import stops before touching preferences.
            if ( result.contains("indicator") == false )
            {
                // retry decryption
                byte[] decryptedData = decryptConfig(importFile, CryptoUtil.deriveKeyBytes(fallbackConfigKey));
                result = new String(decryptedData);

                Log.d("statusinfo", result);

                if ( result.contains("indicator") == false )
                {
                    return status;
                }
            }

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences.Editor editor = sharedPrefs.edit();

            // The four passes share one editor, so all types are stored by a single commit.
            applyXmlPreferences(result, 0, editor);
            applyXmlPreferences(result, 1, editor);
            applyXmlPreferences(result, 2, editor);
            applyXmlPreferences(result, 3, editor);

            // commit writes synchronously, so the values are stored before the restart dialog can
            // kill the process.
            editor.commit();

            Log.d("statusinfo", result);

            status = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return status;
    }

    /**
     * Runs after the user confirms the import and repeats the storage, folder and file checks,
     * since time passes between showing the dialog and the click.
     */
    private static void performImport(Activity activity) {
        // check sd card existence
        boolean externalStorageAvailable = StatusUtils.isExternalStorageMounted();
        if (externalStorageAvailable) {
            // get status folder
            String prefDir = StatusUtils.getStatusDirPath();
            File pFolder = new File(prefDir);

            if (pFolder.exists() == false || pFolder.isDirectory() == false) {
                Toast.makeText(activity, activity.getString(R.string.export_directory_not_exist), Toast.LENGTH_LONG).show();
                return;
            }

            // get config file in status folder
            String importFile = StatusUtils.getStatusDirPath() + "/config";
            if (new File(importFile).exists() == true) {
                boolean importSuccessful = importPreferences(activity);
                if (importSuccessful) {
                    // The static flag on TrafficIndicatorActivity records the outcome for code
                    // outside this class; a failed import clears it.
                    TrafficIndicatorActivity.settingsImported = true;
                    showRestartDialog(activity);
                } else {
                    TrafficIndicatorActivity.settingsImported = false;
                    Toast.makeText(activity, activity.getString(R.string.error_import), Toast.LENGTH_LONG).show();
                }
            } else {
                String message = activity.getString(R.string.import_file_not_found);
                message += " " + importFile;
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the target path in the confirmation text; the file is written only from
     * ExportClickListener.
     */
    private static void showExportDialog(final Context context) {
        String exportFile = StatusUtils.getStatusDirPath() + "/config";
        StatusUtils.showTwoButtonDialog(context, context.getString(R.string.export_setting), context.getString(R.string.confirm_export_warning) + "\n\n" + exportFile, context.getString(R.string.ok), context.getString(R.string.cancel), new ExportClickListener(context), new ExportCancelListener());
    }

    /**
     * Keeps the context given to showExportDialog so that the export can run when the OK button is
     * pressed.
     */
    static class ExportClickListener implements DialogInterface.OnClickListener {
        Context context = null;

        ExportClickListener(Context pcontext)
        {
            context = pcontext;
        }

        public void onClick(DialogInterface dialog, int which) {
            runExport(context);
        }
    }

    /**
     * Exit button of the restart dialog, which ends the whole app rather than just closing the
     * dialog.
     */
    static class RestartClickListener implements DialogInterface.OnClickListener {
        Activity activity = null;

        RestartClickListener(Activity pActivity)
        {
            activity = pActivity;
        }

        public void onClick(DialogInterface dialog, int which) {
            exitApplication(activity);
        }
    }

    private static void showRestartDialog(Activity activity) {
        StatusUtils.showConfirmDialog(activity, activity.getString(R.string.dialog_restart_title), activity.getString(R.string.dialog_restart_desc), activity.getString(R.string.exit), new RestartClickListener(activity));
    }

    private static void runExport(Context context)
    {
        // The status folder must be available before anything is written; if writeConfigFile
        // fails, no toast appears and the failure shows only in the log.
        boolean externalStorageWriteable = StatusUtils.ensureStatusDir(true);
        if (externalStorageWriteable) {
            boolean exportSuccessful = writeConfigFile(context);
            if (exportSuccessful) {
                String successMessage = context.getString(R.string.file_exported_sdcard);
                successMessage += " " + StatusUtils.getStatusDirPath() + "/config";
                Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
        }
    }

    private static void showImportDialog(final Activity activity) {
        String importFile = StatusUtils.getStatusDirPath() + "/config";
        StatusUtils.showTwoButtonDialog(activity, activity.getString(R.string.import_setting), activity.getString(R.string.confirm_import_warning) + "\n\n" + importFile, activity.getString(R.string.ok), activity.getString(R.string.cancel), new ImportClickListener(activity), new ImportCancelListener());
    }

    /**
     * Cancel button handler with an empty body.
     */
    static class ImportCancelListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Listeners
     */
    static class ImportClickListener implements DialogInterface.OnClickListener {
        /**
         * Activity kept until OK is pressed; performImport needs an Activity rather than a plain
         * Context because it shows the restart dialog.
         */
        Activity activity = null;

        ImportClickListener(Activity pActivity)
        {
            activity = pActivity;
        }

        public void onClick(DialogInterface dialog, int which) {
            performImport(activity);
        }
    }

    /**
     * Helper method to export all user preferences into a preferences file
     *
     * @param context      Context: the callers context
     * @return boolean: successful action ?
     */
    private static boolean writeConfigFile(Context context) {
        final String packageName = context.getPackageName();

        String basePath = context.getApplicationInfo().dataDir;
        String prefPath = basePath + "/shared_prefs/" + packageName + "_preferences.xml";

        boolean status = false;

        // Without the preferences XML in the data directory there is nothing to export, and false
        // is returned.
        boolean fileExists = new File(prefPath).exists();
        if (fileExists) {
            try {
                String exportFile = StatusUtils.getStatusDirPath() + "/config";
                File fl = new File(exportFile);
                // An existing export is deleted before writing, so if the write below fails the
                // old backup is gone rather than kept.
                if (fl.exists()) fl.delete();

                BufferedOutputStream bufferedOutputStream;

                if ( useEncryption ) {
                    byte[] keyBytes = CryptoUtil.deriveKeyBytes(configKey);
                    // The preferences file is encrypted as a whole, which is why import can parse
                    // the decrypted text directly as that XML.
                    byte[] encryptedData = CryptoUtil.encrypt(keyBytes, CryptoUtil.readFileBytes(prefPath));
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(exportFile));
                    try {
                        bufferedOutputStream.write(encryptedData);
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }
                }
                else
                {
                    byte[] fileBytes = CryptoUtil.readFileBytes(prefPath);
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(exportFile));
                    bufferedOutputStream.write(fileBytes);
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
                // Reached only when the write finished without an exception.
                status = true;
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.d("statusinfo", "Cannot export pref. Please try again later.");
            }
        }

        return status;
    }


    /**
     * Cancel button handler with an empty body.
     */
    static class ExportCancelListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Shuts the app down. The steps run in this order so that the exit flag is stored and the
     * monitor service, its notification and its updates are stopped before killProcess ends
     * everything; no code after killProcess would run.
     */
    static void exitApplication(final Activity activity) {

        TrafficIndicatorActivity.exiting = true;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The "exit" flag is written with commit, not apply, because the process is killed moments
        // later.
        editor.putBoolean("exit", true);
        editor.commit();

        TrafficMonitorService.setMonitoring( false, activity );

        TrafficMonitorService.removeNotification(activity);

        TrafficMonitorService.stopUpdates();

        TrafficMonitorService.stopMonitorService( activity );

        // Finishes this activity and those below it in the same task before the process is killed.
        ActivityCompat.finishAffinity( activity );
        Process.killProcess(Process.myPid());
    }

}
