/*
 * Handles a paged watch-list result. On success it appends the items, clears the view model's
 * isLoading flag and hides the loader. On failure it only hides the loader and leaves isLoading as
 * it was.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFragmentObserver implements Observer2 {
    public final WatchFragment fragment;

    public WatchFragmentObserver(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchFragment fragment = this.fragment;
        ListWrapper result = (ListWrapper) obj;
        WatchFragment.Companion companion = WatchFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ListWrapper.isSuccess_impl(result.unbox_impl())) {
            Object value = result.unbox_impl();
            // Reached only after the success check, so this passes and the value is the item list.
            ResultChecks.throwOnFailure(value);
            fragment.appendItems((List) value);
            fragment.getViewModel().isLoading = false;
            fragment.hideLoader();
        } else {
            fragment.hideLoader();
        }
    }
}
