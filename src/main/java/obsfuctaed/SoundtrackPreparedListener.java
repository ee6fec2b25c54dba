package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.R;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The voice note of a photo chat is ready: starts it with the soundtrack volume, marks the editor
 * as playing and starts the 100 ms progress loop over its whole length.
 */
public class SoundtrackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TaleAudioEditorActivity activity;

    public SoundtrackPreparedListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.totalDuration = mediaPlayer.getDuration();
        activity.audioProgressBar.setMax(activity.totalDuration);
        float volume = activity.soundtrackSeekBar.getProgress() / 100.0f;
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
        activity.playState = 0;
        activity.playButton.setImageResource(R.drawable.ic_pause_black);
        activity.soundtrackPlaybackHandler = new TaleAudioEditorActivity.PhotoVoiceNoteNotePlayBackHandler(activity);
        activity.soundtrackPlaybackHandler.sendEmptyMessage(1);
    }
}
