package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The voice note ended before the video: a resume after a pause then restarts only the video.
 */
public class OriginalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaleAudioEditorActivity activity;

    public OriginalCompletionListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.originalMuted = true;
    }
}
