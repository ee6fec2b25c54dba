package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The photo's voice note has played to its end: playback stops and the player is released.
 */
public class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectEmotionFragment fragment;

    public AudioCompletionListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        fragment.stopPlayback();
    }
}
