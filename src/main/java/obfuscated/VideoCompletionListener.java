package obfuscated;

import android.media.MediaPlayer;
import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * The trim/cut screen's video played to its end: the play icon comes back, the progress loop stops and the next
 * play starts from the active mode's start.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TrimCutActivity activity;

    public VideoCompletionListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.playIcon.setVisibility(View.VISIBLE);
        activity.playbackHandler.removeMessages(2);
        activity.wasPlaying = false;
        activity.userSeeking = true;
    }
}
