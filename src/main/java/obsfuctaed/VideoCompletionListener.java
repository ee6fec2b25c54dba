package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The video has played to its end: playback stops and all players are released.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectEmotionFragment fragment;

    public VideoCompletionListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        fragment.stopPlayback();
    }
}
