/*
 * Data binding for a promo card that shows either the included controls overlay or a
 * subscribe/unsubscribe area, with title, logo and date text taken from an item view model. Each
 * setter stores a variable, sets its dirty bit and requests a rebind, and observable fields
 * registered during executeBindings set their own bits through onFieldChange. executeBindings
 * clears the flags, reads only the values whose bits are set, and pushes them to the views and to
 * the included binding. The included binding also shares the invalidation and the lifecycle owner.
 * Clicks come back through three numbered callbacks to the ad actions.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.features.trelltv.SelravoTvSeriesPromoItemVm;
import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class SelravoTvSeriesPromoItemBinding extends ChannelCardBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback3;
    /**
     * Pending-change bits, guarded by this: 0x1 to 0x40 are the registered observables (bit 1<<n
     * for local id n), 0x80 the item, 0x100 actions and card state, 0x200 player state, and 0x400
     * a full invalidation; higher bits are set only on executeBindings' local copy, to record
     * which branch a derived value took.
     */
    public long mDirtyFlags;

    static {
        // There are nineteen binding slots: the included layout fills slot 10 inside the layout at
        // slot 1, and sViewsWithIds gives slots 11 to 18 to views that have ids but no
        // expressions; the constructor casts the slots to the base fields by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"ad_item_seek_bar_layout"}, new int[]{10}, new int[]{R.layout.ad_item_seek_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 11);
        sViewsWithIds.put(R.id.top_gradient_view, 12);
        sViewsWithIds.put(R.id.bottom_gradient_view, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.iv_sponsored, 15);
        sViewsWithIds.put(R.id.button_subscribe, 16);
        sViewsWithIds.put(R.id.button_unsubscribe_episode, 17);
        sViewsWithIds.put(R.id.ivLoading, 18);
    }

    public SelravoTvSeriesPromoItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills the 19-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private SelravoTvSeriesPromoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[13], (CardView) bindings[0], (Group) bindings[9],
                (ImageView) bindings[18], (ImageView) bindings[2], (PlayerView) bindings[11],
                (ControlsBinding) bindings[10], (LinearLayout) bindings[7], (AppCompatTextView) bindings[3],
                (View) bindings[12], (TextView) bindings[6], (TextView) bindings[5],
                (LinearLayout) bindings[8], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.badgeGroup.setTag(null);
        this.logo.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Makes the included controls binding a child of this one, so its rebinds run through this
        // binding.
        this.setContainedBinding(this.overlayBinding);
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.controlsContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        // Callback ids 1 to 3 are what _internalCallbackOnClick switches on: the card, the info
        // container and the controls container, wired in executeBindings.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // A click with no ad actions set does nothing, because the actions are read when the click
        // happens, not when it is bound.
        if (n == 1) {
            AdActions adActions = this.adActions;
            if (adActions != null) {
                adActions.onItemClick();
            }
        } else if (n == 2) {
            AdActions adActions = this.adActions;
            if (adActions != null) {
                adActions.onSubscribeClick();
            }
        } else if (n == 3) {
            AdActions adActions = this.adActions;
            if (adActions != null) {
                adActions.onUnsubscribeClick();
            }
        }
    }

    @Override
    public final void setAdActions(@Nullable AdActions adActions) {
        this.adActions = adActions;
        synchronized (this) {
            // This shares bit 0x100 with setCardState; no view expression reads the actions, so
            // the bit only causes the overlay model to be re-pushed.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The card's ad state (the base's cardState) goes to the included controls as their model, in the
     * same pass as the actions (bit 0x100).
     */
    @Override
    public final void setCardState(@Nullable AdViewState cardState) {
        this.cardState = cardState;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public final void setPlayerState(@Nullable AdAttributes adAttributes) {
        this.playerState = adAttributes;
        synchronized (this) {
            // Bit 0x200 falls in the overlay visibility mask 0x608, the subscription mask 0x68c
            // and the overlay view-model mask 0x600.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void setSelravoTvItem(@Nullable SelravoTvSeriesPromoItemVm selravoTvSeriesPromoItemVm) {
        this.selravoTvItem = selravoTvSeriesPromoItemVm;
        synchronized (this) {
            // Bit 0x80 invalidates every value derived from the item: the dates, the title, the
            // logo and, through 0x68c, the subscription state.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are read and cleared under one lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelravoTvSeriesPromoItemVm selravoTvSeriesPromoItemVm = this.selravoTvItem;
        AdActions adActions = this.adActions;
        AdAttributes adAttributes = this.playerState;
        String releaseDateTimeValue;
        String serverDateTimeValue;
        String titleValue;
        String placeholderImageValue;
        // Mask 0x4d3 covers the item, its four string observables and a full invalidation; each
        // inner mask re-registers and reads only its own field, and a value left null here is
        // never applied, because the view updates below test the same masks.
        if ((l & 0x4d3L) != 0L) {
            if ((l & 0x483L) != 0L) {
                ObservableField<String> releaseDateTime;
                ObservableField<String> serverDateTime;
                if (selravoTvSeriesPromoItemVm != null) {
                    releaseDateTime = selravoTvSeriesPromoItemVm.getReleaseDateTime();
                    serverDateTime = selravoTvSeriesPromoItemVm.getServerDateTime();
                } else {
                    releaseDateTime = null;
                    serverDateTime = null;
                }
                // Registering null drops the previous listener, so a cleared item stops reporting
                // field changes.
                this.updateRegistration(0, releaseDateTime);
                this.updateRegistration(1, serverDateTime);
                releaseDateTimeValue = releaseDateTime != null ? releaseDateTime.get() : null;
                serverDateTimeValue = serverDateTime != null ? serverDateTime.get() : null;
            } else {
                releaseDateTimeValue = null;
                serverDateTimeValue = null;
            }
            if ((l & 0x490L) != 0L) {
                ObservableField<String> title = selravoTvSeriesPromoItemVm != null ? selravoTvSeriesPromoItemVm.getTitle() : null;
                this.updateRegistration(4, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }
            if ((l & 0x4c0L) != 0L) {
                ObservableField<String> placeholderImage = selravoTvSeriesPromoItemVm != null ? selravoTvSeriesPromoItemVm.getPlaceholderImage() : null;
                this.updateRegistration(6, placeholderImage);
                placeholderImageValue = placeholderImage != null ? placeholderImage.get() : null;
            } else {
                placeholderImageValue = null;
            }
        } else {
            releaseDateTimeValue = null;
            serverDateTimeValue = null;
            titleValue = null;
            placeholderImageValue = null;
        }
        boolean adHidden;
        int badgeVisibility;
        int overlayVisibility;
        // Mask 0x68c covers the player state, the item, showControls, the subscription flag and a
        // full invalidation; a null player state or null showControls reads as false, which hides
        // the overlay.
        if ((l & 0x68cL) != 0L) {
            ObservableBoolean adVisible = adAttributes != null ? adAttributes.getShowControls() : null;
            this.updateRegistration(3, adVisible);
            boolean adVisibleValue = adVisible != null ? adVisible.get() : false;
            if ((l & 0x608L) != 0L) {
                if (adVisibleValue) {
                    l = l | 0x100000L | 4194304L;
                } else {
                    l = l | 0x80000L | 2097152L;
                }
            }
            adHidden = !adVisibleValue;
            if ((l & 0x68cL) != 0L) {
                // The ad-hidden bits 0x4000 and 0x10000 are what let the subscription observable
                // be read below, so while the overlay shows, that observable is neither read nor
                // registered.
                if (adHidden) {
                    l = l | 0x4000L | 65536L;
                } else {
                    l = l | 0x2000L | 32768L;
                }
            }
            if ((l & 0x608L) != 0L) {
                // The badge group and the overlay are never both shown.
                badgeVisibility = adVisibleValue ? View.GONE : View.VISIBLE;
                overlayVisibility = adVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
                overlayVisibility = 0;
            }
        } else {
            adHidden = false;
            badgeVisibility = 0;
            overlayVisibility = 0;
        }
        boolean userSubscribedValue;
        boolean notSubscribed;
        // 0x14000 is 0x4000 | 0x10000, so this block runs only when the ad is hidden.
        if ((l & 0x14000L) != 0L) {
            ObservableBoolean userSubscribed = selravoTvSeriesPromoItemVm != null ? selravoTvSeriesPromoItemVm.isUserSubscribed() : null;
            this.updateRegistration(2, userSubscribed);
            userSubscribedValue = userSubscribed != null ? userSubscribed.get() : false;
            notSubscribed = (l & 0x4000L) != 0L ? !userSubscribedValue : false;
        } else {
            userSubscribedValue = false;
            notSubscribed = false;
        }
        long subscriptionDirty = l & 0x68cL;
        int infoVisibility;
        int controlsVisibility;
        if (subscriptionDirty != 0L) {
            // The subscribe controls only show while no ad is visible.
            if (!adHidden) {
                notSubscribed = false;
            }
            if (!adHidden) {
                userSubscribedValue = false;
            }
            if (subscriptionDirty != 0L) {
                l |= notSubscribed ? 262144L : 131072L;
            }
            if ((l & 0x68cL) != 0L) {
                l |= userSubscribedValue ? 4096L : 2048L;
            }
            // Example: showControls false and subscribed false give adHidden true and
            // notSubscribed true, so the info container shows and the controls container hides;
            // subscribed true swaps them; showControls true forces both to false, so both hide.
            infoVisibility = notSubscribed ? View.VISIBLE : View.GONE;
            controlsVisibility = userSubscribedValue ? View.VISIBLE : View.GONE;
        } else {
            controlsVisibility = 0;
            infoVisibility = 0;
        }
        // Click listeners are set only on a full invalidation, since the callback objects never
        // change.
        if ((l & 0x400L) != 0L) {
            this.cardView.setOnClickListener(this.mCallback1);
            this.infoContainer.setOnClickListener(this.mCallback2);
            this.controlsContainer.setOnClickListener(this.mCallback3);
        }
        // Mask 0x608 leaves out the item bit because these two visibilities depend only on the
        // player state.
        if ((l & 0x608L) != 0L) {
            this.badgeGroup.setVisibility(badgeVisibility);
            this.overlayBinding.getRoot().setVisibility(overlayVisibility);
        }
        if ((l & 0x4c0L) != 0L) {
            // The logo reloads when the item or its placeholder image changes; a null URL is
            // passed to the loader unchanged.
            ImageLoader2.loadImage(this.logo, placeholderImageValue, null, null);
        }
        if ((l & 0x500L) != 0L) {
            // The included binding's model and view model are re-pushed only when their own source
            // bits are set.
            this.overlayBinding.setModel(this.cardState);
        }
        if ((l & 0x600L) != 0L) {
            this.overlayBinding.setViewModel(adAttributes);
        }
        if ((l & 0x68cL) != 0L) {
            this.infoContainer.setVisibility(infoVisibility);
            this.controlsContainer.setVisibility(controlsVisibility);
        }
        if ((l & 0x490L) != 0L) {
            TextAdapters.setText(this.titleText, titleValue);
        }
        if ((l & 0x483L) != 0L) {
            // Both date strings go to all three adapters, which differ only in the target view and
            // the boolean argument.
            TimeBindingAdapters.setDateTimeText(this.subtitleText, serverDateTimeValue, releaseDateTimeValue, false);
            TimeBindingAdapters.setDateTimeText(this.durationText, serverDateTimeValue, releaseDateTimeValue, true);
            TimeBindingAdapters.setBackgroundByDate(this.contentLayout, serverDateTimeValue, releaseDateTimeValue);
        }
        // Runs the included binding's pending work in the same pass, after the outer values have
        // been pushed to it.
        ViewDataBinding.executeBindingsOn(this.overlayBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included one has dirty flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.overlayBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: 0x400 is in every mask, so this one bit stands for a
            // rebind of everything.
            this.mDirtyFlags = 1024L;
        }
        // The included binding is invalidated as well, since its own views are bound separately.
        this.overlayBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // n is the local id passed to updateRegistration in executeBindings; only property id 0,
        // the whole-object change that ObservableField and ObservableBoolean send on set, marks
        // the bit and returns true.
        switch (n) {
            case 0: {
                // releaseDateTime
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // serverDateTime
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // isUserSubscribed
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                // adVisible
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                // title
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                // overlayBinding
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                // placeholderImage
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its lifecycle-aware observers
        // follow this card.
        this.overlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Ids 98, 8 and 78 match the ids the setters pass to notifyPropertyChanged; any other id,
        // the card state's included, returns false without storing anything.
        if (98 == n) {
            this.setSelravoTvItem((SelravoTvSeriesPromoItemVm)object);
        } else if (8 == n) {
            this.setAdActions((AdActions)object);
        } else {
            if (78 != n) return false;
            this.setPlayerState((AdAttributes)object);
        }
        return true;
    }
}
