/*
 * A plain mutable holder for one reading: CPU load, battery level, scale, status, temperature and
 * charging state, available RAM and a suspended flag. The monitor fills it through the setters and
 * the reader takes values back through the getters, with no checks or conversion in between.
 */
package info.selmevia.android.statusinfo;

/**
 * One reading of the monitor thread, handed to MonitorHandler, which shows it in the overlay.
 */
final class TrafficSample {
    private double cpuLoad;
    private int batteryLevel;
    /**
     * Starts at 100, while every other numeric field starts at 0, so a sample whose scale is never
     * set still reports 100.
     */
    private int batteryScale = 100;
    private int batteryStatus;
    private int batteryTemperature;
    private boolean charging;
    private long availableRam;
    private boolean suspended;

    double getCpuLoad() { return cpuLoad; }
    void setCpuLoad(double cpuLoad) { this.cpuLoad = cpuLoad; }

    int getBatteryLevel() { return batteryLevel; }
    void setBatteryLevel(int batteryLevel) { this.batteryLevel = batteryLevel; }

    int getBatteryScale() { return batteryScale; }
    void setBatteryScale(int batteryScale) { this.batteryScale = batteryScale; }

    int getBatteryStatus() { return batteryStatus; }
    void setBatteryStatus(int batteryStatus) { this.batteryStatus = batteryStatus; }

    int getBatteryTemperature() { return batteryTemperature; }
    void setBatteryTemperature(int batteryTemperature) { this.batteryTemperature = batteryTemperature; }

    boolean isCharging() { return charging; }
    void setCharging(boolean charging) { this.charging = charging; }

    long getAvailableRam() { return availableRam; }
    void setAvailableRam(long availableRam) { this.availableRam = availableRam; }

    boolean isSuspended() { return suspended; }
    void setSuspended(boolean suspended) { this.suspended = suspended; }
}
