package obsfuctaed;

import app.lanravo.revamp.fragment.GenericContentFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps every native ad the feed's AdLoader delivers. Once the loader no longer reports loading, the
 * ads loaded so far are added to the feed as one card.
 */
public final class UnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final GenericContentFragment fragment;

    public UnifiedAdListener(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        fragment.getNativeAds().add(unifiedNativeAd);
        if (!fragment.getAdLoader().isLoading()) {
            fragment.addNativeAds();
        }
    }
}
