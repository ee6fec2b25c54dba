/*
 * Routes the trail results of the watch screen to a WatchFragment: a success hands the response to
 * onTrailsFetched, a failure hides the loader, and any other result type is ignored.
 */
package obfuscated;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The watch screen's trails observer that shared FragmentChangeObserver under type 0: fetched
 * trails go to the fragment, a failure hides its loader.
 */
public final class WatchTrailsObserver implements ValueObserver {
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The stored Fragment must be a WatchFragment, or this cast throws ClassCastException on
        // the first value.
        WatchFragment watchFragment = (WatchFragment) this.fragment;
        NetworkResult result = (NetworkResult) value;
        WatchFragment.Companion companion = WatchFragment.argsFactory;
        // Throws if the fragment field is null.
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        if (result instanceof NetworkResult.Success) {
            WatchFragment.onTrailsFetched(watchFragment, (WatchResponse) ((NetworkResult.Success) result).data, null, 2);
        } else if (result instanceof NetworkResult.Failure) {
            watchFragment.hideLoading();
        }
    }

    public WatchTrailsObserver(Fragment fragment) {
        this.fragment = fragment;
    }
}
