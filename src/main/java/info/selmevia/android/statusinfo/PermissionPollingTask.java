package info.selmevia.android.statusinfo;

class PermissionPollingTask implements Runnable {
    final PermissionService6 service;

    PermissionPollingTask(PermissionService6 service) {
        this.service = service;
    }

    /**
     * Every 1.5 s this asks the handler to start the monitor. Once monitorStarted is set, it sends
     * a stop request and returns. An interrupt is logged and polling goes on.
     */
    public void run() {
        do {
            if (PermissionService6.monitorStarted) {
                PermissionService6.handler.sendEmptyMessage(1);
                return;
            }
            PermissionService6.handler.sendEmptyMessage(0);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (true);
    }
}
