package info.selmevia.android.statusinfo;

/** Posted when the thread was interrupted without a stop: a new thread goes on while running. */
class MonitorRestartRunnable implements Runnable {
    @Override
    public void run() {
        if (TrafficMonitorService.running && TrafficMonitorService.serviceContext != null) {
            TrafficMonitorService.startUpdates(TrafficMonitorService.serviceContext);
        }
    }
}
