package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The video ended: both players go back to idle so that the next press of play sets them up
 * again, and the timer and progress bar are reset.
 *
 * For SelectEmotionFragment:
 * The video has played to its end: playback stops and all players are released.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaleAudioEditorActivity activity;
    public final SelectEmotionFragment fragment;

    public VideoCompletionListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public VideoCompletionListener(SelectEmotionFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (fragment != null) {
            fragment.stopPlayback();
            return;
        }
        activity.playState = -1;
        activity.originalMuted = false;
        mediaPlayer.reset();
        if (activity.originalPlayer != null) {
            activity.originalPlayer.reset();
        }
        activity.updateDurationText();
    }
}
