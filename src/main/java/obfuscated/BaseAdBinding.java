package obfuscated;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.ads.model.adButler.Metadata;

/**
 * Binding base of layout_ad_butler_item, an AdButler ad card of the watch feed (AdCardBinding is
 * its implementation; the views come in the order of its super call): the included ad player
 * (layout_ads_view), the card and the call-to-action button, with the ad's click handler, its
 * metadata and the feed's ad view state as variables.
 */
public abstract class BaseAdBinding extends ViewDataBinding {
    @NonNull
    public final AdInnerBinding adInnerBinding;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button ctaButton;
    @Bindable
    public AdButlerClickHandler listener;
    @Bindable
    public Metadata metadata;
    @Bindable
    public AdViewState viewState;

    public BaseAdBinding(Object bindingComponent, View root, AdInnerBinding adInnerBinding, CardView cardView, Button ctaButton) {
        super(bindingComponent, root, 1);
        this.adInnerBinding = adInnerBinding;
        this.cardView = cardView;
        this.ctaButton = ctaButton;
    }

    public abstract void setListener(@Nullable AdButlerClickHandler listener);

    public abstract void setMetadata(@Nullable Metadata metadata);

    public abstract void setViewState(@Nullable AdViewState viewState);
}
