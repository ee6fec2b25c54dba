/*
 * Adapts a VideoPlaybackController to the ToroPlayerHelper contract for one player and video URI.
 * Play, pause, state and volume calls go to the controller or its SimpleExoPlayer. PlayerListener
 * posts player state changes to the base helper's handler and passes them on to added listeners.
 * release detaches the view and every listener before freeing the controller.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerView;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.media.VolumeInfo;

public final class ToroExoPlayerHelper extends ToroPlayerHelper {

  /**
   * Holds the event listeners added through addListener, and its state callback also feeds the
   * handler.
   */
  @NonNull public final PlayerListener listener;
  @NonNull public final VideoPlaybackController exoPlayerWrapper;
  public final boolean attached;

  public ToroExoPlayerHelper(@NonNull ToroPlayer player, @NonNull Uri videoUri) {
    super(player);
    // The context and media host come from the player view's ActivityRegistry; a view that is not
    // a PlayerView is rejected with IllegalArgumentException.
    final Context context = player.getPlayerView().getContext();
    final ActivityRegistry registry = ActivityRegistry.getInstance(context);
    final PlayerHost host = registry.getMediaCreator();
    final VideoPlaybackController exoPlayerWrapper = new VideoPlaybackController(host, videoUri);
    if (player.getPlayerView() == null || !(player.getPlayerView() instanceof PlayerView)) {
      throw new IllegalArgumentException("Require non-null PlayerView");
    }

    this.listener = new PlayerListener();
    this.exoPlayerWrapper = exoPlayerWrapper;
    attached = true;
  }

  @NonNull @Override public PlaybackInfo getPlaybackInfo() {
    final PlaybackControl controller = exoPlayerWrapper;
    // Refreshes the controller's stored info first, so the window, position and volume match the
    // current player; the caller gets a separate PlaybackInfo object.
    controller.updatePlaybackInfo();
    final PlaybackInfo info = controller.playbackInfo;
    return new PlaybackInfo(info.resumeWindow, info.resumePosition, info.volumeInfo);
  }

  @Override public void play() {
    exoPlayerWrapper.play();
  }

  @Override public void pause() {
    final SimpleExoPlayer player = exoPlayerWrapper.exoPlayer;
    // When there is no player yet, pausing does nothing.
    if (player != null) player.setPlayWhenReady(false);
  }

  @Override public boolean isPlaying() {
    return exoPlayerWrapper.isPlaying();
  }

  @Override public void release() {
    // Clears all pending handler messages, including posted state changes, so none arrive after
    // release.
    handler.removeCallbacksAndMessages(null);
    this.container = null;
    exoPlayerWrapper.setPlayerView(null);
    // Listener holders of the base helper are created on first access.
    if (volumeListeners == null) {
      volumeListeners = new ToroPlayer.VolumeChangeListeners();
    }
    // The base helper's listener groups and this PlayerListener come off the controller's lists
    // before the controller itself is released.
    exoPlayerWrapper.volumeListeners.remove(volumeListeners);
    if (playbackListeners == null) {
      playbackListeners = new ToroPlayer.PlaybackListeners();
    }
    exoPlayerWrapper.errorListeners.remove(playbackListeners);
    exoPlayerWrapper.eventListeners.remove(listener);
    exoPlayerWrapper.release();
  }

  /**
   * The controller's stored volume info is changed, and the player, if any, is set to zero volume.
   */
  @Override public void mute() {
    final VolumeInfo volumeInfo = exoPlayerWrapper.playbackInfo.volumeInfo;
    // The stored info is changed in place, so a later getPlaybackInfo reports muted at volume 0
    // even when there is no player.
    volumeInfo.mute = true;
    volumeInfo.volume = 0.0F;
    final SimpleExoPlayer player = exoPlayerWrapper.exoPlayer;
    if (player != null) player.setVolume(0.0F);
  }

  @Override public void addListener(@NonNull Playable.EventListener listener) {
    // The listener joins PlayerListener's group, which receives state changes through its super
    // call.
    this.listener.add(listener);
  }

  public final class PlayerListener extends Playable.EventListeners {

    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // The message's what is the playback state and its obj is the boxed playWhenReady flag; it
      // is queued for the handler before the added listeners are told.
      handler.obtainMessage(playbackState, playWhenReady).sendToTarget();
      super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    /**
     * These callbacks have empty bodies, and the ones marked as overrides don't call super, so
     * those events reach no added listener.
     */
    @Override public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override public void onEvents(Player player, Player.Events events) {}

    @Override public void onIsLoadingChanged(boolean isLoading) {}

    @Override public void onIsPlayingChanged(boolean isPlaying) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}

    @Override public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override public void onPlaybackStateChanged(int playbackState) {}

    @Override public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    public void onPlayerError(PlaybackException error) {}

    public void onPlayerErrorChanged(@Nullable PlaybackException error) {}

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Override public void onTimelineChanged(Timeline timeline, int reason) {}

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    public void onTracksInfoChanged(TracksInfo tracksInfo) {}
  }
}
