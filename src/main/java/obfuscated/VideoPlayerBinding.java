/*
 * Abstract data binding base for a video player layout. It holds the player view, a thumbnail and
 * three text views, plus one bindable video state that is set through an abstract setter.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final static int LAYOUT_VERSION = 0;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @Bindable
    public VideoState videoState;

    /**
     * The thumbnail comes before the player view in the argument order, unlike the field order.
     */
    public VideoPlayerBinding(Object obj, View view, ImageView thumbnailImage,
            PlayerView playerView, TextView durationText, TextView subtitleText, TextView timeText
    ) {
        // Reserves one observable local field slot in the base binding, where the other bindings
        // here pass zero.
        super(obj, view, 1);
        this.thumbnailImage = thumbnailImage;
        this.playerView = playerView;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * Implementations receive the video state, which may be null.
     */
    public abstract void setVideoState(@Nullable VideoState value);
}
