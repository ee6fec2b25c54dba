/*
 * Shows one recorded video, named by the "path" intent extra, and lets the user share it, send it
 * straight to the app.selravo package, or delete it. The video view reports prepare, start and
 * pause through callbacks, which become message codes on handler. Handler keeps the playing flag
 * and, on the first prepare, starts a background loop that posts a tick every 200 ms while
 * playing. The loop runs until onDestroy sets destroyed. Playback restarts on completion, pauses
 * in onPause and resumes on later onResume calls.
 */
package app.lanravo.selravo.vlogging.activity;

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

import app.lanravo.R;
import app.lanravo.selravo.vlogging.Util;
import app.lanravo.selravo.vlogging.gpufilter.SlideGpuFilterGroup;
import app.lanravo.selravo.vlogging.gpufilter.helper.MagicFilterType;
import app.lanravo.selravo.vlogging.media.MediaPlayerWrapper;
import app.lanravo.selravo.vlogging.media.VideoInfo;
import app.lanravo.selravo.vlogging.widget.VideoPreviewView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreviewActivity extends BaseActivity implements View.OnClickListener, MediaPlayerWrapper.IMediaCallback, SlideGpuFilterGroup.OnFilterChangeListener, View.OnTouchListener {
    public VideoPreviewView videoView;
    /**
     * Written by handler on the main thread and read by the polling loop on the executor thread.
     */
    public boolean playing = false;
    private MagicFilterType filterType = MagicFilterType.NONE;
    private final ExecutorService progressExecutor = Executors.newSingleThreadExecutor();
    /**
     * Ensures the executor gets the polling task only once, even if prepare is reported again.
     */
    private boolean progressStarted;
    // polls the playback state and posts a progress tick while playing
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Because destroyed is volatile, the write in onDestroy reaches this thread, so the
            // loop ends within about one 200 ms sleep.
            while (!destroyed) {
                if (playing) {
                    handler.sendEmptyMessage(2);
                } else {
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The continue skips the second sleep, so each pass sleeps once for 200 ms,
                    // playing or not.
                    continue;
                }
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public boolean resumed;
    public int seekPosition;
    public volatile boolean destroyed;
    public String message;
    public String videoPath;

    @Override
    public void onVideoPrepare() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onVideoStart() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onVideoPause() {
        handler.sendEmptyMessage(3);
    }

    /**
     * Created with no looper argument while the activity is built, so it uses the main thread's
     * looper and every case runs on the UI thread. Codes: 0 prepare, 1 start, 3 pause, 2 progress
     * tick, 4 show message and close.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The first prepare message starts the polling loop on the shared executor.
                    if (!progressStarted) {
                        progressStarted = true;
                        progressExecutor.execute(progressRunnable);
                    }
                    break;
                case 2:
                    break;
                case 1:
                    playing = true;
                    break;
                case 3:
                    playing = false;
                    break;
                case 4:
                    // Reads the message field, so it must be set before code 4 is sent.
                    Toast.makeText(PreviewActivity.this, "   " + message, Toast.LENGTH_SHORT).show();
                    onCleanup();
                    finish();
                    break;
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void handleIntent(Intent intent) {
        videoView = findViewById(R.id.videoView);
        ImageView close = findViewById(app.selravo.R.id.iv_close);
        View shareInApp = findViewById(R.id.iv_share_on_selravo);
        View share = findViewById(R.id.iv_share);
        View delete = findViewById(R.id.iv_delete);
        share.setOnClickListener(this);
        shareInApp.setOnClickListener(this);
        delete.setOnClickListener(this);
        close.setOnClickListener(this);
        videoView.setOnFilterChangeListener(this);
        videoView.setOnTouchListener(this);
        onLoadingChanged(false);
        // Without a "path" extra no video is loaded and videoPath stays null. The share actions then
        // do nothing; the delete action still builds a File from it.
        videoPath = getIntent().getStringExtra("path");
        if (videoPath != null) {
            ArrayList<String> videos = new ArrayList<>();
            videos.add(videoPath);
            // The view takes a list of paths, so the single file goes in a one-element list.
            videoView.setVideoPath(videos);
            videoView.setIMediaCallback(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the screen when isConfirmationRequired() returns false. Otherwise the
        // press is swallowed here.
        if (!isConfirmationRequired()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == app.selravo.R.id.iv_close) {
            // The close button always finishes. onCleanup runs first only when a confirmation
            // would be needed.
            if (isConfirmationRequired()) onCleanup();
            finish();
        } else if (id == R.id.iv_share_on_selravo) {
            shareToCompanionApp();
        } else if (id == R.id.iv_share) {
            if (videoPath == null) {
                return;
            }
            // The authority is the package name plus ".provider". FileProvider throws
            // IllegalArgumentException if the file is outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(PreviewActivity.this,
                    getApplicationContext().getPackageName() + ".provider", new File(videoPath));
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("video/*");
            startActivity(Intent.createChooser(shareIntent, "Share to.."));
        } else if (id == R.id.iv_delete) {
            confirmDelete();
        }
    }

    @SuppressLint("HandlerLeak")
    public void confirmDelete() {
        // The handler receives the dialog's result. Overriding dispatchMessage handles it
        // directly, and only what == 1 deletes.
        Util.showConfirmDialog(PreviewActivity.this, "Are you Sure!", "Vlog will be deleted.", 2, new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                if (msg.what == 1) {
                    File file = new File(videoPath);
                    file.delete();
                    // If the plain delete left the file, it tries the canonical path, which
                    // resolves symlinks. Then it tries Context.deleteFile, which looks up the bare
                    // name in the app's private files directory.
                    if (file.exists()) {
                        try {
                            file.getCanonicalFile().delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (file.exists()) {
                            getApplicationContext().deleteFile(file.getName());
                        }
                    }
                    // This goes through the override above, so the screen closes only when no
                    // confirmation is required.
                    onBackPressed();
                }
            }
        });
    }

    public void shareToCompanionApp() {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. Only that
            // exception marks the app as not installed.
            pm.getPackageInfo("app.selravo", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            // If the app is installed but there is no path, this returns silently with no store
            // fallback.
            if (videoPath == null) {
                return;
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            Uri uri = FileProvider.getUriForFile(PreviewActivity.this,
                    getApplicationContext().getPackageName() + ".provider", new File(videoPath));

            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // setPackage limits the send to that one package, so no chooser is shown.
            shareIntent.setPackage("app.selravo");
            startActivity(shareIntent);
        } else {
            // app not installed: open its store page instead
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=app.selravo"));
            startActivity(intent);
        }
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Seeks to seekPosition (0 unless assigned) and starts again, so the video loops.
        videoView.seekTo(seekPosition);
        videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no pending code 4 or other case runs after destruction.
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
        // shutdown does not interrupt the running loop. The loop stops through the destroyed flag
        // set just above.
        progressExecutor.shutdown();
        videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume does not call start. Later ones restart playback that onPause paused.
        if (resumed) {
            videoView.start();
        }
        resumed = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        videoView.onTouch(event);
        // Every event is passed to the video view and reported as consumed, so no other touch
        // handling on the view sees it.
        return true;
    }

    @Override
    public void onFilterChanged(final MagicFilterType filterType) {

        // runOnUiThread shows the toast on the main thread, whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PreviewActivity.this, "" + filterType, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onVideoInfoReady(VideoInfo info) {

    }
}
