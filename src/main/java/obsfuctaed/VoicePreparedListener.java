package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The voice note under a video starts once prepared unless the soundtrack is muted (as on resume).
 */
public class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final SelectEmotionFragment fragment;

    public VoicePreparedListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (!fragment.isSoundtrackMuted) {
            mediaPlayer.start();
        }
    }
}
