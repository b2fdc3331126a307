/*
 * On click, uses openOtherApp to launch the separate app identified by the package name in the
 * call.
 */
package info.selmevia.android.statusinfo;

import android.view.View;

class OpenUsageAnalyzerClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    OpenUsageAnalyzerClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrafficIndicatorActivity.openOtherApp(activity, "info.selmevia.usageanalyzer");
    }
}
