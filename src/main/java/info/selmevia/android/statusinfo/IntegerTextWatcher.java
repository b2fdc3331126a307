/*
 * Checks the text of a numeric field after every edit. When the text passes, it stores the number
 * in the matching static fieldNValue of TrafficMonitorService, then saves and applies settings.
 * The text turns black when valid and red when not. Rejected input is shown at once while the last
 * accepted value stays in the service. Only afterTextChanged does any work; the two earlier
 * callbacks are empty.
 */
package info.selmevia.android.statusinfo;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/* ********************************************************************************************************
* IntegerTextWatcher
* *******************************************************************************************************/
class IntegerTextWatcher implements TextWatcher {
    final TrafficIndicatorActivity activity;
    final int fieldIndex;
    final EditText editText;

    IntegerTextWatcher(TrafficIndicatorActivity tia, int index, EditText et) {
        activity = tia;
        fieldIndex = index;
        editText = et;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // parseInt is reached only for text that isValidNumber accepts. Example: typing 25 into
        // field 3 sets field3Value to 25 and turns the text black. Typing 2x then leaves
        // field3Value at 25 and turns the text red.
        if(TrafficIndicatorActivity.isValidNumber(s.toString())){
            setFieldValue(fieldIndex, s);
            // Settings are saved before they are applied, and both happen on every accepted edit.
            activity.saveSettings();
            TrafficMonitorService.applySettings(activity.context);
            editText.setTextColor(Color.BLACK);
        }else{
            editText.setTextColor(Color.RED);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        //nothing
    }

    /** setFieldValue: Set the field value in TrafficMonitorService
     */
    private void setFieldValue(int index, Editable sEdittext) {
        // Indexes 1 to 11 map to field1Value through field11Value. Any other index falls to
        // default and stores nothing, although the caller still saves and applies.
        switch (index) {
            case 1:
                TrafficMonitorService.field1Value = Integer.parseInt(sEdittext.toString());
                break;
            case 2:
                TrafficMonitorService.field2Value = Integer.parseInt(sEdittext.toString());
                break;
            case 3:
                TrafficMonitorService.field3Value = Integer.parseInt(sEdittext.toString());
                break;
            case 4:
                TrafficMonitorService.field4Value = Integer.parseInt(sEdittext.toString());
                break;
            case 5:
                TrafficMonitorService.field5Value = Integer.parseInt(sEdittext.toString());
                break;
            case 6:
                TrafficMonitorService.field6Value = Integer.parseInt(sEdittext.toString());
                break;
            case 7:
                TrafficMonitorService.field7Value = Integer.parseInt(sEdittext.toString());
                break;
            case 8:
                TrafficMonitorService.field8Value = Integer.parseInt(sEdittext.toString());
                break;
            case 9:
                TrafficMonitorService.field9Value = Integer.parseInt(sEdittext.toString());
                break;
            case 10:
                TrafficMonitorService.field10Value = Integer.parseInt(sEdittext.toString());
                break;
            case 11:
                TrafficMonitorService.field11Value = Integer.parseInt(sEdittext.toString());
                break;
            default:
                break;
        }
    }
}
