/*
 * Stand-in for the Google Mobile Ads SDK's VideoController (stubs/, see README): the stand-in
 * native ad has no video, so it ends at once.
 */
package com.google.android.gms.ads;

public final class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        if (callbacks != null) callbacks.onVideoEnd();
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
