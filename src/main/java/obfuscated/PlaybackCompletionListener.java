package obfuscated;

import android.media.MediaPlayer;
import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

/**
 * End of the post share screen's trail preview: shows the resume layout again, so a tap on it
 * (ResumePlayClickListener) replays the video.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PostShareActivity activity;

    public PlaybackCompletionListener(PostShareActivity postShareActivity) {
        this.activity = postShareActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.resumePlayLayout.setVisibility(View.VISIBLE);
    }
}
