package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Written from its binding SeriesItemBinding3 (layout_trelltv_page_series_item, a series card of a
 * Selravo TV home section): the base it extends stands nowhere (the tree's SeriesItemBinding is
 * item_series' base, with another set of views). The included notify-me and subscribed buttons, the
 * card's views and the section's view model.
 */
public abstract class SeriesSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding notifyMeLayout;
    @NonNull
    public final BodyBinding subscribedLayout;
    @NonNull
    public final CardView seriesCard;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView releaseBottomText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView frequencyText;
    @NonNull
    public final ConstraintLayout sectionInfoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView releaseTopText;
    @NonNull
    public final TextView viewCountText;

    @Bindable
    public SeriesSectionViewModel seriesSection;

    public SeriesSectionItemBinding(Object bindingComponent, View root, HeaderBinding notifyMeLayout,
            BodyBinding subscribedLayout, CardView seriesCard, ImageView thumbnailImage,
            ConstraintLayout rootLayout, TextView releaseBottomText, TextView categoryText,
            TextView frequencyText, ConstraintLayout sectionInfoLayout, TextView nameText,
            TextView releaseTopText, TextView viewCountText) {
        // 11 observable fields: the view model's nine values, its details and its loading flag.
        super(bindingComponent, root, 11);
        this.notifyMeLayout = notifyMeLayout;
        this.subscribedLayout = subscribedLayout;
        this.seriesCard = seriesCard;
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
        this.releaseBottomText = releaseBottomText;
        this.categoryText = categoryText;
        this.frequencyText = frequencyText;
        this.sectionInfoLayout = sectionInfoLayout;
        this.nameText = nameText;
        this.releaseTopText = releaseTopText;
        this.viewCountText = viewCountText;
    }

    public abstract void setViewModel(@Nullable SeriesSectionViewModel viewModel);
}
