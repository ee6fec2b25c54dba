/*
 * A Runnable bound to one WatchFragment that marks the fragment's player helper as not started and
 * then hands the fragment's current position to the adapter's trailCancelAction callback.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {
    public final WatchFragment fragment;

    public AdapterRefreshRunnable(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final void run() {
        WatchFragment watchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        // The flag is cleared before the adapter check, so it is reset even when the adapter is
        // unset and the run ends in an exception.
        watchFragment.getPlayerHelper().isStarted = false;
        WatchableAdapter watchableAdapter = watchFragment.adapter;
        if (watchableAdapter != null) {
            watchableAdapter.trailCancelAction.invoke(Integer.valueOf(watchFragment.currentPosition.get()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
