package obsfuctaed;

import app.lanravo.R;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * Posted by TaleAudioEditorActivity.updateDurationText: puts the progress bar back to the start
 * and the play button back to its play icon once playback has stopped.
 */
public class PlaybackResetRunnable implements Runnable {
    public final TaleAudioEditorActivity activity;

    public PlaybackResetRunnable(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.audioProgressBar.setProgress(0);
        activity.playButton.setImageResource(R.drawable.ic_play_black);
    }
}
