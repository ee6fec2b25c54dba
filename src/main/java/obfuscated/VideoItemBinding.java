/*
 * Holds typed references to the views of video_item, each found once by id under the inflated
 * root, so callers skip repeated tree searches. inflate builds the root with the parent used only
 * for layout parameters and attaches it when asked. It then hands the root to the private
 * constructor, which is reached through inflate.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of a profile trail card that plays its preview (video_item): the player and the
 * elements over it that ToroPlayerViewHolder fades, and the thumbnail, title, tag, lock, series,
 * shop and count views that UserProfileSelfVideoHolder binds.
 */
public final class VideoItemBinding implements ViewBinding {
    /**
     * The inflated layout's top view; every other field is found beneath it.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CardView feedCardView;
    @NonNull
    public final FrameLayout thumbnailContainer;
    @NonNull
    public final ImageView trailThumbImageView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final FrameLayout elementsLayout;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView lockedLabel;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ImageView shopBadge;
    @NonNull
    public final ImageView seriesBadge;
    @NonNull
    public final ImageView moreOptionsMenu;
    @NonNull
    public final TextView seriesNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout trailViewandLikeLayout;
    @NonNull
    public final TextView viewsCountText;
    @NonNull
    public final TextView loveCountText;

    /**
     * Each lookup searches the root's whole subtree; an id absent from the layout yields null
     * despite the NonNull mark on the field.
     */
    private VideoItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.feedCardView = rootView.findViewById(R.id.feedCardView);
        this.thumbnailContainer = rootView.findViewById(R.id.thumbnailContainer);
        this.trailThumbImageView = rootView.findViewById(R.id.trailThumbImageView);
        this.playerView = rootView.findViewById(R.id.playerView);
        this.overlayView = rootView.findViewById(R.id.overlayView);
        this.elementsLayout = rootView.findViewById(R.id.elementsLayout);
        this.playButton = rootView.findViewById(R.id.playButton);
        this.lockIcon = rootView.findViewById(R.id.lockIcon);
        this.lockedLabel = rootView.findViewById(R.id.lockedLabel);
        this.followButton = rootView.findViewById(R.id.followButton);
        this.tagText = rootView.findViewById(R.id.tagText);
        this.shopBadge = rootView.findViewById(R.id.shopBadge);
        this.seriesBadge = rootView.findViewById(R.id.seriesBadge);
        this.moreOptionsMenu = rootView.findViewById(R.id.moreOptionsMenu);
        this.seriesNameText = rootView.findViewById(R.id.seriesNameText);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.trailViewandLikeLayout = rootView.findViewById(R.id.trailViewandLikeLayout);
        this.viewsCountText = rootView.findViewById(R.id.viewsCountText);
        this.loveCountText = rootView.findViewById(R.id.loveCountText);
    }

    /**
     * Returns the inflated layout root, the view to hand to a container or adapter.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout parameters for the root, while the
        // step below decides separately whether to add it.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        // Attaching is skipped when parent is null even if attachToParent is true, so a null
        // parent always leaves the root detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new VideoItemBinding(root);
    }
}
