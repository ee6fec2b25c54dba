package obfuscated;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of selravo_tv_ad_item_layout, an in-house ad card of the TV feed
 * (AdsSponsoredBinding is its implementation; the views come in the order of its super call): the
 * included ad player, the card, the action button, the content group hidden while the player
 * controls show and the secondary text, with the ad's click handler (item) and the feed's ad
 * view state (listener) as variables.
 */
public abstract class AdsSponsoredLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AdInnerBinding adsView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    public AdViewState listener;
    @Bindable
    public AdClickHandler item;

    public AdsSponsoredLayoutBinding(Object bindingComponent, View root, AdInnerBinding adsView, CardView cardView, Button actionButton, Group contentGroup, TextView secondaryText) {
        super(bindingComponent, root, 2);
        this.adsView = adsView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.secondaryText = secondaryText;
    }

    public abstract void setListener(@Nullable AdViewState listener);

    public abstract void setItem(@Nullable AdClickHandler item);
}
