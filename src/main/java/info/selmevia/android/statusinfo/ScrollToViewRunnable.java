/*
 * Scrolls a ScrollView so a target view sits near the top, leaving a 15 dp gap above it.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.ScrollView;

/* ********************************************************************************************************
* ScrollToViewRunnable
* *******************************************************************************************************/
class ScrollToViewRunnable implements Runnable {
    final TrafficIndicatorActivity activity;
    final View targetView;
    final ScrollView scrollView;

    ScrollToViewRunnable(TrafficIndicatorActivity tia, View targetView, ScrollView scrollView) {
        activity = tia;
        this.targetView = targetView;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Example: top 100 px with 15 dp at density 2 (30 px) gives 70. Top 20 px gives -10, which
        // is clamped to 0 so the scroll never goes above the start.
        int top = targetView.getTop()-(int) StatusUtils.dpToPx(activity.context, 15.0F);
        if(top < 0) top = 0;
        scrollView.scrollTo(0, top);
    }
}
