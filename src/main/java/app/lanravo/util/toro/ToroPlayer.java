package app.lanravo.util.toro;

import android.view.View;

import androidx.annotation.NonNull;

import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.media.VolumeInfo;
import app.lanravo.util.toro.widget.Container;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A view holder that plays media inside a {@link Container}. The container asks each attached
 * player whether it wants to play, lets its {@link PlayerSelector} pick among those, then plays the
 * picked ones and pauses the rest. A player either plays through play(container, info), or sets
 * itself up in {@link #initialize} and starts in {@link #play()}.
 */
public interface ToroPlayer {

    @NonNull
    View getPlayerView();

    @NonNull
    PlaybackInfo getCurrentPlaybackInfo();

    default void play(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        initialize(container, playbackInfo);
        play();
    }

    /**
     * Prepares playback from the given info; a player that plays through play(container, info)
     * needs nothing here.
     */
    default void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
    }

    /**
     * Starts an initialized player; a player that plays through play(container, info) starts there.
     */
    default void play() {
    }

    void pause();

    default void stopPlayback() {
        pause();
    }

    boolean isPlaying();

    void release();

    boolean wantsToPlay();

    int getPlayerOrder();

    /**
     * Told of the playback states of a player: buffering, playing, paused and completed.
     */
    interface EventListener {
        void onBuffering();

        void onPlaying();

        void onPaused();

        void onCompleted();
    }

    /**
     * A set of event listeners that tells each of them every event it gets.
     */
    class EventListeners extends CopyOnWriteArraySet<EventListener> implements EventListener {
        @Override
        public void onBuffering() {
            for (EventListener listener : this) {
                listener.onBuffering();
            }
        }

        @Override
        public void onPlaying() {
            for (EventListener listener : this) {
                listener.onPlaying();
            }
        }

        @Override
        public void onPaused() {
            for (EventListener listener : this) {
                listener.onPaused();
            }
        }

        @Override
        public void onCompleted() {
            for (EventListener listener : this) {
                listener.onCompleted();
            }
        }
    }

    interface VolumeChangeListener {
        void onVolumeChanged(@NonNull VolumeInfo volumeInfo);
    }

    /**
     * A set of volume listeners that tells each of them every volume change it gets.
     */
    class VolumeChangeListeners extends CopyOnWriteArraySet<VolumeChangeListener> implements VolumeChangeListener {
        @Override
        public void onVolumeChanged(@NonNull VolumeInfo volumeInfo) {
            for (VolumeChangeListener listener : this) {
                listener.onVolumeChanged(volumeInfo);
            }
        }
    }

    interface OnErrorListener {
        void onError(Exception error);
    }

    /**
     * A set of error listeners that tells each of them every playback error it gets.
     */
    class PlaybackListeners extends CopyOnWriteArraySet<OnErrorListener> implements OnErrorListener {
        @Override
        public void onError(Exception error) {
            for (OnErrorListener listener : this) {
                listener.onError(error);
            }
        }
    }
}
