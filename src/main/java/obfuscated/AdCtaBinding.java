/*
 * Binds an ad card layout to three variables, which are metadata, the view holder and the ad view
 * state, and forwards work to an included AdInnerBinding. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose mask matches: texts and dates from metadata, CTA group visibility from the
 * observable showControls reached through the view holder, and the included binding's model and
 * content. Clicks on the container and the two title texts arrive in _internalCallbackOnClick and
 * go to the ad view state. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.ads.model.adButler.Metadata;
import app.selravo.R;

public final class AdCtaBinding extends AdCtaBindingBase implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Dirty bits are 0x1 for the included binding, 0x2 for showControls, 0x4 for metadata, 0x8 for
     * the view holder, 0x10 for the ad view state and 0x20 for the full rebind set by
     * invalidateAll; they are read and written under the lock on this.
     */
    public long dirtyFlags;
    @Nullable
    public final ClickCallback clickCallback2;
    @Nullable
    public final ClickCallback clickCallback3;
    @Nullable
    public final ClickCallback clickCallback1;

    static {
        // Thirteen slots, matching the indices 0 to 12 that the constructor casts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The layout_ads_view included under slot 1 is stored at bindings index 9, which the
        // constructor casts to AdInnerBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_ads_view"}, new int[]{9}, new int[]{R.layout.layout_ads_view});
        VIEW_ID_MAP = new SparseIntArray();
        // Views found by these ids land in slots 10 to 12 of the bindings array.
        VIEW_ID_MAP.put(R.id.iv_btn_cta, 10);
        VIEW_ID_MAP.put(R.id.tv_btn_cta_text, 11);
        VIEW_ID_MAP.put(R.id.iv_sponsored, 12);
    }

    public AdCtaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The root is walked once, and the resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, AdCtaBinding.INCLUDES, AdCtaBinding.VIEW_ID_MAP));
    }

    // The mapped views are needed by the super constructor, so they are resolved once and passed along.
    private AdCtaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The slot order here must follow the super constructor's parameter order; slot 1, the
        // inner ConstraintLayout, is not passed on and only has its tag cleared below.
        super(bindingComponent, root, (AdInnerBinding) bindings[9], (CardView) bindings[0], (ConstraintLayout) bindings[2], (Group) bindings[8], (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (ConstraintLayout) bindings[5]);
        // -1 marks everything dirty until invalidateAll below narrows it to 0x20.
        this.dirtyFlags = -1L;
        // Registers adsView as a child binding of this one.
        this.setContainedBinding(super.adsView);
        // Clears each bound view's tag now that mapBindings has located it.
        super.adCard.setTag(null);
        super.adContainer.setTag(null);
        super.ctaGroup.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        super.featureTitleText.setTag(null);
        super.releaseDateText.setTag(null);
        super.adTitleText.setTag(null);
        super.releaseDateBadge.setTag(null);
        super.releaseDateContainer.setTag(null);
        this.setRootTag(root);
        // Ids 1 to 3 are the sourceId values _internalCallbackOnClick tests; executeBindings
        // attaches 1 to the ad container, 2 to the feature title and 3 to the ad title.
        this.clickCallback2 = new ClickCallback(this, 2);
        this.clickCallback3 = new ClickCallback(this, 3);
        this.clickCallback1 = new ClickCallback(this, 1);
        // Runs last, so the first rebind covers every view once the callbacks and the include are
        // in place.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Source 1 (the ad container) calls bindAdButlerItem; sources 2 and 3 (the two title
        // texts) call updateAdButlerItem; any other id does nothing. Without an adViewState the
        // click is dropped, and viewHolder is passed even when it is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final AdButlerItemViewHolder viewHolder = this.viewHolder;
                    final AdViewState adViewState = this.adViewState;
                    final boolean hasState = adViewState != null;
                    if (hasState) {
                        adViewState.updateAdButlerItem(viewHolder);
                    }
                }
            } else {
                final AdButlerItemViewHolder viewHolder = this.viewHolder;
                final AdViewState adViewState = this.adViewState;
                final boolean hasState = adViewState != null;
                if (hasState) {
                    adViewState.updateAdButlerItem(viewHolder);
                }
            }
        } else {
            final AdButlerItemViewHolder viewHolder = this.viewHolder;
            final AdViewState adViewState = this.adViewState;
            final boolean hasState = adViewState != null;
            if (hasState) {
                adViewState.bindAdButlerItem(viewHolder);
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; false tells the
        // caller the id is not a variable of this layout.
        switch (variableId) {
            default: {
                return false;
            }
            case 64: {
                this.setMetadata((Metadata) variable);
                return true;
            }
            case 98: {
                this.setViewHolder((AdButlerItemViewHolder) variable);
                return true;
            }
            case 20: {
                this.setAdViewState((AdViewState) variable);
                return true;
            }
        }
    }

    @Override
    public final void setAdViewState(@Nullable final AdViewState adViewState) {
        this.adViewState = adViewState;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x30, so a new state re-sets just the included
            // binding's model.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setMetadata(@Nullable final Metadata metadata) {
        this.metadata = metadata;
        synchronized (this) {
            // Bit 0x4 falls in mask 0x24, so only the title, feature title and date views are
            // refreshed.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void setViewHolder(@Nullable final AdButlerItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x8 falls in masks 0x2A and 0x28. For example, flags 0x8 give 0x8 & 0x2A = 0x8,
            // so CTA visibility and ad content are refreshed, while 0x8 & 0x24 = 0 leaves the
            // texts alone.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and reset happen under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Metadata metadata = this.metadata;
        final AdButlerItemViewHolder viewHolder = this.viewHolder;
        final AdViewState adViewState = this.adViewState;
        String adTitle;
        String adFeatureTitle;
        String adReleaseDate;
        // A null metadata clears all three texts and the dates.
        if ((flags & 0x24L) != 0L && metadata != null) {
            adTitle = metadata.getAdTitle();
            adFeatureTitle = metadata.getAdFeatureTitle();
            adReleaseDate = metadata.getAdReleaseDate();
        } else {
            adReleaseDate = null;
            adTitle = null;
            adFeatureTitle = null;
        }
        // Bits 0x2, 0x8 and 0x20: the observable changed, the holder changed, or a full rebind.
        final long controlsFlags = flags & 0x2AL;
        AdPlaybackController playbackController;
        int visibility;
        if (controlsFlags != 0L) {
            // Any null link in the holder, controller, seek bar chain leaves showControls null and
            // controlsShown false, so the CTA group stays visible.
            if (viewHolder != null) {
                playbackController = viewHolder.getAdsViewModel();
            } else {
                playbackController = null;
            }
            AdAttributes seekBarController;
            if (playbackController != null) {
                seekBarController = playbackController.getSeekBarController();
            } else {
                seekBarController = null;
            }
            ObservableBoolean showControls;
            if (seekBarController != null) {
                showControls = seekBarController.getShowControls();
            } else {
                showControls = null;
            }
            // Registers showControls under local id 1 so its changes reach onFieldChange; passing
            // null drops any earlier registration.
            this.updateRegistration(1, showControls);
            boolean controlsShown;
            if (showControls != null) {
                controlsShown = showControls.get();
            } else {
                controlsShown = false;
            }
            if (controlsFlags != 0L) {
                flags |= controlsShown ? 0x80L : 0x40L;
            }
            // The CTA group is GONE while playback controls are shown and VISIBLE otherwise.
            if (controlsShown) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            // This null is never bound, because mask 0x28 is a subset of 0x2A, so setAdContent
            // only runs when the branch above has computed the controller.
            playbackController = null;
            visibility = View.VISIBLE;
        }
        if ((flags & 0x30L) != 0L) {
            super.adsView.setModel(adViewState);
        }
        if ((flags & 0x28L) != 0L) {
            super.adsView.setAdContent(playbackController);
        }
        if ((flags & 0x20L) != 0L) {
            // Listeners are set only on a full rebind (0x20), since the three callback objects are
            // created once and never change.
            super.adContainer.setOnClickListener(this.clickCallback1);
            super.featureTitleText.setOnClickListener(this.clickCallback2);
            super.adTitleText.setOnClickListener(this.clickCallback3);
        }
        if ((flags & 0x2AL) != 0L) {
            super.ctaGroup.setVisibility(visibility);
        }
        if ((flags & 0x24L) != 0L) {
            TextAdapters.setText(super.featureTitleText, adFeatureTitle);
            // The same date goes to two views, the first with the final flag false and the badge
            // with it true, and it also sets the container background.
            TimeBindingAdapters.setDateTimeText(super.releaseDateText, null, adReleaseDate, false);
            TextAdapters.setText(super.adTitleText, adTitle);
            TimeBindingAdapters.setDateTimeText(super.releaseDateBadge, null, adReleaseDate, true);
            TimeBindingAdapters.setBackgroundByDate(super.releaseDateContainer, null, adReleaseDate);
        }
        // Runs the included binding on every pass, whatever the bits.
        ViewDataBinding.executeBindingsOn(super.adsView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.adsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone selects every branch of executeBindings.
            this.dirtyFlags = 32L;
        }
        super.adsView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local id 0 is the included AdInnerBinding and local id 1 is the showControls observable
        // registered in executeBindings. Only fieldId 0 sets a bit and returns true; any other
        // change returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final ObservableBoolean showControls = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 0x2 is in mask 0x2A, so the CTA visibility is recomputed from the new
                    // value.
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        final AdInnerBinding adsView = (AdInnerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so both bindings use the same lifecycle owner.
        super.adsView.setLifecycleOwner(lifecycleOwner);
    }
}
