package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * A photo's voice note starts once prepared; the progress bar spans its length and the 100 ms tick
 * loop (message 1 of PhotoVoiceNoteNotePlayBackHandler) follows it while playState is 0.
 */
public class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SelectEmotionFragment fragment;

    public AudioPreparedListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        fragment.mPlayProgressBar.setMax(mediaPlayer.getDuration());
        fragment.voiceNoteHandler = new SelectEmotionFragment.PhotoVoiceNoteNotePlayBackHandler(fragment);
        fragment.playState = 0;
        fragment.mPlayAudioImageView.setImageResource(R.drawable.ic_audio_pause);
        mediaPlayer.start();
        fragment.voiceNoteHandler.sendEmptyMessage(1);
    }
}
