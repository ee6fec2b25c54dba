/*
 * Starts video playback on an attachment viewing screen once the media player reports that it is
 * prepared, using the activity, video view and controller fixed at construction.
 */
package obfuscated;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import io.getstream.chat.android.ui.gallery.AttachmentMediaActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AttachmentMediaActivity activity;
    public final VideoView videoView;
    public final MediaController mediaController;

    public MediaPreparedListener(AttachmentMediaActivity activity, VideoView videoView,
            MediaController mediaController) {
        this.activity = activity;
        this.videoView = videoView;
        this.mediaController = mediaController;
    }

    // Hides the progress bar and starts playback once the video is ready.
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        View progressBar = this.activity.binding.progressBar;
        // GONE also removes the bar from the layout, not just from view.
        progressBar.setVisibility(View.GONE);
        this.videoView.start();
        // show() with no argument uses the controller's default timeout before it hides again.
        this.mediaController.show();
    }
}
