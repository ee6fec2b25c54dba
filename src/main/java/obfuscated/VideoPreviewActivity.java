/*
 * Shows a recorded video from the "path" intent extra in a VideoPreviewView. Buttons close the
 * screen, share to the app.selravo package (or open its store page when that package is absent),
 * share through a chooser, or delete after a confirmation. handleIntent wires the views and hands
 * the path to the view as a one-item list. Playback state flows through uiHandler: messages 0, 1
 * and 3 come from startPolling, resumePolling and pausePolling, and while playing is true a
 * background loop posts message 2 every 200 ms. onDestroy stops that loop and releases each
 * MediaPlayer in the playlist.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.lanravo.selravo.vlogging.activity.BaseActivity;
import app.lanravo.selravo.vlogging.widget.VideoPreviewView;
import app.selravo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VideoPreviewActivity extends BaseActivity implements View.OnClickListener, VideoPlaylistPlayer.PlaylistListener, FilterController.PageChangeListener, View.OnTouchListener {
    /**
     * Volatile because the polling thread reads it while the main thread sets it in onDestroy.
     */
    public volatile boolean destroyed;
    public boolean playing = false;
    /**
     * A single thread, so one polling loop runs here; pollStarted makes sure it is submitted only
     * once.
     */
    private final ExecutorService pollExecutor = Executors.newSingleThreadExecutor();
    private boolean pollStarted;
    public Runnable pollTask = new Runnable() {
        @Override
        public final void run() {
            // Both branches sleep 200 ms, so message 2 goes out about five times a second, and
            // only while playing is true; an interrupt is printed and the loop continues.
            while (!VideoPreviewActivity.this.destroyed) {
                if (VideoPreviewActivity.this.playing) {
                    VideoPreviewActivity.this.uiHandler.sendEmptyMessage(2);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    };
    public boolean resumed;
    public Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            // Code 1 sets playing, 3 clears it, and 4 shows a toast and closes the screen; any
            // other code, including 2, has no effect here.
            int i = message.what;
            if (i != 0) {
                if (i != 1) {
                    if (i == 3) {
                        VideoPreviewActivity.this.playing = false;
                    } else if (i == 4) {
                        Toast.makeText(VideoPreviewActivity.this, "   null", Toast.LENGTH_SHORT).show();
                        VideoPreviewActivity.this.finish();
                    }
                } else {
                    VideoPreviewActivity.this.playing = true;
                }
            } else {
                // The first message 0 starts the polling loop on the shared executor. It stops
                // once destroyed is set.
                if (!VideoPreviewActivity.this.pollStarted) {
                    VideoPreviewActivity.this.pollStarted = true;
                    VideoPreviewActivity.this.pollExecutor.execute(VideoPreviewActivity.this.pollTask);
                }
            }
        }
    };
    public String videoPath;
    public VideoPreviewView videoView;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onClick(View view) {
        int i;
        Uri uri;
        Intent intent;
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_share_on_selravo) {
            PackageManager packageManager = getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // and that selects the store-page branch; i serves as a 1/0 installed flag.
                packageManager.getPackageInfo("app.selravo", 1);
                i = 1;
            } catch (PackageManager.NameNotFoundException unused) {
                i = 0;
            }
            if (i != 0) {
                // Without a path there is nothing to share, so the click is ignored.
                if (this.videoPath == null) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // The authority is the app's package name plus ".provider"; it must match a
                // FileProvider declared for this app, or getUriForFile throws
                // IllegalArgumentException.
                sb.append(getApplicationContext().getPackageName());
                sb.append(".provider");
                uri = FileProvider.getUriForFile(this, sb.toString(), new File(this.videoPath));
                intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // setPackage sends the intent straight to that app instead of offering a chooser.
                intent.setPackage("app.selravo");
                startActivity(intent);
                return;
            }
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=app.selravo")));
        } else if (id == R.id.iv_share) {
            if (this.videoPath == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(getApplicationContext().getPackageName());
            sb.append(".provider");
            uri = FileProvider.getUriForFile(this, sb.toString(), new File(this.videoPath));
            intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, "Share to.."));
        } else if (id == R.id.iv_delete) {
            // Deletion happens only through the confirmation's listener, which receives this
            // activity.
            DialogUtils.showConfirmation(this, "Vlog will be deleted.", new DeleteVlogListener(this));
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // With clip durations 0, 4000 and 3000, the running sum first turns positive at index 1,
        // and i2 becomes 0 - (4000 - 4000) = 0, so clip 1 is shown at position 0. With a non-empty
        // first clip, the result is index 0 at position 0, so a finished video rewinds to its
        // first playable clip.
        VideoPlaylistPlayer videoPlaylistPlayer = this.videoView.playlistPlayer;
        int i = 0;
        int i2 = 0;
        // Find the first clip with a positive cumulative duration and seek within it
        while (i < videoPlaylistPlayer.clips.size()) {
            i2 += ((VideoClip) videoPlaylistPlayer.clips.get(i)).duration;
            if (i2 > 0) {
                i2 = 0 - (i2 - ((VideoClip) videoPlaylistPlayer.clips.get(i)).duration);
                if (videoPlaylistPlayer.currentIndex == i) {
                    videoPlaylistPlayer.currentPlayer.seekTo(i2);
                    if (videoPlaylistPlayer.currentPlayer.isPlaying()) {
                        videoPlaylistPlayer.pause();
                    }
                } else {
                    // Switching clips moves the surface from the old player to the new one and
                    // rewinds the old one; the listener is told of the new clip and asked to pause
                    // polling.
                    videoPlaylistPlayer.currentIndex = i;
                    videoPlaylistPlayer.currentPlayer.setSurface(null);
                    videoPlaylistPlayer.currentPlayer.seekTo(0);
                    if (videoPlaylistPlayer.currentPlayer.isPlaying()) {
                        videoPlaylistPlayer.pause();
                    }
                    VideoPlaylistPlayer.PlaylistListener playlistListener = videoPlaylistPlayer.listener;
                    if (playlistListener != null) {
                        playlistListener.onClipChanged((VideoClip) videoPlaylistPlayer.clips.get(i));
                        videoPlaylistPlayer.listener.pausePolling();
                    }
                    videoPlaylistPlayer.currentPlayer = (MediaPlayer) videoPlaylistPlayer.players.get(i);
                    videoPlaylistPlayer.currentPlayer.setSurface(videoPlaylistPlayer.surface);
                    videoPlaylistPlayer.currentPlayer.seekTo(i2);
                }
                break;
            } else {
                i++;
            }
        }
        // Playback restarts whichever branch ran, and also when no clip has a positive duration
        // and no seek happened.
        this.videoView.startPlayback();
    }

    @Override
    public final void onClipChanged(VideoClip videoClip) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped first, so none reaches the finishing activity.
        this.uiHandler.removeCallbacksAndMessages(null);
        // This ends the polling loop within about 200 ms.
        this.destroyed = true;
        this.pollExecutor.shutdown();
        VideoPreviewView videoPreviewView = this.videoView;
        // Only a playing player is stopped, but each player in the list is released.
        if (videoPreviewView.playlistPlayer.currentPlayer.isPlaying()) {
            videoPreviewView.playlistPlayer.currentPlayer.stop();
        }
        VideoPlaylistPlayer videoPlaylistPlayer = videoPreviewView.playlistPlayer;
        for (int i = 0; i < videoPlaylistPlayer.players.size(); i++) {
            ((MediaPlayer) videoPlaylistPlayer.players.get(i)).release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.videoView.playlistPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first onResume, which follows creation, is skipped, so playback restarts only on a
        // return after onPause.
        if (this.resumed) {
            this.videoView.startPlayback();
        }
        this.resumed = true;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoPreviewView videoPreviewView = this.videoView;
        // The touch is passed to the view's queueEvent instead of being handled here; returning
        // true consumes every touch event.
        videoPreviewView.queueEvent(new VideoPreviewTouchTask(videoPreviewView, motionEvent));
        return true;
    }

    @Override
    public final void pausePolling() {
        this.uiHandler.sendEmptyMessage(3);
    }

    @Override
    public final void resumePolling() {
        this.uiHandler.sendEmptyMessage(1);
    }

    @Override
    public final void startPolling() {
        this.uiHandler.sendEmptyMessage(0);
    }

    @Override
    public final void handleIntent(Intent intent) {
        this.videoView = (VideoPreviewView) findViewById(R.id.videoView);
        ImageView imageView = (ImageView) findViewById(R.id.iv_close);
        View findViewById = findViewById(R.id.iv_share_on_selravo);
        View findViewById2 = findViewById(R.id.iv_share);
        View findViewById3 = findViewById(R.id.iv_delete);
        findViewById2.setOnClickListener(this);
        findViewById.setOnClickListener(this);
        findViewById3.setOnClickListener(this);
        imageView.setOnClickListener(this);
        this.videoView.setOnFilterChangeListener(this);
        this.videoView.setOnTouchListener(this);
        // Without a "path" extra no video is set, and videoPath stays null, so both share buttons
        // do nothing.
        this.videoPath = getIntent().getStringExtra("path");
        if (this.videoPath != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.videoPath);
            this.videoView.setVideoPath(arrayList);
            this.videoView.setIMediaCallback(this);
        }
    }
}
