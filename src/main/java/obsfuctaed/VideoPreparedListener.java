package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.R;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The chat's video is ready: starts it at the trim start (if trimmed) with the original-sound
 * volume, marks the editor as playing and starts the 100 ms progress loop.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TaleAudioEditorActivity activity;

    public VideoPreparedListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (activity.chat.getEndTrimPosition() > 0) {
            activity.audioProgressBar.setMax(activity.chat.getEndTrimPosition() - activity.chat.getStartTrimPosition());
            mediaPlayer.seekTo(activity.chat.getStartTrimPosition());
        } else {
            activity.audioProgressBar.setMax(mediaPlayer.getDuration());
        }
        float volume = activity.originalSoundSeekBar.getProgress() / 100.0f;
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
        activity.playState = 0;
        activity.playButton.setImageResource(R.drawable.ic_pause_black);
        activity.videoPlaybackHandler = new TaleAudioEditorActivity.VideoVoiceNotePlayBackHandler(activity);
        activity.videoPlaybackHandler.sendEmptyMessage(1);
    }
}
