package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The video ended: both players go back to idle so that the next press of play sets them up
 * again, and the timer and progress bar are reset.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaleAudioEditorActivity activity;

    public VideoCompletionListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playState = -1;
        activity.originalMuted = false;
        mediaPlayer.reset();
        if (activity.originalPlayer != null) {
            activity.originalPlayer.reset();
        }
        activity.updateDurationText();
    }
}
