/*
 * Runnable that makes the watch body's primary image view visible when the trail player's current
 * player is non-null and its A() returns 2. Otherwise it does nothing; this code never hides the
 * view.
 */
package obfuscated;

import android.view.View;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class WatchBodyVisibilityRunnable implements Runnable {
    public final TrailPlayer controller;
    public final WatchBodyBinding watchBody;

    @Override // java.lang.Runnable
    public final void run() {
        TrailPlayer controller = this.controller;
        WatchBodyBinding watchBody = this.watchBody;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(watchBody, "$watchBody");
        Player source = controller.playerHelper.player;
        // The player is read when the runnable executes, so a null player or any other value from
        // A() leaves visibility unchanged.
        if ((source != null && source.A() == 2 ? 1 : 0) != 0) {
            watchBody.imageViewPrimary.setVisibility(View.VISIBLE);
        }
    }

    public WatchBodyVisibilityRunnable(TrailPlayer controller, WatchBodyBinding watchBody) {
        this.controller = controller;
        this.watchBody = watchBody;
    }
}
