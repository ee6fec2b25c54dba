package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The voice note that plays beside the video is ready: starts it with the soundtrack volume.
 */
public class OriginalPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TaleAudioEditorActivity activity;

    public OriginalPreparedListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        float volume = activity.soundtrackSeekBar.getProgress() / 100.0f;
        mediaPlayer.setVolume(volume, volume);
        activity.originalMuted = false;
        mediaPlayer.start();
    }
}
