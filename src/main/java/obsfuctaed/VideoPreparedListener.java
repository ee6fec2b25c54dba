package obsfuctaed;

import android.media.MediaPlayer;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.ui.activities.TaleAudioEditorActivity;

/**
 * The chat's video is ready: starts it at the trim start (if trimmed) with the original-sound
 * volume, marks the editor as playing and starts the 100 ms progress loop.
 *
 * For SelectEmotionFragment:
 * The prepared video starts from its trim start; the progress bar spans the trimmed length and the
 * 100 ms tick loop (message 1 of VideoVoiceNotePlayBackHandler) follows it while playState is 0.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TaleAudioEditorActivity activity;
    public final SelectEmotionFragment fragment;

    public VideoPreparedListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public VideoPreparedListener(SelectEmotionFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (fragment != null) {
            if (fragment.selectedChat.getEndTrimPosition() > 0) {
                mediaPlayer.seekTo(fragment.selectedChat.getStartTrimPosition());
            }
            fragment.mPlayProgressBar.setMax(fragment.getTrimmedDuration());
            fragment.videoHandler = new SelectEmotionFragment.VideoVoiceNotePlayBackHandler(fragment);
            fragment.playState = 0;
            fragment.mPlayAudioImageView.setImageResource(R.drawable.ic_audio_pause);
            mediaPlayer.start();
            fragment.videoHandler.sendEmptyMessage(1);
            return;
        }
        if (activity.chat.getEndTrimPosition() > 0) {
            activity.audioProgressBar.setMax(activity.chat.getEndTrimPosition() - activity.chat.getStartTrimPosition());
            mediaPlayer.seekTo(activity.chat.getStartTrimPosition());
        } else {
            activity.audioProgressBar.setMax(mediaPlayer.getDuration());
        }
        float volume = activity.originalSoundSeekBar.getProgress() / 100.0f;
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
        activity.playState = 0;
        activity.playButton.setImageResource(R.drawable.ic_pause_black);
        activity.videoPlaybackHandler = new TaleAudioEditorActivity.VideoVoiceNotePlayBackHandler(activity);
        activity.videoPlaybackHandler.sendEmptyMessage(1);
    }
}
