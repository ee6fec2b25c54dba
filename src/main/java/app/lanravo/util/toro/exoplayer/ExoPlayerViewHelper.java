/*
 * Ties one ExoPlayer's lifetime to a ToroPlayer's view. The player is built lazily on the first
 * initialize after construction or after release. Event listeners are kept in a list and attached
 * to each player that gets built. playable forwards play, pause and volume to the current player.
 * exoPlayer is the shared state: non-null means initialized and not yet released.
 */
package app.lanravo.util.toro.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one uri on a ToroPlayer's PlayerView. initialize builds the ExoPlayer, shows it on the
 * view, resumes from the given playback info and starts playing; release frees the player and
 * clears the view.
 */
public class ExoPlayerViewHelper {

    @NonNull
    public final ToroPlayer player;
    @NonNull
    public final Uri uri;
    public final List<Playable.EventListener> eventListeners = new ArrayList<>();
    public Container container;
    public SimpleExoPlayer exoPlayer;
    /**
     * Each call does nothing before initialize and after release, so callers need no null check.
     */
    public final Playable playable = new Playable() {
        @Override
        public void play() {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
            }
        }

        @Override
        public void pause() {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        }

        @Override
        public void setVolume(float volume) {
            if (exoPlayer != null) {
                exoPlayer.setVolume(volume);
            }
        }
    };

    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        this.container = container;
        // A second initialize on a live player skips building and only seeks and resumes, so
        // listeners are not attached twice.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(container.getContext()).build();
            for (Playable.EventListener listener : eventListeners) {
                attach(listener);
            }
            ((PlayerView) player.getPlayerView()).setPlayer(exoPlayer);
            exoPlayer.setMediaItem(MediaItem.fromUri(uri));
            exoPlayer.prepare();
        }
        // The resume point is a window index plus milliseconds; (0, 5000) restarts the first
        // window five seconds in. The info's volume is not applied here.
        exoPlayer.seekTo(playbackInfo.resumeWindow, playbackInfo.resumePosition);
        playable.play();
    }

    /**
     * The listener gets the events of the player built now or later.
     */
    public void addEventListener(@NonNull Playable.EventListener listener) {
        eventListeners.add(listener);
        // Before initialize the listener only waits in the list, and initialize attaches it to the
        // player it builds.
        if (exoPlayer != null) {
            attach(listener);
        }
    }

    /**
     * Needs a live exoPlayer; registers the one listener for player, video, text and metadata
     * events.
     */
    public void attach(Playable.EventListener listener) {
        exoPlayer.addListener(listener);
        exoPlayer.addVideoListener(listener);
        exoPlayer.addTextOutput(listener);
        exoPlayer.addMetadataOutput(listener);
    }

    public boolean isPlaying() {
        // Reports the play-when-ready flag, so it is also true while buffering.
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    /**
     * Where the player stands now; a new info (the start) before initialize.
     */
    @NonNull
    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer == null) {
            return new PlaybackInfo();
        }
        return new PlaybackInfo(exoPlayer.getCurrentWindowIndex(), exoPlayer.getCurrentPosition());
    }

    public void release() {
        // Clearing the view first keeps it from holding the freed player; nulling the field lets
        // the next initialize build a new one.
        if (exoPlayer != null) {
            ((PlayerView) player.getPlayerView()).setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
