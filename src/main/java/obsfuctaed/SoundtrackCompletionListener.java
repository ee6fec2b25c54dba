package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The voice note ended: the player goes back to idle so that the next press of play sets it up
 * again, and the timer and progress bar are reset.
 */
public class SoundtrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaleAudioEditorActivity activity;

    public SoundtrackCompletionListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playState = -1;
        mediaPlayer.reset();
        activity.updateDurationText();
    }
}
