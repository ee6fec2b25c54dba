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
 * Binding base of layout_selravo_tv_ad_butler_item, an AdButler ad card of the TV feed
 * (AdsCardBinding is its implementation; the views come in the order of its super call): the
 * included ad player, the card, the action button (mboundView2), the group hidden while the
 * player controls show (mboundView4) and the second tappable text (mboundView6), with the ad
 * wrapper and the feed's ad view state as variables.
 */
public abstract class AdsCardBindingBase extends ViewDataBinding {
    @NonNull
    public final AdInnerBinding adInnerBinding;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button mboundView2;
    @NonNull
    public final Group mboundView4;
    @NonNull
    public final TextView mboundView6;
    @Bindable
    public AdButlerAdWrapper viewModel;
    @Bindable
    public AdViewState handler;

    public AdsCardBindingBase(Object bindingComponent, View root, AdInnerBinding adInnerBinding, CardView cardView, Button mboundView2, Group mboundView4, TextView mboundView6) {
        super(bindingComponent, root, 2);
        this.adInnerBinding = adInnerBinding;
        this.cardView = cardView;
        this.mboundView2 = mboundView2;
        this.mboundView4 = mboundView4;
        this.mboundView6 = mboundView6;
    }

    public abstract void setViewModel(@Nullable AdButlerAdWrapper viewModel);

    public abstract void setHandler(@Nullable AdViewState handler);
}
