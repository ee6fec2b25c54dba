/*
 * When run, tells the fragment's bannerTimer listener about a FOLLOWING selection with true. If
 * that listener is null, running the task does nothing.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFollowTask implements Runnable {
    public final WatchFragment fragment;

    public WatchFollowTask(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final void run() {
        WatchFragment.Companion companion = WatchFragment.Companion;
        WatchFragment watchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        // The field is read when the task runs, not when the task is created.
        SelectionListener2 listener = watchFragment.bannerTimer;
        if (listener != null) {
            listener.onSelectionChanged(ReactionType.FOLLOWING, true);
        }
        UnitValue unitValue = UnitValue.INSTANCE;
    }
}
