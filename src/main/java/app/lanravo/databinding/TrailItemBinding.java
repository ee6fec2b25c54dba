/*
 * Declares the trail item's views, the bindings of five included layouts, and two variables: a
 * TrailItemVM and a TrailItemClickCallbacks, whose setters a subclass implements. The constructor
 * only keeps what it is handed. The subclass decides which slot fills each parameter and passes
 * the variables into the included bindings.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.productPlacement.ProductPlacementView;
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public abstract class TrailItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    /**
     * Included binding whose root the subclass shows only while the view model's isAbTestEnabled
     * flag is true.
     */
    @NonNull
    public final LayoutAbTrailItemBinding abTestLayout;
    @NonNull
    public final ProductPlacementView productPlacementView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mediaPager;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContainer;
    @NonNull
    public final LiveCommentItemBinding liveCommentItemBinding;
    @NonNull
    public final WatchFooterBinding watchFooterBinding;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final WatchHeaderBinding watchHeader;
    @NonNull
    public final WhatsappShareButtonBinding whatsappShare;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 productPlacementViewPager;

    /**
     * Read on every binding pass and passed along with click callbacks. setViewModel, not a direct
     * write, marks it dirty and schedules a rebind.
     */
    @Bindable
    public TrailItemVM viewModel;
    /**
     * Receives prev and next taps and is handed to four of the included bindings. Set it through
     * setCallbacks so the change is bound.
     */
    @Bindable
    public TrailItemClickCallbacks callbacks;

    public TrailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAbTrailItemBinding abTestLayout, ProductPlacementView productPlacementView
        , androidx.viewpager2.widget.ViewPager2 mediaPager, ProgressBar shareProcessBar
        , ImageView shareIcon, TextView shareText
        , androidx.viewpager2.widget.ViewPager2 vpContainer, LiveCommentItemBinding liveCommentItemBinding
        , WatchFooterBinding watchFooterBinding, RelativeLayout footerLayout
        , WatchHeaderBinding watchHeader, WhatsappShareButtonBinding whatsappShare
        , androidx.viewpager2.widget.ViewPager2 productPlacementViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abTestLayout = abTestLayout;
        this.productPlacementView = productPlacementView;
        this.mediaPager = mediaPager;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.vpContainer = vpContainer;
        this.liveCommentItemBinding = liveCommentItemBinding;
        this.watchFooterBinding = watchFooterBinding;
        this.footerLayout = footerLayout;
        this.watchHeader = watchHeader;
        this.whatsappShare = whatsappShare;
        this.productPlacementViewPager = productPlacementViewPager;
    }

    /**
     * The implementation stores the callbacks, marks them dirty and requests a rebind so the
     * included layouts receive them.
     */
    public abstract void setCallbacks(@Nullable TrailItemClickCallbacks callbacks);

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind. The next
     * pass then re-reads every observable flag from it.
     */
    public abstract void setViewModel(@Nullable TrailItemVM viewModel);
}
