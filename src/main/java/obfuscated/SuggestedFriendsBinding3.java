/*
 * Data-binding base for a screen layout with back, logo, title and next views, a divider, a
 * guideline, a root ConstraintLayout and a ViewPager2. Two bindable variables, pageViewModel and
 * stateViewModel, are set through abstract setters that a generated subclass implements. The
 * constructor assigns its arguments in an order that differs from the order the fields are
 * declared in.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SuggestedFriendsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    public MediaItem pageViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView nextButton;
    @Bindable
    public CardEventListener stateViewModel;
    @NonNull
    public final TextView titleText;

    public abstract void setPageViewModel(@Nullable MediaItem trailPlaybackController);

    public abstract void setStateViewModel(@Nullable CardEventListener cardEventListener);

    /**
     * Argument order is back, logo, title, next, divider, guideline, root layout, then pager.
     * Three of these are ImageViews, so swapping any two of them would still compile.
     */
    public SuggestedFriendsBinding3(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, View view2, Guideline guideline2, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.backButton = imageView;
        this.logoImage = imageView2;
        this.titleText = textView;
        this.nextButton = imageView3;
        this.divider = view2;
        this.guideline = guideline2;
        this.rootLayout = constraintLayout;
        this.pager = viewPager2;
    }
}
