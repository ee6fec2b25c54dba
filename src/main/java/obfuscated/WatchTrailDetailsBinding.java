/*
 * Holds the typed view references of a scheduled trail's page and its single bindable view model.
 * The implementing class passes every view to the constructor, and callers attach the model
 * through setViewModel. The views stay fixed from construction on, while the model can be swapped
 * at any time. Unlike WatchPlayerBindingBase, this binding has no included layouts, so every field
 * is a plain view or widget.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding base of a scheduled trail's page (scheduled_trail_layout) that
 * WatchTrailDetailsBindingImpl implements: the views in the order of its super call, and the
 * page's view model (variable 98).
 */
public abstract class WatchTrailDetailsBinding extends ViewDataBinding {
    /**
     * followingLabel is a LottieAnimationView, so it plays an animation rather than showing a
     * fixed drawable.
     */
    @NonNull
    public final LottieAnimationView followingLabel;
    @NonNull
    public final ConstraintLayout followingContainer;
    @NonNull
    public final TextView followingText;
    /**
     * CircleImageView crops whatever image it is given to a circle.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ConstraintLayout chipsContainer;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * product-related views are shown or hidden together.
     */
    @NonNull
    public final Group productRelatedViews;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView castCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView followersCountText;
    @NonNull
    public final TextView tvFollowing;
    /**
     * The only bindable variable; assign it through setViewModel so the binding learns of the
     * change.
     */
    @Bindable
    public TrailNudgeViewModel viewModel;

    /**
     * Views arrive positionally in this order and are assigned one by one below, so reordering
     * parameters silently swaps fields of the same type, such as the many TextViews.
     */
    protected WatchTrailDetailsBinding(@Nullable Object bindingComponent, @NonNull View root,
            LottieAnimationView followingLabel, ConstraintLayout followingContainer, TextView followingText,
            CircleImageView avatarImage, ImageView menuButton, ImageView shareButton, ImageView verifiedIcon,
            ImageView likeIcon, ConstraintLayout chipsContainer, Group productRelatedViews, TextView dateText,
            TextView timeText, TextView castCountText, TextView nameText, TextView followButton, TextView tvFollow,
            TextView followersCountText, TextView tvFollowing) {
        // Six local fields: the view model's observables the Impl registers (0-5).
        super(bindingComponent, root, 6);
        this.followingLabel = followingLabel;
        this.followingContainer = followingContainer;
        this.followingText = followingText;
        this.avatarImage = avatarImage;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.verifiedIcon = verifiedIcon;
        this.likeIcon = likeIcon;
        this.chipsContainer = chipsContainer;
        this.productRelatedViews = productRelatedViews;
        this.dateText = dateText;
        this.timeText = timeText;
        this.castCountText = castCountText;
        this.nameText = nameText;
        this.followButton = followButton;
        this.tvFollow = tvFollow;
        this.followersCountText = followersCountText;
        this.tvFollowing = tvFollowing;
    }

    /**
     * Accepts null, which leaves the page with no view model to read.
     */
    public abstract void setViewModel(@Nullable TrailNudgeViewModel viewModel);
}
