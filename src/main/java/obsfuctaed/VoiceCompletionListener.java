package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The voice note under a video has ended: playback stops only when no video is still playing.
 */
public class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectEmotionFragment fragment;

    public VoiceCompletionListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (fragment.videoPlayer == null || !fragment.videoPlayer.isPlaying()) {
            fragment.stopPlayback();
        }
    }
}
