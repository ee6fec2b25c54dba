/*
 * Runs a small playback state machine in playState, driven by taps on the play button.
 * MediaPlayers are created lazily in onClick, and listener objects that receive this activity
 * prepare them asynchronously. While playing, one of two Handler subclasses re-posts a tick every
 * 100 ms to move the progress bar and count the timer down, and the loop stops once playState
 * leaves 0. Save and delete write the outcome back into the chat. onPause stops, releases and
 * nulls every player and then finishes, so the editor never outlives leaving the foreground.
 * Helper classes in this package read and write the public fields directly.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import com.obsafen.extra.utils.AudioUtil;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.lang.ref.WeakReference;

import obsfuctaed.OriginalCompletionListener;
import obsfuctaed.OriginalPreparedListener;
import obsfuctaed.PlaybackResetRunnable;
import obsfuctaed.SoundtrackCompletionListener;
import obsfuctaed.SoundtrackPreparedListener;
import obsfuctaed.UiHelper;
import obsfuctaed.VideoCompletionListener;
import obsfuctaed.VideoPreparedListener;

/**
 * Edits the voice note attached to a LanraVo. It reads the "geo_chat" and "source" extras and
 * returns the updated chat with result code 333. For video chats the chat's video file plays
 * alongside the audio at sourcePath. Otherwise only that audio plays.
 */
