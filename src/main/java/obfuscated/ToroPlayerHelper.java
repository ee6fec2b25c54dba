/*
 * Base helper that connects a ToroPlayer to a Container and fans player events out to listeners.
 * Events arrive as main-thread Handler messages (2 buffering, 3 playing or paused, 4 completed);
 * for 3 and 4 the internal listener runs before the registered event listeners, keeping the view's
 * screen-on state and saving playback info into the container keyed by player order. attach
 * records the container, copies the resume point and volume into the ExoPlayer wrapper, registers
 * listeners and prepares playback; it works only when the helper is a ToroExoPlayerHelper.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.media.VolumeInfo;
import app.lanravo.util.toro.widget.Container;

import java.util.Iterator;
import java.util.Objects;

public abstract class ToroPlayerHelper {
    /**
     * Null until attach; the internal listener skips saving playback info while it is null.
     */
    public Container container;
    @NonNull
    public final ToroPlayer player;
    /**
     * Runs on the main looper, so listener callbacks happen on the UI thread whichever thread sent
     * the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // obj is cast before what is checked, so every message sent here must carry a non-null
            // Boolean or handling throws; only the playing/paused case uses its value.
            boolean booleanValue = ((Boolean) message.obj).booleanValue();
            int what = message.what;
            if (what != 2) {
                if (what != 3) {
                    if (what == 4) {
                        ToroPlayerHelper.this.internalListener.onCompleted();
                        Iterator<ToroPlayer.EventListener> it = ToroPlayerHelper.this.getEventListeners().iterator();
                        while (it.hasNext()) {
                            it.next().onCompleted();
                        }
                    }
                } else {
                    if (booleanValue) {
                        ToroPlayerHelper.this.internalListener.onPlaying();
                    } else {
                        ToroPlayerHelper.this.internalListener.onPaused();
                    }
                    for (ToroPlayer.EventListener listener : ToroPlayerHelper.this.getEventListeners()) {
                        if (booleanValue) {
                            listener.onPlaying();
                        } else {
                            listener.onPaused();
                        }
                    }
                }
            } else {
                // The internal listener's onBuffering is empty, so buffering only checks that it
                // is non-null and goes to the registered listeners.
                Objects.requireNonNull(ToroPlayerHelper.this.internalListener);
                Iterator<ToroPlayer.EventListener> it2 = ToroPlayerHelper.this.getEventListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().onBuffering();
                }
            }
            // Every message is reported as handled, including what values other than 2, 3 and 4,
            // which do nothing.
            return true;
        }
    });
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final ToroPlayer.EventListener internalListener = new ToroPlayer.EventListener() {
        @Override // app.lanravo.util.toro.ToroPlayer.EventListener
        public final void onBuffering() {
        }

        @Override // app.lanravo.util.toro.ToroPlayer.EventListener
        public final void onCompleted() {
            ToroPlayerHelper toroPlayerHelper = ToroPlayerHelper.this;
            Container container = toroPlayerHelper.container;
            if (container != null) {
                // Completion stores a fresh PlaybackInfo (the start) for this player's order in the container.
                container.playbackInfos.put(toroPlayerHelper.player.getPlayerOrder(), new PlaybackInfo());
            }
        }

        @Override // app.lanravo.util.toro.ToroPlayer.EventListener
        public final void onPaused() {
            // Pausing saves the current playback info under this player's order; a null current
            // playback info throws NullPointerException.
            ToroPlayerHelper.this.player.getPlayerView().setKeepScreenOn(false);
            ToroPlayerHelper toroPlayerHelper = ToroPlayerHelper.this;
            Container container = toroPlayerHelper.container;
            if (container != null) {
                int playerOrder = toroPlayerHelper.player.getPlayerOrder();
                PlaybackInfo currentPlaybackInfo = ToroPlayerHelper.this.player.getCurrentPlaybackInfo();
                Objects.requireNonNull(currentPlaybackInfo);
                container.playbackInfos.put(playerOrder, currentPlaybackInfo);
            }
        }

        @Override // app.lanravo.util.toro.ToroPlayer.EventListener
        public final void onPlaying() {
            ToroPlayerHelper.this.player.getPlayerView().setKeepScreenOn(true);
        }
    };
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ToroPlayer.EventListeners eventListeners;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ToroPlayer.VolumeChangeListeners volumeListeners;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ToroPlayer.PlaybackListeners playbackListeners;

    public ToroPlayerHelper(@NonNull ToroPlayer toroPlayer) {
        this.player = toroPlayer;
    }

    @NonNull
    public final ToroPlayer.EventListeners getEventListeners() {
        // Created on first request, so the handler and callers always get a non-null set.
        if (this.eventListeners == null) {
            this.eventListeners = new ToroPlayer.EventListeners();
        }
        return this.eventListeners;
    }

    public final void attach(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        this.container = container;
        // The cast makes attach throw ClassCastException for any subclass other than
        // ToroExoPlayerHelper.
        ToroExoPlayerHelper toroExoPlayerHelper = (ToroExoPlayerHelper) this;
        PlaybackControl playbackControl = toroExoPlayerHelper.exoPlayerWrapper;
        PlaybackInfo playbackInfo2 = playbackControl.playbackInfo;
        // Only resume window and position are copied field by field; the wrapper keeps its own
        // PlaybackInfo object.
        playbackInfo2.resumeWindow = playbackInfo.resumeWindow;
        playbackInfo2.resumePosition = playbackInfo.resumePosition;
        VolumeInfo volumeInfo = playbackInfo.volumeInfo;
        VolumeInfo volumeInfo2 = playbackInfo2.volumeInfo;
        // A null volume in the supplied info throws here, after the resume point has already been
        // copied.
        Objects.requireNonNull(volumeInfo);
        // Example: a supplied mute true at volume 0.5 against a stored unmuted 1.0 copies both
        // values into the wrapper's volume and applies them at once if a player exists.
        if (!volumeInfo2.equals(volumeInfo)) {
            VolumeInfo volumeInfo3 = playbackControl.playbackInfo.volumeInfo;
            boolean flag = volumeInfo.mute;
            float volume = volumeInfo.volume;
            volumeInfo3.mute = flag;
            volumeInfo3.volume = volume;
            SimpleExoPlayer exoPlayer = playbackControl.exoPlayer;
            if (exoPlayer != null) {
                ActivityRegistry.applyVolume(exoPlayer, volumeInfo3);
            }
        }
        SimpleExoPlayer currentPlayer = playbackControl.exoPlayer;
        if (currentPlayer != null) {
            // With a player present, volume is applied again unconditionally, so an unchanged
            // volume is still pushed to it.
            ActivityRegistry.applyVolume(currentPlayer, playbackControl.playbackInfo.volumeInfo);
            PlaybackInfo playbackInfo3 = playbackControl.playbackInfo;
            boolean hasPosition = false;
            // When the resume window is -1, the player is not sought.
            if (playbackInfo3.resumeWindow != -1) {
                hasPosition = true;
            }
            if (hasPosition) {
                currentPlayer.seekTo(playbackInfo3.resumeWindow, playbackInfo3.resumePosition);
            }
        }
        // Listeners are added on each attach; the playback and volume listener sets are created on
        // first need and the same instances are reused afterwards.
        playbackControl.addEventListener(toroExoPlayerHelper.listener);
        PlaybackControl playbackControl2 = toroExoPlayerHelper.exoPlayerWrapper;
        if (toroExoPlayerHelper.playbackListeners == null) {
            toroExoPlayerHelper.playbackListeners = new ToroPlayer.PlaybackListeners();
        }
        playbackControl2.errorListeners.add(toroExoPlayerHelper.playbackListeners);
        PlaybackControl playbackControl3 = toroExoPlayerHelper.exoPlayerWrapper;
        if (toroExoPlayerHelper.volumeListeners == null) {
            toroExoPlayerHelper.volumeListeners = new ToroPlayer.VolumeChangeListeners();
        }
        playbackControl3.volumeListeners.add(toroExoPlayerHelper.volumeListeners);
        // prepare gets the inverse of the attached flag, then the player's view is cast to
        // PlayerView and handed to the wrapper.
        toroExoPlayerHelper.exoPlayerWrapper.prepare(!toroExoPlayerHelper.attached);
        toroExoPlayerHelper.exoPlayerWrapper.setPlayerView((PlayerView) toroExoPlayerHelper.player.getPlayerView());
    }

    @NonNull
    public abstract PlaybackInfo getPlaybackInfo();

    public abstract void play();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void release();

    public abstract void mute();

    public abstract void addListener(@NonNull Playable.EventListener listener);

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        // Includes the container, so the text shows null before attach.
        return "ToroLib:Helper{player=" + this.player + ", container=" + this.container + '}';
    }
}
