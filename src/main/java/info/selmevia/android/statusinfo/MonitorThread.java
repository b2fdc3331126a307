/*
 * Background loop that samples device state while TrafficMonitorService.running is true and hands
 * the results to the service's handler. With the screen on, each pass sleeps, decides whether
 * updates are paused for the foreground app, and then either fills the one reused TrafficSample
 * and sends message 2, or sends message 4 so MonitorHandler hides the overlays. With the screen
 * off, it reads RAM once when needed and marks the screen inactive. The loop ends on
 * stopRequested, an interrupt or any other exception.
 */
package info.selmevia.android.statusinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

final class MonitorThread extends Thread {

    /**
     * Last measured CPU load. It keeps its old value whenever sixthOptionEnabled is off, so that
     * stale value is what goes into the sample.
     */
    private double cpuLoad = 0;
    /**
     * Set true so the first screen-on pass sleeps only 1 s; it also gates the one-time RAM read
     * while the screen is off.
     */
    private boolean firstRun = true;

    /**
     * availableMb holds the latest reading; lastAvailableMb is repeated in samples when RAM
     * monitoring is off, and it stays 0 if RAM was never read.
     */
    long availableMb = 0;
    long lastAvailableMb = 0;
    final Context context;
    private TrafficSample sample;
    boolean suspended = false;
    private ActivityManager.MemoryInfo memoryInfo;
    private ActivityManager activityManager;

