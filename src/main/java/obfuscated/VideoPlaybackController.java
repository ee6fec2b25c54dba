/*
 * Controls one ExoPlayer playback on top of PlaybackControl, adding error reporting and hand-off
 * of the player. prepare registers an inner PlayerListener once; it checks renderer support when
 * tracks change, turns decoder failures into messages and sets errorPending after any player
 * error. showError routes each message to error listeners or a Toast. release detaches listeners
 * and the view and offers the player to the host's pool; prepare, release and a view change in
 * setPlayerView clear lastTracks and errorPending.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.media.VolumeInfo;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaybackController extends PlaybackControl {
    /**
     * Set by onPlayerError after any player error. While set, each position discontinuity calls
     * updatePlaybackInfo.
     */
    public boolean errorPending = false;
    /**
     * Null until the first prepare. release removes and nulls it, so a later prepare registers a
     * fresh one.
     */
    public PlayerListener listener;
    /**
     * Holds the track groups last seen by onTracksChanged, compared by identity. It is reset to
     * null so the next change is checked again.
     */
    public TrackGroupArray lastTracks;

    public final class PlayerListener implements Playable.EventListener {
        @Override
        public final void onPositionDiscontinuity(int reason) {
            if (VideoPlaybackController.this.errorPending) {
                VideoPlaybackController.this.updatePlaybackInfo();
            }
        }

        @Override
        public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            VideoPlaybackController videoPlaybackController = VideoPlaybackController.this;
            // lastTracks is updated before the host and selector checks. So the same
            // TrackGroupArray instance is never checked twice, even when its first check was
            // skipped.
            if (trackGroups == videoPlaybackController.lastTracks) {
                return;
            }
            videoPlaybackController.lastTracks = trackGroups;
            PlayerHost playerHost = videoPlaybackController.host;
            // Support is read only when the host is a DefaultPlayerCreator with a
            // DefaultTrackSelector. Any other host gets no check.
            if (!(playerHost instanceof DefaultPlayerCreator)) {
                return;
            }
            MappingTrackSelector trackSelector = ((DefaultPlayerCreator) playerHost).trackSelector;
            if (trackSelector instanceof DefaultTrackSelector) {
                MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (trackInfo == null) {
                    return;
                }
                // 2 = video renderers, 1 = audio renderers
                if (trackInfo.getTypeSupport(2) == 1) {
                    VideoPlaybackController.this.showError(ActivityRegistry.getInstance().getString(R.string.error_unsupported_video));
                }
                if (trackInfo.getTypeSupport(1) == 1) {
                    VideoPlaybackController.this.showError(ActivityRegistry.getInstance().getString(R.string.error_unsupported_audio));
                }
            }
        }

        @Override
        public final void onPlayerError(ExoPlaybackException exoPlaybackException) {
            String str;
            boolean behindLiveWindow;
            // Only a renderer failure caused by a DecoderInitializationException gets a message.
            // Without codecInfo, a DecoderQueryException cause gives the querying message;
            // otherwise it gives the secure or plain no-decoder message with the MIME type. A
            // present codecInfo gives the instantiation message with the codec name.
            if (exoPlaybackException.type == 1) {
                Exception rendererException = exoPlaybackException.getRendererException();
                if (!(rendererException instanceof MediaCodecRenderer.DecoderInitializationException)) {
                    str = null;
                } else {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) rendererException;
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            str = ActivityRegistry.getInstance().getString(R.string.error_querying_decoders);
                        } else {
                            if (decoderInitializationException.secureDecoderRequired) {
                                str = ActivityRegistry.getInstance().getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                            } else {
                                str = ActivityRegistry.getInstance().getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                            }
                        }
                    } else {
                        str = ActivityRegistry.getInstance().getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            } else {
                str = null;
            }
            if (str != null) {
                VideoPlaybackController.this.showError(str);
            }
            VideoPlaybackController.this.errorPending = true;
            // Only a source failure is searched. Its cause chain is walked until a
            // BehindLiveWindowException is found or getCause returns null.
            if (exoPlaybackException.type != 0) {
                behindLiveWindow = false;
            } else {
                Throwable sourceException = exoPlaybackException.getSourceException();
                while (true) {
                    if (sourceException == null) {
                        behindLiveWindow = false;
                        break;
                    }
                    if (sourceException instanceof BehindLiveWindowException) {
                        behindLiveWindow = true;
                        break;
                    }
                    sourceException = sourceException.getCause();
                }
            }
            // Behind the live window, the saved resume window, position and volume are reset, and
            // VolumeInfo(false, 1.0f) is applied. The player is stopped with reset, mediaSource
            // and ready are cleared, and updatePlaybackInfo is skipped.
            if (behindLiveWindow) {
                PlaybackControl playable = VideoPlaybackController.this;
                PlaybackInfo playbackInfo = playable.playbackInfo;
                playbackInfo.resumeWindow = -1;
                playbackInfo.resumePosition = -9223372036854775807L;
                playbackInfo.volumeInfo = new VolumeInfo(false, 1.0f);
                SimpleExoPlayer player = playable.exoPlayer;
                if (player != null) {
                    ActivityRegistry.applyVolume(player, new VolumeInfo(false, 1.0f));
                    playable.exoPlayer.stop(true);
                }
                playable.mediaSource = null;
                playable.ready = false;
                return;
            }
            VideoPlaybackController.this.updatePlaybackInfo();
        }
    }

    public VideoPlaybackController(PlayerHost playerHost, Uri uri) {
        super(playerHost, uri);
    }

    public final void showError(@NonNull String str) {
        // Registered error listeners take precedence: the message is wrapped in a RuntimeException
        // for them and no Toast appears. Without listeners, a Toast shows only when a player view
        // is set; otherwise the message is dropped.
        if (this.errorListeners.size() > 0) {
            this.errorListeners.onError(new RuntimeException(str));
            return;
        }
        View view = this.playerView;
        if (view != null) {
            Toast.makeText(view.getContext(), str, Toast.LENGTH_SHORT).show();
        }
    }

    public final void prepare(boolean prepare) {
        if (this.listener == null) {
            PlayerListener playerListener = new PlayerListener();
            this.listener = playerListener;
            addEventListener(playerListener);
        }
        // With false, prepare only makes sure the listener is registered. With true, it also
        // prepares the source and points the player view at the current exoPlayer if that view
        // shows another player.
        if (prepare) {
            prepareSource();
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                Player player = playerView.getPlayer();
                SimpleExoPlayer currentPlayer = this.exoPlayer;
                if (player != currentPlayer) {
                    this.playerView.setPlayer(currentPlayer);
                }
            }
        }
        // Both are cleared on every prepare call, whatever the flag.
        this.lastTracks = null;
        this.errorPending = false;
    }

    public final void release() {
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            this.eventListeners.remove(playerListener);
            this.listener = null;
        }
        // The view is detached before the player is stopped and pooled.
        setPlayerView(null);
        SimpleExoPlayer player = this.exoPlayer;
        if (player != null) {
            ActivityRegistry.applyVolume(player, new VolumeInfo(false, 1.0f));
            this.exoPlayer.stop(true);
            // Only while attached is set are the event listeners removed, together with the volume
            // listener for a ToroVolumePlayer, before the player goes to the pool.
            if (this.attached) {
                this.exoPlayer.removeListener(this.eventListeners);
                SimpleExoPlayer currentPlayer = this.exoPlayer;
                if (currentPlayer instanceof ToroVolumePlayer) {
                    ToroVolumePlayer toroVolumePlayer = (ToroVolumePlayer) currentPlayer;
                    ToroPlayer.VolumeChangeListener volumeListener = this.volumeListeners;
                    ToroPlayer.VolumeChangeListeners volumeListeners = toroVolumePlayer.volumeListeners;
                    if (volumeListeners != null) {
                        volumeListeners.remove(volumeListener);
                    }
                }
                this.attached = false;
            }
            Context context = this.host.getContext();
            // The pool is looked up through the host, so release needs the host's Context. A null
            // Context fails here with this message, before the player is offered.
            Intrinsics.checkNotNull(context, "ExoCreator has no Context");
            ActivityRegistry.getInstance(context).getPool(this.host).offer(this.exoPlayer);
        }
        // These fields are cleared whether or not a player existed, so nothing here still refers
        // to the pooled player.
        this.exoPlayer = null;
        this.mediaSource = null;
        this.ready = false;
        this.lastTracks = null;
        this.errorPending = false;
    }

    public final void setPlayerView(@Nullable PlayerView playerView) {
        PlayerView playerView2 = this.playerView;
        // A view change resets lastTracks and errorPending; passing the current view again changes
        // nothing.
        if (playerView != playerView2) {
            this.lastTracks = null;
            this.errorPending = false;
        }
        if (playerView2 != playerView) {
            // When the new view is null, the old view (non-null, since it differs) drops its
            // player. With a new view and a player, the player goes on the new view before the old
            // one is cleared: for A to B, B.setPlayer(player) runs, then A.setPlayer(null).
            // Without a player, only the field changes.
            if (playerView == null) {
                playerView2.setPlayer(null);
            } else {
                SimpleExoPlayer player = this.exoPlayer;
                if (player != null) {
                    if (playerView2 != playerView) {
                        playerView.setPlayer(player);
                        if (playerView2 != null) {
                            playerView2.setPlayer(null);
                        }
                    }
                }
            }
            this.playerView = playerView;
        }
    }
}
