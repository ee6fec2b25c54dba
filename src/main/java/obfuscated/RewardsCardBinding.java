/*
 * Abstract data-binding base for a rewards card layout. It only holds final references to the
 * card's icon layers, text, status and badge views and a footer row. It declares no bindable
 * variables and observes no fields, so no binding logic lives here.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.rewards.icon.RewardsIconView;

public abstract class RewardsCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rewardsContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView footerArrow;

    @NonNull
    public final ImageView footerBadge;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView rewardsAmount;

    @NonNull
    public final RelativeLayout rewardsBadgeLayout;

    @NonNull
    public final LinearLayout rewardsDetailsLayout;

    @NonNull
    public final ImageView rewardsArrow;

    @NonNull
    public final RewardsIconView rewardsIcon;

    @NonNull
    public final ImageView rewardsIconBackground;

    @NonNull
    public final RewardsIconView rewardsIconOverlay;

    @NonNull
    public final ImageView rewardsInfoIcon;

    @NonNull
    public final AppCompatImageView rewardsStatusIcon;

    @NonNull
    public final TextView rewardsSubtitle;

    @NonNull
    public final TextView rewardsTitle;

    /**
     * Views must be passed in this parameter order, which differs from the field order. Several
     * parameter names differ from the fields they fill, so the assignments below decide which view
     * lands where.
     */
    public RewardsCardBinding(final Object o, final View view, final RewardsIconView rewardsIcon, final ImageView rewardsIconBackground, final RewardsIconView rewardsIconOverlay, final ImageView rewardsArrow, final ImageView rewardsInfoIcon, final TextView rewardsTitle, final ConstraintLayout rewardsContainer, final View divider, final TextView rewardsAmount, final TextView horizontalScroll, final AppCompatImageView rewardsStatusIcon, final RelativeLayout rewardsBadgeLayout, final LinearLayout rewardsDetailsLayout, final RelativeLayout recyclerView, final ImageView footerIcon, final TextView header, final LinearLayout footerContainer, final ImageView badgeView, final ImageView textViewGroup) {
        // 0 means no observable local fields.
        super(o, view, 0);
        this.rewardsIcon = rewardsIcon;
        this.rewardsIconBackground = rewardsIconBackground;
        this.rewardsIconOverlay = rewardsIconOverlay;
        this.rewardsArrow = rewardsArrow;
        this.rewardsInfoIcon = rewardsInfoIcon;
        this.rewardsTitle = rewardsTitle;
        this.rewardsContainer = rewardsContainer;
        this.divider = divider;
        this.rewardsAmount = rewardsAmount;
        // The horizontalScroll argument becomes rewardsSubtitle.
        this.rewardsSubtitle = horizontalScroll;
        this.rewardsStatusIcon = rewardsStatusIcon;
        this.rewardsBadgeLayout = rewardsBadgeLayout;
        this.rewardsDetailsLayout = rewardsDetailsLayout;
        // recyclerView becomes footerLayout, and header becomes footerText.
        this.footerLayout = recyclerView;
        this.footerIcon = footerIcon;
        this.footerText = header;
        this.footerContainer = footerContainer;
        // badgeView becomes footerArrow, and textViewGroup becomes footerBadge.
        this.footerArrow = badgeView;
        this.footerBadge = textViewGroup;
    }
}
