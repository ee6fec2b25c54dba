/*
 * Holds direct references to the views of a video layout: a cover image, a container frame, a play
 * icon, a duration label, a loading bar and the VideoView.
 */
package obfuscated;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoLayoutBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final VideoView videoView;

    /**
     * The ConstraintLayout root is accepted but not kept in any field. The two ImageView
     * parameters become coverImage and playIcon, in that order.
     */
    public VideoLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull VideoView videoView) {
        this.coverImage = imageView;
        this.videoContainer = frameLayout;
        this.playIcon = imageView2;
        this.durationText = textView;
        this.loadingBar = progressBar;
        this.videoView = videoView;
    }
}
