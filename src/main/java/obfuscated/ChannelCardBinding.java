/*
 * Holds the views of a promo card layout (thumbnail, logo, an ExoPlayer PlayerView, an included
 * controls overlay, and title, subtitle and duration texts) plus the variables the layout binds
 * against. The generated subclass implements the four abstract setters, so callers pass card
 * state, player state, the series item and the tap handler through them rather than by writing the
 * public fields.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.trelltv.SelravoTvSeriesPromoItemVm;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data-binding holder for a promo card with a video player and a controls overlay. It has three
 * bindable variables: cardState, playerState and selravoTvItem.
 */
public abstract class ChannelCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
     * together.
     */
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final CardView cardView;
    @Bindable
    public AdViewState cardState;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final PlayerView playerView;
    @Bindable
    public AdAttributes playerState;
    @NonNull
    public final LinearLayout infoContainer;
    /**
     * A view passed in as its own argument, separate from the root view handed to the superclass.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public SelravoTvSeriesPromoItemVm selravoTvItem;
    /** The promo card's taps (card, subscribe, unsubscribe), as SelravoTvSeriesPromoItemBinding dispatches them. */
    @Bindable
    public AdActions adActions;
    /**
     * Binding of the included controls overlay; the overlay's own views are reached through it,
     * not through fields of this class.
     */
    @NonNull
    public final ControlsBinding overlayBinding;
    @NonNull
    public final ImageView thumbnail;

    public ChannelCardBinding(Object obj, View view, View rootView, CardView cardView, Group badgeGroup, ImageView thumbnail, ImageView logo, PlayerView playerView, ControlsBinding controlsBinding, LinearLayout infoContainer, AppCompatTextView titleText, View dividerView, TextView subtitleText, TextView durationText, LinearLayout controlsContainer, ConstraintLayout contentLayout) {
        // The 7 is the number of local observable fields ViewDataBinding tracks for change
        // notifications in this layout.
        super(obj, view, 7);
        this.rootView = rootView;
        this.cardView = cardView;
        this.badgeGroup = badgeGroup;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.playerView = playerView;
        this.overlayBinding = controlsBinding;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.controlsContainer = controlsContainer;
        this.contentLayout = contentLayout;
    }

    public abstract void setCardState(@Nullable AdViewState cardState);

    public abstract void setPlayerState(@Nullable AdAttributes playerState);

    public abstract void setSelravoTvItem(@Nullable SelravoTvSeriesPromoItemVm selravoTvItem);
    public abstract void setAdActions(@Nullable AdActions adActions);
}