public class TaleAudioEditorActivity extends AppCompatActivity implements View.OnClickListener,
        AudioManager.OnAudioFocusChangeListener {

    /**
     * Tick handlers for video and non-video playback. They must be non-null whenever playState is
     * 0 or 1, because the pause and resume branches of onClick call them without checks.
     */
    public Handler videoPlaybackHandler;
    public Handler soundtrackPlaybackHandler;
    /**
     * Parceled in under "geo_chat", mutated in place and parceled back out on save or delete.
     */
    public LanraVo chat;
    public RelativeLayout saveAudioLayout;
    public RelativeLayout deleteAudioLayout;

    public ImageView playButton;
    public ImageView originalSoundIcon;
    public ImageView soundtrackSoundIcon;

    public TextView timerTextView;
    public ProgressBar audioProgressBar;

    public SeekBar originalSoundSeekBar;
    public SeekBar soundtrackSeekBar;

    public LinearLayout originalSoundLayout;

    public static final int DEFAULT_ZERO = 0;
    public TextView progressNotchTextView;
    public int progressBarWidth;
    public LinearLayout progressNotchLayout;

    public AudioManager audioManager;
    /**
     * Path of the voice-note audio from the "source" extra. For video chats originalPlayer plays
     * it, otherwise soundtrackPlayer plays it, and delete removes the file.
     */
    public String sourcePath;
    public Handler handler = new Handler();
    /**
     * Set only in onCreate when the chat type starts with "video/". It selects which players and
     * which tick handler onClick drives.
     */
    public boolean isVideo = false;

    /**
     * -1 means nothing has been prepared, 0 means playing and 1 means paused. onClick moves
     * between 0 and 1. The move from -1 happens outside this class's onClick.
     */
    public int playState = -1;
    /**
     * Plays chat.file, the chat's own video, in video mode. It is null until the first play and
     * again after onPause.
     */
    public MediaPlayer videoPlayer = null;
    public MediaPlayer originalPlayer = null;
    public MediaPlayer soundtrackPlayer = null;

    /**
     * When true, resuming restarts only the video player and leaves originalPlayer paused.
     */
    public boolean originalMuted = false;
    /**
     * The non-video tick uses this as the full length in milliseconds, since it is compared with
     * getCurrentPosition.
     */
    public int totalDuration;

    /**
     * Back is swallowed, so the editor closes only through save, delete, a failed launch in
     * onCreate, or onPause.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Holds the activity weakly so queued ticks do not keep a destroyed activity alive. Once the
     * activity is collected, the tick stops re-posting.
     */
    public static class VideoVoiceNotePlayBackHandler extends Handler {

        @NonNull
        public final WeakReference<TaleAudioEditorActivity> activityRef;

        public VideoVoiceNotePlayBackHandler(TaleAudioEditorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TaleAudioEditorActivity activity = activityRef.get();

            // Ticks continue only while playing. A pause removes the pending tick, and any other
            // playState ends the loop at this check. The video duration string is parsed as
            // milliseconds, and parseInt throws if it is not numeric.
            if (activity != null && msg.what == 1 && activity.playState == 0) {
                int duration = Integer.parseInt(activity.chat.getVideoDuration());
                if (activity.videoPlayer != null) {

                    //Trim the voice
                    if (activity.chat.getEndTrimPosition() > 0) {

                        // With a trim, position is shown relative to the trim start plus a 700 ms
                        // lead. The animated overload exists only from API 24 (N), so older
                        // devices use the plain setter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.audioProgressBar.setProgress(
                                    activity.videoPlayer.getCurrentPosition() -
                                            activity.chat.getStartTrimPosition() + 700, true);
                        } else {
                            activity.audioProgressBar.setProgress(
                                    activity.videoPlayer.getCurrentPosition() -
                                            activity.chat.getStartTrimPosition() + 700);
                        }

                        // Counts down remaining seconds. With duration 10000, position 3000 and
                        // trim start 1000, this gives (10000 - 2000 + 1000) / 1000 = 9.
                        activity.timerTextView.setText(AudioUtil.formatDuration(
                                (duration -
                                        (activity.videoPlayer.getCurrentPosition() -
                                                activity.chat.getStartTrimPosition()) +
                                        1000) / 1000));
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.audioProgressBar.setProgress(
                                    activity.videoPlayer.
                                            getCurrentPosition() + 700, true);
                        } else {
                            activity.audioProgressBar.setProgress(
                                    activity.videoPlayer.
                                            getCurrentPosition() + 700);
                        }

                        // Without a trim, the extra second is subtracted instead: duration 10000
                        // and position 3000 give (10000 - 4000) / 1000 = 6.
                        activity.timerTextView.setText(AudioUtil.formatDuration((duration -
                                (activity.videoPlayer.getCurrentPosition() + 1000)) / 1000));
                    }
                }
                // Re-posts the next tick in 100 ms. The pause branch of onClick cancels it with
                // removeMessages(1).
                sendMessageDelayed(obtainMessage(1), 100);
            }
        }
    }

    /**
     * Same tick loop as the video handler, but it follows soundtrackPlayer and counts down from
     * totalDuration instead of the chat's video duration.
     */
    public static class PhotoVoiceNoteNotePlayBackHandler extends Handler {

        @NonNull
        public final WeakReference<TaleAudioEditorActivity> activityRef;

        public PhotoVoiceNoteNotePlayBackHandler(TaleAudioEditorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TaleAudioEditorActivity activity = activityRef.get();

            if (activity != null && msg.what == 1 && activity.playState == 0) {

                if (activity.soundtrackPlayer != null) {

                    //Trim the voice
                    if (activity.chat.getEndTrimPosition() > 0) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.audioProgressBar.setProgress(
                                    activity.soundtrackPlayer.getCurrentPosition() -
                                            activity.chat.getStartTrimPosition() + 700, true);
                        } else {
                            activity.audioProgressBar.setProgress(
                                    activity.soundtrackPlayer.getCurrentPosition() -
                                            activity.chat.getStartTrimPosition() + 700);
                        }

                        // Example: totalDuration 8000, position 2500 and trim start 500 give (8000
                        // - 2000 + 1000) / 1000 = 7 seconds left.
                        activity.timerTextView.setText(AudioUtil.formatDuration(
                                (activity.totalDuration -
                                        (activity.soundtrackPlayer.getCurrentPosition() -
                                                activity.chat.getStartTrimPosition()) +
                                        1000) / 1000));
                    } else {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.audioProgressBar.setProgress(
                                    activity.soundtrackPlayer.
                                            getCurrentPosition() + 700, true);
                        } else {
                            activity.audioProgressBar.setProgress(
                                    activity.soundtrackPlayer.
                                            getCurrentPosition() + 700);
                        }

                        activity.timerTextView.setText(AudioUtil.formatDuration((activity.totalDuration -
                                (activity.soundtrackPlayer.getCurrentPosition() + 1000)) / 1000));
                    }
                }
                sendMessageDelayed(obtainMessage(1), 100);
            }
        }
    }

    /**
     * Runs on save and delete before leaving. It broadcasts PlayBackgroundVideo with source
     * "false", schedules PlaybackResetRunnable 500 ms later on the progress bar, and resets the
     * timer to the full length.
     */
    public final void updateDurationText() {
        handler.removeCallbacks(null);
        NotificationCenter.sendWithExtras(NotificationType.PlayBackgroundVideo, UiHelper.buildMap(
                "source", String.valueOf(false)));
        audioProgressBar.postDelayed(new PlaybackResetRunnable(this), 500);
        // Precedence is the trim window, then the video duration in milliseconds, then the voice
        // duration already in seconds, else zero. A trim of 5000 to 15000 ms shows 10 s.
        if (chat.getEndTrimPosition() > 0) {
            int duration = (chat.getEndTrimPosition() - chat.getStartTrimPosition()) / 1000;
            timerTextView.setText(AudioUtil.formatDuration(duration));
        } else if (StringUtils.isValid(chat.getVideoDuration())) {
            int duration = Integer.parseInt(chat.getVideoDuration()) / 1000;
            timerTextView.setText(AudioUtil.formatDuration(duration));
        } else if (StringUtils.isValid(chat.voiceDuration)) {
            int duration = Integer.parseInt(chat.voiceDuration);
            timerTextView.setText(AudioUtil.formatDuration(duration));
        } else {
            timerTextView.setText(AudioUtil.formatDuration(0));
        }
    }

    @Override
    public void onClick(View v) {
        // Stores the voice file and the bar positions as strings, storing the video volume only
        // for video chats, and returns the chat under result code 333. The analytics call after
        // finish still runs because finish does not return early.
        if (v == saveAudioLayout) {
            chat.voiceFile = sourcePath;
            chat.voiceVolume = String.valueOf(soundtrackSeekBar.getProgress());
            if (isVideo)
                chat.videoVolume = String.valueOf(originalSoundSeekBar.getProgress());
            playState = -1;
            updateDurationText();
            Intent data = new Intent();
            data.putExtra("geo_chat", (android.os.Parcelable) chat);
            setResult(333, data);
            finish();
            Utils.sendFilterAnalytics("tool_page", "audio_card", "save", "click", "", "", "", "", "");
        } else if (v == deleteAudioLayout) {
            updateDurationText();
            chat.voiceFile = null;
            chat.voiceDuration = null;
            chat.voiceVolume = null;
            chat.videoVolume = null;
            File file = new File(sourcePath);
            if (file.exists())
                file.delete();
            Intent data = new Intent();
            data.putExtra("geo_chat", (android.os.Parcelable) chat);
            setResult(333, data);
            finish();
            playState = -1;
            Utils.sendFilterAnalytics("tool_page", "audio_card", "delete", "click", "", "", "", "", "");
        } else if (v == playButton) {
            // This branch only starts asynchronous preparation. Any exception during setup is
            // swallowed and leaves playState at -1, so the next tap tries again.
            if (playState == -1) {
                if (isVideo) {
                    // isVideo is set only for "video/" types, so this check matches whenever
                    // isVideo is true.
                    if (chat.type.startsWith("video/")) {

                        // A second tap while playState is still -1 reaches setDataSource on a
                        // player that already has a source. MediaPlayer throws
                        // IllegalStateException there, and the catch absorbs it.
                        if (videoPlayer == null)
                            videoPlayer = new MediaPlayer();
                        try {
                            videoPlayer.setDataSource(chat.file);
                            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
                            videoPlayer.setOnCompletionListener(new VideoCompletionListener(this));
                            videoPlayer.prepareAsync();
                        } catch (Exception ignored) {

                        }
                    }

                    // In video mode, the voice note at sourcePath plays in originalPlayer
                    // alongside the video.
                    if (originalPlayer == null)
                        originalPlayer = new MediaPlayer();

                    try {
                        originalPlayer.setDataSource(sourcePath);
                        originalPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        originalPlayer.setOnPreparedListener(new OriginalPreparedListener(this));
                        originalPlayer.setOnCompletionListener(new OriginalCompletionListener(this));
                        originalPlayer.prepareAsync();
                    } catch (Exception ignored) {
                    }


                } else {
                    // Non-video chats play only the voice note, through soundtrackPlayer.
                    if (soundtrackPlayer == null)
                        soundtrackPlayer = new MediaPlayer();

                    try {
                        soundtrackPlayer.setDataSource(sourcePath);
                        soundtrackPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        soundtrackPlayer.setOnPreparedListener(new SoundtrackPreparedListener(this));
                        soundtrackPlayer.setOnCompletionListener(new SoundtrackCompletionListener(this));
                        soundtrackPlayer.prepareAsync();
                    } catch (Exception ignored) {
                    }
                }
            } else if (playState == 0) { //Playing -> Paused
                // The state changes first, so a tick already being handled fails its playState
                // check and stops. removeMessages drops the one still queued.
                playState = 1;
                playButton.setImageResource(R.drawable.ic_play_black);
                if (isVideo) {
                    // Both players must be non-null here. originalPlayer is paused even when
                    // originalMuted is set.
                    videoPlayer.pause();
                    originalPlayer.pause();
                    videoPlaybackHandler.removeMessages(1);
                } else {
                    soundtrackPlayer.pause();
                    soundtrackPlaybackHandler.removeMessages(1);
                }
            } else if (playState == 1) { //Paused -> Playing
                // playState must be 0 before the empty message is sent, because the tick handler
                // proceeds only while playState is 0.
                playState = 0;
                playButton.setImageResource(R.drawable.ic_pause_black);
                if (isVideo) {
                    videoPlayer.start();
                    if (!originalMuted) {
                        originalPlayer.start();
                    }
                    videoPlaybackHandler.sendEmptyMessage(1);
                } else {
                    soundtrackPlayer.start();
                    soundtrackPlaybackHandler.sendEmptyMessage(1);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);

        progressNotchLayout = findViewById(R.id.progressNotchLayout);
        originalSoundLayout = findViewById(R.id.originalSoundLayout);
        saveAudioLayout = findViewById(R.id.saveAudioLayout);
        deleteAudioLayout = findViewById(R.id.deleteAudioLayout);

        playButton = findViewById(R.id.playAudioImageView);
        originalSoundIcon = findViewById(R.id.originalSoundImageView);
        soundtrackSoundIcon = findViewById(R.id.soundtrackSoundImageView);

        timerTextView = findViewById(R.id.timerTextView);
        audioProgressBar = findViewById(R.id.audioProgressBar);

        originalSoundSeekBar = findViewById(R.id.originalSoundSeekBar);
        soundtrackSeekBar = findViewById(R.id.soundtrackSoundSeekBar);

        PlayerView videoPlayerView = findViewById(R.id.videoPlayerView);

        progressNotchTextView = findViewById(R.id.progressNotchTextView);

        saveAudioLayout.setOnClickListener(this);
        deleteAudioLayout.setOnClickListener(this);
        playButton.setOnClickListener(this);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Without extras, chat stays null and the check below calls finish.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chat = bundle.getParcelable("geo_chat");
            sourcePath = bundle.getString("source", "");
        }

        // Needs both a chat and a usable source path, otherwise the activity finishes. The code
        // below still runs after finish, which is why it rechecks chat for null.
        if (chat != null && StringUtils.isValid(sourcePath)) {

            // Same timer precedence as updateDurationText.
            if (chat.getEndTrimPosition() > 0) {
                int duration = (chat.getEndTrimPosition() - chat.getStartTrimPosition()) / 1000;
                timerTextView.setText(AudioUtil.formatDuration(duration));
            } else if (StringUtils.isValid(chat.getVideoDuration())) {
                int duration = Integer.parseInt(chat.getVideoDuration()) / 1000;
                timerTextView.setText(AudioUtil.formatDuration(duration));
            } else if (StringUtils.isValid(chat.voiceDuration)) {
                int duration = Integer.parseInt(chat.voiceDuration);
                timerTextView.setText(AudioUtil.formatDuration(duration));
            } else {
                timerTextView.setText(AudioUtil.formatDuration(0));
            }

            String type = chat.type;
            // Video chats show the original-sound controls and the notch marking where the voice
            // note ends. Other types hide both.
            if (type.startsWith("video/")) {
                String videoPath = chat.file;
                chat.getLanraVoVideo();
                isVideo = true;
                chat.getEndTrimPosition();
                // Posted so that the margin is computed after the progress bar has been laid out
                // and getWidth returns its real size.
                audioProgressBar.post(new TrimMarginRunnable(this));

                // voiceDuration is treated as whole seconds, as in the timer and in
                // TrimMarginRunnable.
                progressNotchTextView.setText(chat.voiceDuration + "s");

                originalSoundLayout.setVisibility(View.VISIBLE);
                progressNotchLayout.setVisibility(View.VISIBLE);
            } else {
                originalSoundLayout.setVisibility(View.GONE);
                progressNotchLayout.setVisibility(View.GONE);
            }
        } else {
            finish();
        }

        // Saved volumes are restored before the listeners are attached, so these setProgress calls
        // do not invoke the volume listeners. parseInt throws on a non-numeric saved value.
        if (chat != null && StringUtils.isValid(chat.voiceVolume)) {
            soundtrackSeekBar.setProgress(Integer.parseInt(chat.voiceVolume));
        }

        if (chat != null && StringUtils.isValid(chat.videoVolume)) {
            originalSoundSeekBar.setProgress(Integer.parseInt(chat.videoVolume));
        }

        soundtrackSeekBar.setOnSeekBarChangeListener(new SoundtrackVolumeListener(this));

        originalSoundSeekBar.setOnSeekBarChangeListener(new OriginalVolumeListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each player is stopped, released and nulled. stop throws IllegalStateException for a
        // player that was never prepared, and catching it lets release still run.
        audioManager.abandonAudioFocus(this);
        try {
            if (videoPlayer != null) {
                try {
                    videoPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                videoPlayer.release();
                videoPlayer = null;
            }

            if (originalPlayer != null) {
                try {
                    originalPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                originalPlayer.release();
                originalPlayer = null;
            }

            if (soundtrackPlayer != null) {
                try {
                    soundtrackPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                soundtrackPlayer.release();
                soundtrackPlayer = null;
            }
        } catch (Exception e) {
        }
        // Leaving the foreground always closes the editor. Without an earlier setResult, the
        // caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests transient focus on the DTMF stream. Since onAudioFocusChange is empty, losing
        // focus does not pause playback.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_DTMF, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
