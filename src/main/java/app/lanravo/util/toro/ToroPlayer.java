package app.lanravo.util.toro;

import android.view.View;

import androidx.annotation.NonNull;

import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

/**
 * A view holder that plays media inside a {@link Container}. The container asks each attached
 * player whether it wants to play, lets its {@link PlayerSelector} pick among those, then plays the
 * picked ones and pauses the rest.
 */
public interface ToroPlayer {

    @NonNull
    View getPlayerView();

    @NonNull
    PlaybackInfo getCurrentPlaybackInfo();

    void play(@NonNull Container container, @NonNull PlaybackInfo playbackInfo);

    void pause();

    void stopPlayback();

    boolean isPlaying();

    void release();

    boolean wantsToPlay();

    int getPlayerOrder();
}
