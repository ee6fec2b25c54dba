package app.lanravo.util.toro.exoplayer;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One media source played by an ExoPlayer on a player view.
 */
public interface Playable {

    void play();

    void pause();

    void setVolume(float volume);

    /**
     * Gets every event of the player: state, video size and first frame, text cues and metadata.
     * A listener overrides only the events it needs.
     */
    interface EventListener extends Player.EventListener, VideoListener, TextOutput, MetadataOutput {
        @Override
        default void onCues(@NonNull List<Cue> cues) {
        }

        @Override
        default void onMetadata(@NonNull Metadata metadata) {
        }
    }

    /**
     * A set of event listeners that is itself one: the player's state, error, position and track
     * events it gets are passed on to each listener of the set.
     */
    class EventListeners extends CopyOnWriteArraySet<EventListener> implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            for (EventListener listener : this) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        @Override
        public void onPlayerError(@NonNull ExoPlaybackException error) {
            for (EventListener listener : this) {
                listener.onPlayerError(error);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            for (EventListener listener : this) {
                listener.onPositionDiscontinuity(reason);
            }
        }

        @Override
        public void onTracksChanged(@NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {
            for (EventListener listener : this) {
                listener.onTracksChanged(trackGroups, trackSelections);
            }
        }
    }
}
