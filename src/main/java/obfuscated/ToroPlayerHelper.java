package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selravo.toro.ToroPlayer;
import com.selravo.toro.media.PlaybackInfo;
import com.selravo.toro.media.VolumeInfo;
import com.selravo.toro.widget.Container;

import java.util.Iterator;
import java.util.Objects;

public abstract class ToroPlayerHelper {
    public Container container;
    @NonNull
    public final ToroPlayer player;
    /**
     * Runs on the main looper, so listeners are always called on the main thread whoever posts the
     * message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // obj is unboxed for every message, so even what 2 and 4 must carry a Boolean or
            // handling throws.
            boolean booleanValue = ((Boolean) message.obj).booleanValue();
            int what = message.what;
            // what 2 is buffering, 3 is playing or paused by obj, and 4 is completed; other codes
            // are swallowed. The internal listener runs before the registered ones.
            if (what != 2) {
                if (what != 3) {
                    if (what == 4) {
                        ToroPlayerHelper.this.internalListener.onCompleted();
                        Iterator<ToroPlayer.b> it = ToroPlayerHelper.this.getEventListeners().iterator();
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
                    for (ToroPlayer.b listener : ToroPlayerHelper.this.getEventListeners()) {
                        if (booleanValue) {
                            listener.onPlaying();
                        } else {
                            listener.onPaused();
                        }
                    }
                }
            } else {
                // The internal onBuffering does nothing, so only registered listeners are told.
                Objects.requireNonNull(ToroPlayerHelper.this.internalListener);
                Iterator<ToroPlayer.b> it2 = ToroPlayerHelper.this.getEventListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().onBuffering();
                }
            }
            return true;
        }
    });
    @RestrictTo
    public final ToroPlayer.b internalListener = new ToroPlayer.b() {
        @Override // com.selravo.toro.ToroPlayer.b
        public final void onBuffering() {
        }

        @Override // com.selravo.toro.ToroPlayer.b
        public final void onCompleted() {
            ToroPlayerHelper toroPlayerHelper = ToroPlayerHelper.this;
            Container container = toroPlayerHelper.container;
            if (container != null) {
                // Completion stores PlaybackInfo.q for this player's order in the container.
                container.d(toroPlayerHelper.player.getPlayerOrder(), PlaybackInfo.q);
            }
        }

        @Override // com.selravo.toro.ToroPlayer.b
        public final void onPaused() {
            // Keep-screen-on follows playback: cleared on pause, set on playing.
            ToroPlayerHelper.this.player.getPlayerView().setKeepScreenOn(false);
            ToroPlayerHelper toroPlayerHelper = ToroPlayerHelper.this;
            Container container = toroPlayerHelper.container;
            if (container != null) {
                int playerOrder = toroPlayerHelper.player.getPlayerOrder();
                PlaybackInfo currentPlaybackInfo = ToroPlayerHelper.this.player.getCurrentPlaybackInfo();
                // Throws if the player reports no current playback info while a container is
                // attached.
                Objects.requireNonNull(currentPlaybackInfo);
                container.d(playerOrder, currentPlaybackInfo);
            }
        }

        @Override // com.selravo.toro.ToroPlayer.b
        public final void onPlaying() {
            ToroPlayerHelper.this.player.getPlayerView().setKeepScreenOn(true);
        }
    };
    @RestrictTo
    public ToroPlayer.c eventListeners;
    @RestrictTo
    public ToroPlayer.f volumeListeners;
    @RestrictTo
    public ToroPlayer.a_2 playbackListeners;

    public ToroPlayerHelper(@NonNull ToroPlayer toroPlayer) {
        this.player = toroPlayer;
    }

    @NonNull
    public final ToroPlayer.c getEventListeners() {
        // Created on first access, so callers never get null.
        if (this.eventListeners == null) {
            this.eventListeners = new ToroPlayer.c();
        }
        return this.eventListeners;
    }

    public final void attach(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        this.container = container;
        // Only ToroExoPlayerHelper subclasses can attach; any other subclass throws
        // ClassCastException here.
        ToroExoPlayerHelper toroExoPlayerHelper = (ToroExoPlayerHelper) this;
        PlaybackControl playbackControl = toroExoPlayerHelper.exoPlayerWrapper;
        PlaybackInfo playbackInfo2 = playbackControl.playbackInfo;
        // Fields are copied into the wrapper's existing PlaybackInfo rather than replacing it.
        playbackInfo2.a = playbackInfo.a;
        playbackInfo2.o = playbackInfo.o;
        VolumeInfo volumeInfo = playbackInfo.p;
        VolumeInfo volumeInfo2 = playbackInfo2.p;
        Objects.requireNonNull(volumeInfo);
        // Volume is copied only when it differs, and it is applied at once if a player exists.
        if (!volumeInfo2.equals(volumeInfo)) {
            VolumeInfo volumeInfo3 = playbackControl.playbackInfo.p;
            boolean flag = volumeInfo.a;
            float volume = volumeInfo.o;
            volumeInfo3.a = flag;
            volumeInfo3.o = volume;
            com.google.android.exoplayer2.x exoPlayer = playbackControl.exoPlayer;
            if (exoPlayer != null) {
                ActivityRegistry.applyVolume(exoPlayer, volumeInfo3);
            }
        }
        com.google.android.exoplayer2.x currentPlayer = playbackControl.exoPlayer;
        if (currentPlayer != null) {
            ActivityRegistry.applyVolume(currentPlayer, playbackControl.playbackInfo.p);
            PlaybackInfo playbackInfo3 = playbackControl.playbackInfo;
            boolean hasPosition = false;
            // When a is -1, h is not called.
            if (playbackInfo3.a != -1) {
                hasPosition = true;
            }
            if (hasPosition) {
                currentPlayer.h(playbackInfo3.a, playbackInfo3.o);
            }
        }
        playbackControl.addListener(toroExoPlayerHelper.listener);
        PlaybackControl playbackControl2 = toroExoPlayerHelper.exoPlayerWrapper;
        // Listener sets are created lazily and added to the wrapper on every attach.
        if (toroExoPlayerHelper.playbackListeners == null) {
            toroExoPlayerHelper.playbackListeners = new ToroPlayer.a_2();
        }
        playbackControl2.playbackListeners.add(toroExoPlayerHelper.playbackListeners);
        PlaybackControl playbackControl3 = toroExoPlayerHelper.exoPlayerWrapper;
        if (toroExoPlayerHelper.volumeListeners == null) {
            toroExoPlayerHelper.volumeListeners = new ToroPlayer.f();
        }
        playbackControl3.volumeListeners.add(toroExoPlayerHelper.volumeListeners);
        // prepare receives the inverse of attached.
        toroExoPlayerHelper.exoPlayerWrapper.prepare(!toroExoPlayerHelper.attached);
        toroExoPlayerHelper.exoPlayerWrapper.setPlayerView((PlayerView) toroExoPlayerHelper.player.getPlayerView());
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        return "ToroLib:Helper{player=" + this.player + ", container=" + this.container + '}';
    }
}
