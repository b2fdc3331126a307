/*
 * Copies each battery-change broadcast into TrafficMonitorService's static battery fields, which
 * MonitorThread later reads into every sample. Missing extras fall back to 0, except scale, which
 * falls back to 100.
 */
package info.selmevia.android.statusinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

final class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent batteryIntent) {

		int level = batteryIntent.getIntExtra("level", 0);
		int scale = batteryIntent.getIntExtra("scale", 100);
		int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
		int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

		// updateBatteryState gets the new values as arguments before the static fields change. Its
		// result is stored in charging only after onBatteryChanged, so that callback still sees
		// the previous charging value.
		boolean isCharging = TrafficMonitorService.updateBatteryState(level, scale, status, temperature, "",
				TrafficMonitorService.serviceContext);


		TrafficMonitorService.batteryLevel = level;
		TrafficMonitorService.batteryScale = scale;
		TrafficMonitorService.batteryStatus = status;
		TrafficMonitorService.batteryTemperature = temperature;
		TrafficMonitorService.onBatteryChanged();

		TrafficMonitorService.charging = isCharging;
    }
}
