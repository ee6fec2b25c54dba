package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;

/**
 * The binding base of a trail tile in the trending hashtag page's video grid
 * (layout_trends_feed_trail_video), which TrailItemBinding implements: the card, its frame, the
 * thumbnail and the video view, the trail name, the play icon and the love/view counters, in the
 * order TrailItemBinding hands them over, and the details and share buttons.
 */
public abstract class TrailBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView trailCard;
    @NonNull
    public final ImageView loveIcon;
    @NonNull
    public final PlayerView trailVideoView;
    @NonNull
    public final ConstraintLayout trailFrame;
    @NonNull
    public final ReadableCountTextView loveCountTextView;
    @NonNull
    public final TextView trailNameTextView;
    @NonNull
    public final ImageView trailThumbImageView;
    @NonNull
    public final ReadableCountTextView viewsCountTextView;
    @NonNull
    public final ImageView videoPlayIcon;
    @NonNull
    public final ImageView viewsIcon;
    @NonNull
    public final ImageView detailsButton;
    @NonNull
    public final ImageView shareButton;

    protected TrailBindingBase(@Nullable Object bindingComponent, @NonNull View root, CardView trailCard, ImageView loveIcon,
            PlayerView trailVideoView, ConstraintLayout trailFrame, ReadableCountTextView loveCountTextView,
            TextView trailNameTextView, ImageView trailThumbImageView, ReadableCountTextView viewsCountTextView,
            ImageView videoPlayIcon, ImageView viewsIcon) {
        super(bindingComponent, root, 0);
        this.trailCard = trailCard;
        this.loveIcon = loveIcon;
        this.trailVideoView = trailVideoView;
        this.trailFrame = trailFrame;
        this.loveCountTextView = loveCountTextView;
        this.trailNameTextView = trailNameTextView;
        this.trailThumbImageView = trailThumbImageView;
        this.viewsCountTextView = viewsCountTextView;
        this.videoPlayIcon = videoPlayIcon;
        this.viewsIcon = viewsIcon;
        // Not in TrailItemBinding's id map, so the tile's details and share buttons are looked up.
        this.detailsButton = root.findViewById(R.id.detailsButton);
        this.shareButton = root.findViewById(R.id.shareButton);
    }

    @NonNull
    public static TrailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_trends_feed_trail_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
