package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.ads.model.adButler.Metadata;

/**
 * Binding base of layout_promo_series_ad_butler_item, an AdButler series-promo ad page
 * (AdCtaBinding is its implementation; the views come in the order of its super call, the same
 * order as AdNotifyButtonBindingBase's in-house twin): the included ad player, the card, the
 * content block, the call-to-action group hidden while the player controls show, the CTA icon
 * and text, the titles and the release date (text, badge and its container), with the ad's
 * holder, its metadata and the feed's ad view state as variables.
 */
public abstract class AdCtaBindingBase extends ViewDataBinding {
    @NonNull
    public final AdInnerBinding adsView;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final ConstraintLayout adContainer;
    @NonNull
    public final Group ctaGroup;
    @NonNull
    public final ImageView ctaIcon;
    @NonNull
    public final TextView featureTitleText;
    @NonNull
    public final TextView releaseDateBadge;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final TextView adTitleText;
    @NonNull
    public final ConstraintLayout releaseDateContainer;
    @Bindable
    public AdViewState adViewState;
    @Bindable
    public Metadata metadata;
    @Bindable
    public AdButlerItemViewHolder viewHolder;

    public AdCtaBindingBase(Object bindingComponent, View root, AdInnerBinding adsView, CardView adCard, ConstraintLayout adContainer, Group ctaGroup, ImageView ctaIcon, TextView featureTitleText, TextView releaseDateBadge, TextView ctaText, TextView releaseDateText, TextView adTitleText, ConstraintLayout releaseDateContainer) {
        super(bindingComponent, root, 2);
        this.adsView = adsView;
        this.adCard = adCard;
        this.adContainer = adContainer;
        this.ctaGroup = ctaGroup;
        this.ctaIcon = ctaIcon;
        this.featureTitleText = featureTitleText;
        this.releaseDateBadge = releaseDateBadge;
        this.ctaText = ctaText;
        this.releaseDateText = releaseDateText;
        this.adTitleText = adTitleText;
        this.releaseDateContainer = releaseDateContainer;
    }

    public abstract void setAdViewState(@Nullable AdViewState adViewState);

    public abstract void setMetadata(@Nullable Metadata metadata);

    public abstract void setViewHolder(@Nullable AdButlerItemViewHolder viewHolder);
}
