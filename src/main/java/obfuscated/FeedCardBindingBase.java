/*
 * Gives feed-card code direct, typed access to each view of the card. The generated subclass
 * resolves the views and hands them to the constructor, which only stores them. No data object is
 * observed, so every view's content is set by whoever holds the binding. Because the fields are
 * final, a recycled card always keeps the same view objects.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.ReadableCountTextView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The binding base of the L1 feed card (layout_feed_trail_video_l1) that FeedCardBinding implements:
 * the fifteen views FeedCardBinding hands over, in its order.
 */
public abstract class FeedCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView feedCardView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final ImageView moreOptionsMenu;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tagTextView;
    @NonNull
    public final RelativeLayout trailHeaderLayout;
    @NonNull
    public final ReadableCountTextView trailLikeCountTextView;
    @NonNull
    public final LinearLayout trailLikeLayout;
    @NonNull
    public final TextView trailNameTextView;
    @NonNull
    public final ImageView trailThumbImageView;
    @NonNull
    public final ImageView userImageView;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final ImageView videoPlay;

    /**
     * The arguments are stored without checks, so each field's non-null promise depends on the
     * subclass passing views that exist in the layout.
     */
    protected FeedCardBindingBase(@Nullable Object bindingComponent, @NonNull View root, CardView feedCardView,
            RelativeLayout rootLayout, LinearLayout llShop, ImageView moreOptionsMenu, PlayerView playerView,
            TextView tagTextView, RelativeLayout trailHeaderLayout, ReadableCountTextView trailLikeCountTextView,
            LinearLayout trailLikeLayout, TextView trailNameTextView, ImageView trailThumbImageView,
            ImageView userImageView, LinearLayout userInfoLayout, TextView userNameTextView, ImageView videoPlay) {
        // Zero local field listeners means the binding never redraws by itself. Changing what the
        // card shows always means setting the views directly.
        super(bindingComponent, root, 0);
        this.feedCardView = feedCardView;
        this.rootLayout = rootLayout;
        this.llShop = llShop;
        this.moreOptionsMenu = moreOptionsMenu;
        this.playerView = playerView;
        this.tagTextView = tagTextView;
        this.trailHeaderLayout = trailHeaderLayout;
        this.trailLikeCountTextView = trailLikeCountTextView;
        this.trailLikeLayout = trailLikeLayout;
        this.trailNameTextView = trailNameTextView;
        this.trailThumbImageView = trailThumbImageView;
        this.userImageView = userImageView;
        this.userInfoLayout = userInfoLayout;
        this.userNameTextView = userNameTextView;
        // This is the last field filled. After construction none of the fifteen references can be
        // replaced.
        this.videoPlay = videoPlay;
    }
}
