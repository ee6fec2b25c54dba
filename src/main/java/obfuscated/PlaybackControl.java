package obfuscated;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.media.VolumeInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plays one uri with a player taken from the pool of its {@link PlayerHost}. The player is taken,
 * given this playable's listeners, volume and position, and the media source is built and
 * prepared on the first prepareSource or play; release (in the subclass) hands it back.
 */
public abstract class PlaybackControl implements Playable {

    @NonNull
    public final PlayerHost host;
    @NonNull
    public final Uri mediaUri;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public final Playable.EventListeners eventListeners = new Playable.EventListeners();
    public final ToroPlayer.VolumeChangeListeners volumeListeners = new ToroPlayer.VolumeChangeListeners();
    public final ToroPlayer.PlaybackListeners errorListeners = new ToroPlayer.PlaybackListeners();
    @Nullable
    public SimpleExoPlayer exoPlayer;
    @Nullable
    public MediaSource mediaSource;
    @Nullable
    public PlayerView playerView;
    /** The media source is prepared on the player. */
    public boolean ready;
    /** The listeners are added to the player. */
    public boolean attached;

    public PlaybackControl(@NonNull PlayerHost host, @NonNull Uri mediaUri) {
        this.host = host;
        this.mediaUri = mediaUri;
    }

    public final void addEventListener(@NonNull Playable.EventListener listener) {
        eventListeners.add(listener);
    }

    /**
     * Takes a player from the host's pool (or a new one) and prepares the media source on it,
     * resuming from the playback info.
     */
    public final void prepareSource() {
        if (exoPlayer == null) {
            Context context = host.getContext();
            Intrinsics.checkNotNull(context, "ExoCreator has no Context");
            Object pooled = ActivityRegistry.getInstance(context).getPool(host).poll();
            exoPlayer = pooled != null ? (SimpleExoPlayer) pooled : host.getPlayer();
            // A pooled player may still want to play for its last owner; it starts paused, as a new one does.
            exoPlayer.setPlayWhenReady(false);
            attached = false;
        }
        if (!attached) {
            exoPlayer.addListener(eventListeners);
            if (exoPlayer instanceof ToroVolumePlayer) {
                ToroVolumePlayer volumePlayer = (ToroVolumePlayer) exoPlayer;
                if (volumePlayer.volumeListeners == null) {
                    volumePlayer.volumeListeners = new ToroPlayer.VolumeChangeListeners();
                }
                volumePlayer.volumeListeners.add(volumeListeners);
            }
            attached = true;
        }
        if (mediaSource == null) {
            ready = false;
            mediaSource = host.createMediaSource(mediaUri, null);
        }
        if (!ready) {
            // A fresh source starts at the saved position, or at the default one when none is saved.
            ActivityRegistry.applyVolume(exoPlayer, playbackInfo.volumeInfo);
            boolean resume = playbackInfo.resumeWindow != C.INDEX_UNSET;
            if (resume) {
                exoPlayer.seekTo(playbackInfo.resumeWindow, playbackInfo.resumePosition);
            }
            exoPlayer.setMediaSource(mediaSource, !resume);
            exoPlayer.prepare();
            ready = true;
        }
    }

    @Override
    public void play() {
        prepareSource();
        // A view set before the player was taken gets it now.
        if (playerView != null && playerView.getPlayer() != exoPlayer) {
            playerView.setPlayer(exoPlayer);
        }
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void setVolume(float volume) {
        playbackInfo.volumeInfo = new VolumeInfo(volume == 0.0f, volume);
        if (exoPlayer != null) {
            ActivityRegistry.applyVolume(exoPlayer, playbackInfo.volumeInfo);
        }
    }

    /** Back to the start: the saved position is dropped and the player goes to the default position. */
    public final void reset() {
        playbackInfo.resumeWindow = C.INDEX_UNSET;
        playbackInfo.resumePosition = C.TIME_UNSET;
        if (exoPlayer != null) {
            exoPlayer.seekToDefaultPosition();
        }
    }

    public final boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    /**
     * Saves where the player stands (window, and position when the window can be sought) as the
     * position to resume from.
     */
    public final void updatePlaybackInfo() {
        if (exoPlayer == null || exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            return;
        }
        playbackInfo.resumeWindow = exoPlayer.getCurrentWindowIndex();
        playbackInfo.resumePosition = exoPlayer.isCurrentWindowSeekable()
                ? Math.max(0, exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
    }
}
