/*
 * Abstract data binding for a screen layout. It pairs plain views and a guideline with five
 * included child bindings and two bindable variables, item and viewModel. The generated subclass
 * implements their setters. All view references are set once in the constructor and never change.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDataBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @Bindable
    public TrailNudgeViewModel item;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final BaseTrailBinding lowerBannerAdsLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ItemBinding layoutL2Banner;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View border;
    @NonNull
    public final TextView title;
    @NonNull
    public final TrailWatchBindingBase trailLayout;
    @NonNull
    public final ProgressBinding watchSeekBarLayout;
    /**
     * Another layout data variable, changed through setViewModel.
     */
    @Bindable
    public CommentActionHandler viewModel;
    public static final int VIEW_COUNT = 0;
    @NonNull
    public final PlayerOverlayBinding watchBody;
    @NonNull
    public final View divider;

    public abstract void setItem(@Nullable TrailNudgeViewModel trailNudgeViewModel);

    public abstract void setViewModel(@Nullable CommentActionHandler commentActionHandler);

    /**
     * Parameter names differ from the fields they fill: header sets layoutL2Banner, footer sets
     * lowerBannerAdsLayout, toolbar sets watchBody, content sets trailLayout and placeholder sets
     * watchSeekBarLayout. Keep this mapping when reordering arguments.
     */
    public LayoutDataBinding(Object obj, View view, View background, Guideline guideline, ItemBinding header, BaseTrailBinding footer, PlayerOverlayBinding toolbar, ImageView icon, View separator, TextView title, ImageView badge, View divider, TextView subtitle, View border, TrailWatchBindingBase content, ProgressBinding placeholder) {
        // 5 is the localFieldCount, the number of local fields the base class tracks for changes.
        super(obj, view, 5);
        this.background = background;
        this.guideline = guideline;
        this.layoutL2Banner = header;
        this.lowerBannerAdsLayout = footer;
        this.watchBody = toolbar;
        this.icon = icon;
        this.separator = separator;
        this.title = title;
        this.badge = badge;
        this.divider = divider;
        this.subtitle = subtitle;
        this.border = border;
        this.trailLayout = content;
        this.watchSeekBarLayout = placeholder;
    }
}
