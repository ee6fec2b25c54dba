/*
 * Task that marks the given home fragment's playback as not started when it runs, after checking
 * that the fragment reference is non-null.
 */
package obfuscated;

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentResetRunnable implements Runnable {
    public final SelravoTvPageHomeFragment fragment;

    @Override
    public final void run() {
        SelravoTvPageHomeFragment selravoTvPageHomeFragment = this.fragment;
        int i = SelravoTvPageHomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(selravoTvPageHomeFragment, "this$0");
        selravoTvPageHomeFragment.isPlaybackStarted = false;
    }

    public HomeFragmentResetRunnable(SelravoTvPageHomeFragment selravoTvPageHomeFragment) {
        this.fragment = selravoTvPageHomeFragment;
    }
}
