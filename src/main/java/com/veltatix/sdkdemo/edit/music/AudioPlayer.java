package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * Written from its callers (the music picker and its player sheet): the one player of the picked track. It plays the
 * track's file between its trim in and out points (microseconds), starting over at the in point when it reaches the
 * out point, and reports the play position (microseconds) to its listener every 100 ms while it plays.
 */
public class AudioPlayer {

    /** Told the play position, in microseconds. */
    public interface OnPlayListener {
        void onGetCurrentPos(int currentPosUs);
    }

    private static AudioPlayer instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer player;
    private MusicInfo currentMusic;
    private OnPlayListener playListener;

    private final Runnable reporter = new Runnable() {
        @Override
        public void run() {
            if (player == null || currentMusic == null) {
                return;
            }
            long positionUs = player.getCurrentPosition() * 1000;
            if (currentMusic.getTrimOut() > currentMusic.getTrimIn() && positionUs >= currentMusic.getTrimOut()) {
                positionUs = currentMusic.getTrimIn();
                player.seekTo(positionUs / 1000);
            }
            if (playListener != null) {
                playListener.onGetCurrentPos((int) positionUs);
            }
            if (player.getPlayWhenReady()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    private AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    public void setPlayListener(OnPlayListener listener) {
        playListener = listener;
    }

    /** Prepares the track's file (a local path or an address); fromStart puts the play position at its in point. */
    public void setCurrentMusic(MusicInfo music, boolean fromStart) {
        currentMusic = music;
        handler.removeCallbacks(reporter);
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
        }
        player.stop();
        player.clearMediaItems();
        if (music == null || music.getFileUrl() == null || music.getFileUrl().isEmpty()) {
            return;
        }
        String file = music.getFileUrl();
        Uri uri = file.contains("://") ? Uri.parse(file) : Uri.fromFile(new File(file));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        if (fromStart) {
            player.seekTo(music.getTrimIn() / 1000);
        }
    }

    public void startPlay() {
        if (player == null || currentMusic == null) {
            return;
        }
        player.setPlayWhenReady(true);
        handler.removeCallbacks(reporter);
        handler.post(reporter);
    }

    public void stopPlay() {
        handler.removeCallbacks(reporter);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /** Moves the play position to positionUs (microseconds). */
    public void seekPosition(long positionUs) {
        if (player != null) {
            player.seekTo(positionUs / 1000);
        }
    }

    /** Releases the player; the next getInstance makes a new one. */
    public void destroyPlayer() {
        handler.removeCallbacks(reporter);
        if (player != null) {
            player.release();
            player = null;
        }
        currentMusic = null;
        playListener = null;
        synchronized (AudioPlayer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
