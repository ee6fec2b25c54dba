package app.lanravo.revamp.fragment;

import com.google.android.gms.ads.AdListener;

/**
 * The feed's ad listener: when a native ad fails to load while the loader is still loading
 * others, the ads loaded so far are added to the feed as one card.
 */
public final class AdLoaderListener extends AdListener {
    public final GenericContentFragment fragment;

    public AdLoaderListener(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        if (fragment.getAdLoader().isLoading()) {
            fragment.addNativeAds();
        }
    }
}
