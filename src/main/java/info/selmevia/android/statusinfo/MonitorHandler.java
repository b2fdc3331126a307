/*
 * Receives the messages that MonitorThread sends and updates the overlay views held in
 * TrafficMonitorService. Message 2 carries a TrafficSample: the handler applies it, runs the
 * permission check every fifth sample when enabled, and redraws. Message 3 redraws without new
 * data, and message 4 hides both overlay views.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

final class MonitorHandler extends Handler {

    /**
     * Counts applied samples. After passing 10,000,000 it wraps to 0, so it never overflows.
     */
    private int counter = 0;

    private void updateVisibility() {
        if (TrafficMonitorService.overlayVisible) {
            TrafficMonitorService.overlayView.setVisibility(View.VISIBLE);
        } else {
            TrafficMonitorService.overlayView.setVisibility(View.GONE);
        }
    }

    private void checkAndRefresh(Context context, long counter) {

        /* check the permission on every 5th update */
        if (counter % 5 == 0) {

            // While checks are paused, the fifth-sample check does nothing at all; the overlay is
            // neither shown nor hidden here.
            if (TrafficMonitorService.permissionCheckPaused) {
                return;
            }

            // Without the permission, the overlay is hidden and disabled and a permission watch
            // starts; with it, showOverlay runs on each fifth sample.
            if (!TrafficMonitorService.hasRequiredPermission(context)) {
                TrafficMonitorService.hideOverlay(context);
                TrafficMonitorService.setOverlayEnabled(context, false);
                TrafficMonitorService.startPermissionWatch(context);
            } else {
                TrafficMonitorService.showOverlay(context);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3:
                TrafficMonitorService.refreshOverlay();
                // show / refresh
                updateVisibility();

                break;
            case 2:
                if (msg.obj != null) {
                    TrafficMonitorService.applySample((TrafficSample) msg.obj);

                    counter++;
                    // Worked wrap: at 10,000,000 a check runs (divisible by 5), the next sample
                    // makes 10,000,001, which resets to 0, and 0 % 5 == 0 runs a second check
                    // right away.
                    if (counter > 10000000) {
                        counter = 0;
                    }

                    if (TrafficMonitorService.periodicPermissionCheck) {
                        checkAndRefresh(TrafficMonitorService.serviceContext, counter);
                    }

                    TrafficMonitorService.refreshOverlay();

                    // show / refresh
                    updateVisibility();

                }
                // MonitorThread reuses one TrafficSample for every message, so clearing obj only
                // drops this message's reference to it.
                msg.obj = null;
                break;
            case 4:
                if (TrafficMonitorService.secondaryOverlayView != null) {
                    TrafficMonitorService.secondaryOverlayView.setVisibility(View.GONE);
                }

                if (TrafficMonitorService.overlayView != null) {
                    TrafficMonitorService.overlayView.setVisibility(View.GONE);
                }
                break;
        }
    }

}
