/*
 * Handles cancellation of a dialog over the watch screen. It clears the fragment's scrolled flag
 * and resumes playback unless the player's position has reached its duration.
 */
package obfuscated;

import android.content.DialogInterface;

import app.lanravo.revamp.watch.ui.WatchFragment;

import com.google.android.exoplayer2.Player;

public final class WatchFragmentCancelListener implements DialogInterface.OnCancelListener {
    public final WatchFragment fragment;

    public WatchFragmentCancelListener(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        WatchFragment watchFragment = this.fragment;
        WatchFragment.Companion companion = WatchFragment.Companion;
        watchFragment.setScrolledFlag(false);
        Player player = watchFragment.getPlayerHelper().getPlayer();
        // Without a player, both position and duration default to 0, so 0 < 0 fails and nothing
        // resumes. At 30000 of 60000 ms playback resumes; at 60000 of 60000 ms it does not.
        long jCurrentPosition = player != null ? player.getCurrentPosition() : 0L;
        Player player2 = watchFragment.getPlayerHelper().getPlayer();
        if (!(jCurrentPosition < (player2 != null ? player2.getDuration() : 0L))) {
            return;
        }
        watchFragment.getPlayerHelper().resumePlayback();
    }
}
