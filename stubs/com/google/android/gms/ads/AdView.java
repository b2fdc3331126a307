/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView (stubs/, see README): an empty frame
 * that shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
    }

    public void destroy() {
        removeAllViews();
    }
}
