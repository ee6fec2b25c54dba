package obsfuctaed;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * Run 500 ms after stopPlayback: a tick still queued when playback stopped may have moved the
 * progress bar, so it is set back to 0.
 */
public class PlaybackResetRunnable implements Runnable {
    public final SelectEmotionFragment fragment;

    public PlaybackResetRunnable(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.playState == -1) {
            fragment.mPlayProgressBar.setProgress(0);
        }
    }
}
