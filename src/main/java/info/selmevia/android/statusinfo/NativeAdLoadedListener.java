/*
 * Places a newly loaded native ad into one of two frame layouts. An ad delivered while the loader
 * is still loading is dropped. Otherwise a fresh ad view is inflated, filled by populateNativeAd,
 * and swapped in as the only child of the chosen layout, which is then made visible.
 */
package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final TrafficIndicatorActivity activity;
    final FrameLayout primaryLayout;
    final FrameLayout secondaryLayout;

    NativeAdLoadedListener(TrafficIndicatorActivity activity, FrameLayout primaryLayout, FrameLayout secondaryLayout) {
        this.activity = activity;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity.adLoader.isLoading()) {
            return;
        }
        // The primary layout takes priority. The secondary layout is used only when the primary
        // has no tvAdLabel view, and when neither has one the ad is not placed.
        if (primaryLayout.findViewById(R.id.tvAdLabel) != null) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            TrafficIndicatorActivity.populateNativeAd(activity, ad, adView);
            // Removing the old children leaves the new ad view as the layout's only child.
            primaryLayout.removeAllViews();
            primaryLayout.addView(adView);
            primaryLayout.setVisibility(View.VISIBLE);
        } else if (secondaryLayout.findViewById(R.id.tvAdLabel) != null) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            TrafficIndicatorActivity.populateNativeAd(activity, ad, adView);
            secondaryLayout.removeAllViews();
            secondaryLayout.addView(adView);
            secondaryLayout.setVisibility(View.VISIBLE);
        }
    }
}
