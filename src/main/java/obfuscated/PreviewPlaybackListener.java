/*
 * Reacts to the preview video becoming ready by starting and at once pausing the activity's video
 * view, then showing the resume-play layout.
 */
package obfuscated;

import android.media.MediaPlayer;
import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

public final class PreviewPlaybackListener implements MediaPlayer.OnPreparedListener {
    public final PostShareActivity activity;

    public PreviewPlaybackListener(PostShareActivity postShareActivity) {
        this.activity = postShareActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.videoView.start();
        this.activity.videoView.pause();
        this.activity.resumePlayLayout.setVisibility(View.VISIBLE);
    }
}
