/*
 * Robolectric tests that drive the main screen against a monitor service that is really running,
 * and check what the user would see. Each test starts from TestSupport.startMainScreen, which
 * clears the app's static state and starts the monitor. The tests read and set
 * TrafficMonitorService's static fields directly. They check the overlay in two ways: whether it
 * is attached in the shadow window manager, and whether its text matches the activity's preview
 * bar. Since the monitor thread and that static state outlive a test, tearDown stops the updates
 * before the next test resets everything.
 */
package info.selmevia.android.statusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The main screen, part 1: monitor switches, readings and their order, fields, drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private TrafficIndicatorActivity activity;

    @Before
    public void setUp() {
        // A fresh activity and service for every test, so settings changed by one test cannot leak
        // into the next.
        activity = TestSupport.startMainScreen();
    }

    @After
    public void tearDown() {
        // Without this, the monitor thread would keep posting readings into the following test's
        // freshly reset views.
        TrafficMonitorService.stopUpdates();
    }

    /**
     * A detached overlay disappears from the shadow window manager's view list, so list membership
     * tells whether the bar is on screen.
     */
    private boolean overlayShown() {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().contains(TrafficMonitorService.overlayView);
    }

    /**
     * Each text view contributes its text plus a trailing space, which is why the expected strings
     * below end in a space.
     */
    private static String overlayText() {
        return TestSupport.texts(TrafficMonitorService.overlayView);
    }

    // The status line and the preview show the running monitor's readings; the switches
    // stop and start it, and the foreground box is kept
    @Test
    public void monitorSwitchStopsAndStartsTheMonitor() throws Exception {
        assertTrue(overlayShown());
        // Level 58 on scale 100 is what the status line is expected to show as "58%".
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 58).putExtra("scale", 100));
        // Readings come from the monitor thread in real time, so the test waits 2.5 s, idling the
        // main looper, before reading the status line.
        TestSupport.waitForReadings(2500);
        assertTrue(TrafficIndicatorActivity.statusText.getText().toString().startsWith("58%"));
        assertEquals(overlayText(), TestSupport.texts(activity.previewBar));
        activity.monitorCheck.setChecked(false);
        assertFalse(overlayShown());
        // Once the monitor is stopped, the status line falls back to a single dash.
        assertEquals("-", TrafficIndicatorActivity.statusText.getText().toString());
        assertFalse(activity.monitorOptions.isEnabled());
        activity.monitorCheck.setChecked(true);
        assertTrue(overlayShown());
        assertTrue(TrafficMonitorService.running);
        // Turning the monitor back on is expected to turn the enable switch on too; turning enable
        // off in turn unchecks the monitor.
        assertTrue(activity.enableSwitch.isChecked());
        activity.enableSwitch.setChecked(false);
        assertFalse(activity.monitorCheck.isChecked());
        assertFalse(overlayShown());
        activity.serviceCheck.setChecked(false);
        // Reloading from preferences shows the switches were saved, not only changed in memory.
        TrafficMonitorService.loadSettings(activity);
        assertFalse(TrafficMonitorService.monitorEnabled);
        assertFalse(TrafficMonitorService.serviceEnabled);
    }

    // A reading switched on and a position moved change the overlay and the preview
    @Test
    public void optionSwitchAndPositionChangeOverlayAndPreview() {
        TrafficSample sample = new TrafficSample();
        sample.setBatteryLevel(80);
        sample.setAvailableRam(300);
        // applySample pushes the readings straight into the views, so no wait for the monitor
        // thread is needed.
        TrafficMonitorService.applySample(sample);
        assertEquals("80% 0.0°C - ", overlayText());
        // Option 3 adds the RAM reading, so the 300 set above now appears as "300MB".
        activity.optionSwitches[3].setChecked(true);
        assertEquals("80% 0.0°C - 300MB ", overlayText());
        activity.positionSpinners[0].setSelection(10);
        // The spinner's selection listener is only delivered once the main looper runs.
        TestSupport.idle();
        assertEquals(10, TrafficMonitorService.firstPosition);
        // Moving the first reading (battery) to position 10 puts it after the other three.
        assertEquals("0.0°C - 300MB 80% ", overlayText());
        assertEquals("0.0°C - 300MB 80% ", TestSupport.texts(activity.previewBar));
        activity.invertedSwitch.setChecked(true);
        // The inverted order is the exact reverse of the line above.
        assertEquals("80% 300MB - 0.0°C ", overlayText());
    }

    // The option list shows the chosen reading's row, or every row
    @Test
    public void optionSpinnerShowsTheChosenRow() {
        // Choosing reading 4 shows only that reading's option row; modeCheck then brings back
        // every row.
        activity.optionSpinner.setSelection(4);
        TestSupport.idle();
        assertEquals(4, TrafficMonitorService.selectedPosition);
        assertEquals(android.view.View.VISIBLE, activity.optionRows[4].getVisibility());
        assertEquals(android.view.View.GONE, activity.optionRows[0].getVisibility());
        activity.modeCheck.setChecked(true);
        assertEquals(android.view.View.VISIBLE, activity.optionRows[0].getVisibility());
    }

    /**
     * A field view opens a single-choice menu; checking an item and pressing OK opens that item's
     * dialog. Here item 0 opens the width dialog and item 1 the colour dialog, and idling lets it
     * appear.
     */
    private void chooseFieldMenuItem(int field, int item) {
        activity.fieldViews[field].performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = menu.getListView();
        list.setItemChecked(item, true);
        menu.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    // A width typed in its dialog reaches the overlay and is kept; text that is no number is not
    @Test
    public void fieldWidthIsStoredOnlyWhenANumber() {
        chooseFieldMenuItem(1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = (EditText) dialog.findViewById(R.id.widthEdit);
        edit.setText("abc");
        // Text that does not parse turns red, and the stored width stays at 0.
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertEquals(0, TrafficMonitorService.field1Value);
        edit.setText("80");
        assertEquals(Color.BLACK, edit.getCurrentTextColor());
        dialog.findViewById(R.id.okButton).performClick();
        TestSupport.idle();
        TextView battery = (TextView) TrafficMonitorService.overlayView.getChildAt(0);
        // Robolectric does no layout, so a width of 0 means the value has to be read from the
        // minimum width instead.
        assertEquals(80, battery.getWidth() > 0 ? battery.getWidth() : battery.getMinWidth());
        assertEquals("Field 1: 80px", activity.fieldViews[1].getText().toString());

        // startMainScreen resets all static state, so finding 80 after the restart proves it was
        // loaded back from preferences.
        activity.finish();
        TrafficIndicatorActivity restarted = TestSupport.startMainScreen();
        assertEquals(80, TrafficMonitorService.field1Value);
        assertEquals("Field 1: 80px", restarted.fieldViews[1].getText().toString());
    }

    // A colour set with the sliders reaches the overlay and is kept; default clears it
    @Test
    public void fieldColourFromSlidersReachesOverlay() {
        // Field 2 is the overlay's second child, just as field 1 was child 0.
        chooseFieldMenuItem(2, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.greenSeek)).setProgress(0);
        ((SeekBar) dialog.findViewById(R.id.blueSeek)).setProgress(0);
        dialog.findViewById(R.id.applyButton).performClick();
        assertEquals("#ff0000", TrafficMonitorService.fieldColors[2]);
        // An empty sample forces a redraw, so the new colour is applied to the view.
        TrafficMonitorService.applySample(new TrafficSample());
        assertEquals(Color.RED, ((TextView) TrafficMonitorService.overlayView.getChildAt(1)).getCurrentTextColor());
        TrafficMonitorService.loadSettings(activity);
        assertEquals("#ff0000", TrafficMonitorService.fieldColors[2]);

        chooseFieldMenuItem(2, 1);
        // Clearing the colour sends the field back to the default white.
        ShadowDialog.getLatestDialog().findViewById(R.id.clearButton).performClick();
        TrafficMonitorService.applySample(new TrafficSample());
        assertEquals(Color.WHITE, ((TextView) TrafficMonitorService.overlayView.getChildAt(1)).getCurrentTextColor());
    }

    // The drawer's items each lead to their action
    @Test
    public void drawerItemsLeadToTheirActions() {
        activity.drawerLayout.openDrawer(android.view.Gravity.START, false);
        assertTrue(activity.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        ListView drawerList = (ListView) activity.findViewById(R.id.drawerList);
        // Indexed by drawer position; positions 0 and 1 are never clicked, so they are null.
        String[] expected = {null, null, NotifySettingActivity.class.getName(), StatusActivity.class.getName(),
                PermissionCheckActivity.class.getName()};
        for (int i = 2; i <= 4; i++) {
            drawerList.performItemClick(null, i, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i], next.getComponent().getClassName());
        }
        drawerList.performItemClick(null, 5, 5);
        assertTrue(shadowOf(activity).getLastShownDialogId() == 0);
        drawerList.performItemClick(null, 6, 6);
        // Position 6 opens an intent whose data names another app's package.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("info.selmevia.autotask"));
        // Position 9 asks the exit question instead of leaving at once.
        drawerList.performItemClick(null, 9, 9);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.exit_question),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
