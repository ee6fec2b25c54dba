/*
 * Carries a WatchFragment and a position so playVideoAt(position) can run later on whatever thread
 * executes it. The position is fixed when the runnable is made, not when it runs.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WatchPositionRunnable implements Runnable {
    public final WatchFragment fragment;
    public final int position;

    public WatchPositionRunnable(WatchFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WatchFragment fragment = this.fragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WatchFragment.Companion companion = WatchFragment.Companion;
        fragment.playVideoAt(position);
    }
}
