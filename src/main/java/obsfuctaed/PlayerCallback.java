package obsfuctaed;

import androidx.annotation.NonNull;

import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.widget.Container;

/**
 * Attached to the feed's container: a player that starts while the fragment is hidden is paused
 * again, so a feed in the background plays no video.
 */
public final class PlayerCallback implements Container.Callback {
    public final GenericContentFragment fragment;

    public PlayerCallback(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackChanged(@NonNull ToroPlayer player, boolean playing) {
        if (playing && fragment.isHiddenState()) {
            fragment.mRecyclerView.pausePlayer(player);
        }
    }
}
