/*
 * Abstract binding for a trending-hashtag card. It exposes the thumbnail image, hashtag text,
 * subheader text and frame layout, and it holds the item view model for the concrete class to
 * bind. The constructor receives eight views but stores only four of them.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.discover.TrendingHashtagItemVM;
import app.lanravo.ui.widgets.blur.RealtimeBlurView;

public abstract class LayoutTrendingHashtagBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView hashtagText;
    @NonNull
    public final TextView subHeaderText;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Assigned by the concrete class's setViewModel and read on every bind, and it may be null.
     */
    @Bindable
    public TrendingHashtagItemVM mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed by position, so this parameter order must match the casts in the subclass
     * constructor. Swapping the two TextViews would still compile but would bind the wrong text to
     * each.
     */
    public LayoutTrendingHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RealtimeBlurView blurView, FrameLayout frameLayout, LinearLayout linearLayout,
                                           RelativeLayout relativeLayout, RelativeLayout trendingCardView,
                                           TextView hashText, ImageView trendingThumbnail, TextView subHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.hashtagText = hashText;
        this.thumbnailImage = trendingThumbnail;
        this.subHeaderText = subHeader;
    }
    public abstract void setViewModel(@Nullable TrendingHashtagItemVM viewModel);

}
