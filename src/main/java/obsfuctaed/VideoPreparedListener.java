package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The prepared video starts from its trim start; the progress bar spans the trimmed length and the
 * 100 ms tick loop (message 1 of VideoVoiceNotePlayBackHandler) follows it while playState is 0.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SelectEmotionFragment fragment;

    public VideoPreparedListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (fragment.selectedChat.getEndTrimPosition() > 0) {
            mediaPlayer.seekTo(fragment.selectedChat.getStartTrimPosition());
        }
        fragment.mPlayProgressBar.setMax(fragment.getTrimmedDuration());
        fragment.videoHandler = new SelectEmotionFragment.VideoVoiceNotePlayBackHandler(fragment);
        fragment.playState = 0;
        fragment.mPlayAudioImageView.setImageResource(R.drawable.ic_audio_pause);
        mediaPlayer.start();
        fragment.videoHandler.sendEmptyMessage(1);
    }
}
