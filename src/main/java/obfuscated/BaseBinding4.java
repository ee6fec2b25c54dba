/*
 * Unlike the usual data-binding factories, inflate builds SelravoTvSeriesDetailsBinding directly
 * with a null binding component. The card's content comes from the holder passed to
 * setSeriesViewModel.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A series card of the TV language page (layout_trelltv_page_language_series_item): the card, its thumbnail and the
 * likes, name and views texts, bound to a SelravoTvPageSeriesDetailsHolder. SelravoTvSeriesDetailsBinding binds it.
 */
public abstract class BaseBinding4 extends ViewDataBinding {
    @NonNull
    public final CardView containerSeries;
    @NonNull
    public final ImageView imgSeries;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvSeries;
    @NonNull
    public final TextView tvViews;
    @Bindable
    public SelravoTvPageSeriesDetailsHolder seriesViewModel;

    public BaseBinding4(Object bindingComponent, View root, CardView containerSeries, ImageView imgSeries, TextView tvLikes,
                        TextView tvSeries, TextView tvViews) {
        // One observable: the holder's seriesDetails.
        super(bindingComponent, root, 1);
        this.containerSeries = containerSeries;
        this.imgSeries = imgSeries;
        this.tvLikes = tvLikes;
        this.tvSeries = tvSeries;
        this.tvViews = tvViews;
    }

    public abstract void setSeriesViewModel(@Nullable SelravoTvPageSeriesDetailsHolder seriesViewModel);

    @NonNull
    public static BaseBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the parent only supplies layout params; with a null parent
        // those params are dropped.
        View root = inflater.inflate(app.lanravo.R.layout.layout_trelltv_page_language_series_item, parent, false);
        // Attaching is done by hand and only when a parent exists. Passing attachToParent true
        // with a null parent returns a detached root instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No binding component is passed, even when the app has set a default one.
        return new SelravoTvSeriesDetailsBinding(null, root);
    }
}
