package obsfuctaed;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * Posted by TaleAudioEditorActivity.updateDurationText: puts the progress bar back to the start
 * and the play button back to its play icon once playback has stopped.
 *
 * For SelectEmotionFragment:
 * Run 500 ms after stopPlayback: a tick still queued when playback stopped may have moved the
 * progress bar, so it is set back to 0.
 */
public class PlaybackResetRunnable implements Runnable {
    public final TaleAudioEditorActivity activity;
    public final SelectEmotionFragment fragment;

    public PlaybackResetRunnable(TaleAudioEditorActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PlaybackResetRunnable(SelectEmotionFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment != null) {
            if (fragment.playState == -1) {
                fragment.mPlayProgressBar.setProgress(0);
            }
            return;
        }
        activity.audioProgressBar.setProgress(0);
        activity.playButton.setImageResource(R.drawable.ic_play_black);
    }
}