    MonitorThread(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void run() {
        super.run();

        try {
            // stopRequested is checked at the start and at the end of a pass. A stop set during
            // the sleep still lets that pass send its message, and the end check then exits before
            // the next sleep.
            while (TrafficMonitorService.running) {
                if (TrafficMonitorService.stopRequested) {
                    break;
                }

                // PowerManager
                if (TrafficMonitorService.powerManager == null) {
                    // The PowerManager is fetched once and cached in the shared static field for
                    // later passes.
                    TrafficMonitorService.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                }

                if (TrafficMonitorService.powerManager.isScreenOn()) {

                    // Sampling comes after the sleep, so each message reflects the state after the
                    // wait. An interrupt during either sleep goes straight to the
                    // InterruptedException handler below.
                    if (!firstRun && !TrafficMonitorService.fastRefresh) {
                        // Sleep for the refresh interval
                        Thread.sleep(TrafficMonitorService.getRefreshInterval());
                    } else {
                        // first run or fast refresh: wait 1s
                        Thread.sleep(1000);
                        firstRun = false;
                    }

                    // A single TrafficSample is created and then mutated on every pass, so each
                    // message must be consumed before the next pass overwrites its fields.
                    if (sample == null) {
                        sample = new TrafficSample();
                    }

                    // ignorePause forces updates on; otherwise isPauseRequired decides from the
                    // foreground app that getForegroundApp reports.
                    if (!TrafficMonitorService.ignorePause) {
                        suspended = TrafficMonitorService.isPauseRequired(TrafficMonitorService.getForegroundApp(TrafficMonitorService.serviceContext));
                    } else {
                        suspended = false; //ok to update text and graphics
                    }

                    sample.setSuspended(suspended);

                    if (!suspended) {
                        if (TrafficMonitorService.sixthOptionEnabled) cpuLoad = StatusUtils.measureCpuUsage(1);
                        sample.setCpuLoad(cpuLoad);

                        // track changes of the connection type
                        if (TrafficMonitorService.lastConnectionType == -1) {
                            // start
                            TrafficMonitorService.lastConnectionType = TrafficMonitorService.getConnectionType(TrafficMonitorService.serviceContext);
                            // -1 means no type has been stored yet, so the first pass records the
                            // type and never reports a change.
                            TrafficMonitorService.connectionTypeChanged = false;
                        } else {
                            // middle
                            int current = TrafficMonitorService.getConnectionType(TrafficMonitorService.serviceContext);
                            // The flag stays true for exactly one pass: types 1, 1, 3, 3 give
                            // false, false, true, false, because lastConnectionType is updated to
                            // the current type on every pass.
                            if (current != TrafficMonitorService.lastConnectionType) {
                                TrafficMonitorService.connectionTypeChanged = true;
                            } else {
                                TrafficMonitorService.connectionTypeChanged = false;
                            }

                            // set for loading in next time
                            TrafficMonitorService.lastConnectionType = current;
                        }


                        // The battery values come from the static fields that BatteryReceiver
                        // writes, so a sample carries the last broadcast rather than a fresh
                        // reading.
                        sample.setBatteryLevel(TrafficMonitorService.batteryLevel);
                        sample.setBatteryScale(TrafficMonitorService.batteryScale);
                        sample.setBatteryStatus(TrafficMonitorService.batteryStatus);
                        sample.setBatteryTemperature(TrafficMonitorService.batteryTemperature);
                        sample.setCharging(TrafficMonitorService.charging);

                        // RAM
                        if (firstRun || TrafficMonitorService.ramMonitoring) {
                            // ActivityManager and MemoryInfo are created once; getMemoryInfo
                            // refills the same MemoryInfo object on each read.
                            if (activityManager == null) {
                                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            }
                            if (memoryInfo == null) {
                                memoryInfo = new ActivityManager.MemoryInfo();
                            }
                            activityManager.getMemoryInfo(memoryInfo);
                            // availMem is in bytes, and integer division by 1,048,576 keeps whole
                            // mebibytes: 1,610,612,736 bytes gives 1536.
                            availableMb = memoryInfo.availMem / 1048576L;
                            sample.setAvailableRam(availableMb);
                            lastAvailableMb = availableMb;
                        } else {
                            sample.setAvailableRam(lastAvailableMb);
                        }

                        // notify UI on screen on
                        Message msg = new Message();
                        msg.obj = sample;
                        msg.what = 2;
                        // MonitorHandler applies the sample for message 2, runs its permission
                        // check every fifth sample, and redraws the overlay.
                        TrafficMonitorService.handler.sendMessage(msg);
                    } else {
                        // suspended: ask the UI to hide the overlay
                        sample.setCpuLoad(cpuLoad);

                        Message msg = new Message();
                        msg.obj = sample;
                        // MonitorHandler's case 4 hides both overlay views and never reads the
                        // attached sample.
                        msg.what = 4;

                        TrafficMonitorService.handler.sendMessage(msg);

                    }

                } else {
                    // update information
                    if (firstRun && TrafficMonitorService.ramMonitoring) {

                        // RAM info
                        if (activityManager == null) {
                            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        }
                        if (memoryInfo == null) {
                            memoryInfo = new ActivityManager.MemoryInfo();
                        }
                        activityManager.getMemoryInfo(memoryInfo);
                        availableMb = memoryInfo.availMem / 1048576L;
                        lastAvailableMb = availableMb;
                        // A RAM value read while the screen is off is published as text in
                        // availableRamMb, because no sample is sent in this branch.
                        TrafficMonitorService.availableRamMb = String.valueOf(lastAvailableMb);

                        // Clearing firstRun here stops the read from repeating, and the next
                        // screen-on pass then sleeps the full refresh interval instead of 1 s;
                        // with ramMonitoring off, firstRun stays true.
                        firstRun = false;
                    }

                    TrafficMonitorService.setScreenActive(false, context);

                    Log.d("statusInfo", "DISABLED");
                }

                if (TrafficMonitorService.stopRequested) {
                    break;
                }

            }

        } catch (InterruptedException e) {
            // stopByUser separates a user stop from any other interrupt.
            Log.d("statusInfo", "THREAD stopped ---------------------- (INT USER)");
            // A user stop only clears the flag. Any other interrupt also clears it and calls
            // restartMonitor, so the monitor comes back after an unexpected interrupt.
            if (TrafficMonitorService.stopByUser) {
                TrafficMonitorService.stopByUser = false;
            } else {
                e.printStackTrace();
                TrafficMonitorService.stopByUser = false;
                TrafficMonitorService.restartMonitor();
            }

            e.printStackTrace();

            // release resource
            StatusUtils.closeCpuStatFile();
        } catch (Exception e) {
            // Any other exception ends the thread without a restart; only the CPU stat file is
            // closed.
            Log.d("statusInfo", "THREAD stopped ---------------------- (EX)");
            e.printStackTrace();

            // release resource
            StatusUtils.closeCpuStatFile();
        }
    }
}
