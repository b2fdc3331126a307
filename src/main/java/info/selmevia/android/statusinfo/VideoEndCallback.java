/*
 * Video lifecycle callback whose video-end handler calls only the base method.
 */
package info.selmevia.android.statusinfo;

class VideoEndCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final TrafficIndicatorActivity activity;

    VideoEndCallback(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
