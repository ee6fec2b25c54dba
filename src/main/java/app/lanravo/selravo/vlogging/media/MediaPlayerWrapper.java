/*
 * Keeps one MediaPlayer at a time and moves an index through a list of paths. setDataSource resets
 * the list and the index. prepare synchronously prepares a fresh player for the clip at the index,
 * and the completion listener advances the index, then prepares and starts the next clip. Each
 * successful prepare appends a VideoInfo, so infos fills in playback order. The stored surface is
 * handed to every new player, and release drops the player and both lists.
 */
package app.lanravo.selravo.vlogging.media;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of clips one after the other with one MediaPlayer, telling its callback when a clip is prepared
 * (with the clip's VideoInfo), started and paused; after the last clip the callback gets the completion.
 */
public class MediaPlayerWrapper implements MediaPlayer.OnCompletionListener {
    /** What the player tells its owner. */
    public interface IMediaCallback {
        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();

        void onCompletion(MediaPlayer mediaPlayer);

        void onVideoInfoReady(VideoInfo info);
    }

    public final List<String> paths = new ArrayList<>();
    public final List<VideoInfo> infos = new ArrayList<>();
    public MediaPlayer player;
    public int index;
    public IMediaCallback callback;
    public Surface surface;

    /**
     * Replaces the clip list and restarts at the first clip; the current player stays until the
     * next prepare releases it.
     */
    public void setDataSource(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        this.infos.clear();
        this.index = 0;
    }

    public void setOnCompletionListener(IMediaCallback callback) {
        this.callback = callback;
    }

    /**
     * Applied to the live player at once and kept for each player prepare builds later.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Prepares the current clip (the first after setDataSource). */
    public void prepare() throws IOException {
        // An empty list returns here before the current player is touched.
        if (paths.isEmpty()) {
            return;
        }
        // The previous clip's player is released first, so no more than one player is held.
        releasePlayer();
        String path = paths.get(index);
        player = new MediaPlayer();
        player.setDataSource(path);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnCompletionListener(this);
        // Blocking prepare: duration and size can be read right after it on this thread. A bad
        // path throws IOException here, after the player has been created.
        player.prepare();
        VideoInfo info = new VideoInfo();
        info.path = path;
        info.duration = player.getDuration();
        info.width = player.getVideoWidth();
        info.height = player.getVideoHeight();
        infos.add(info);
        if (callback != null) {
            callback.onVideoInfoReady(info);
            callback.onVideoPrepare();
        }
    }

    public void start() {
        if (player != null && !player.isPlaying()) {
            player.start();
            if (callback != null) {
                callback.onVideoStart();
            }
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    public void seekTo(int millis) {
        if (player != null) {
            player.seekTo(millis);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The next clip plays on; after the last one the owner gets the completion. */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Example with three paths: completion at index 0 moves to 1 and starts it, and index 1
        // moves to 2. At index 2 the test 2 < 2 fails and the callback gets the completion. A clip
        // that fails to prepare also ends the run by reporting completion.
        if (index < paths.size() - 1) {
            index++;
            try {
                prepare();
                start();
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onCompletion(mediaPlayer);
                }
            }
        } else if (callback != null) {
            callback.onCompletion(mediaPlayer);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void release() {
        releasePlayer();
        paths.clear();
        infos.clear();
    }
}
