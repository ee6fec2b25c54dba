/*
 * Binds an ad card layout to two variables, a holder and a view state, and keeps its views in step
 * with them. Setters and observed fields record what changed as bits in dirtyFlags and then
 * request a rebind. executeBindings later reads and clears those bits, pulls the item texts,
 * release dates and playing flag from the holder, and writes only the affected values into the
 * views and the included ads layout. Clicks on the content area and the two title views come back
 * through one callback keyed by a numeric id and are passed on to the view state.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.watch.model.AdItem;
import app.selravo.R;

public final class AdNotifyButtonBinding extends AdNotifyButtonBindingBase implements ClickCallback.Listener {
    /**
     * The three listeners are created once in the constructor with ids 2, 3 and 1. That id is what
     * _internalCallbackOnClick receives to tell which view was clicked.
     */
    @Nullable
    public final ClickCallback featureTitleClickListener;
    @Nullable
    public final ClickCallback adTitleClickListener;
    @Nullable
    public final ClickCallback contentClickListener;
    /**
     * Bits of pending work: 1 is the included ads layout, 2 the item field, 4 the playing flag, 8
     * the holder, 16 the view state and 32 a full rebind. Every read and write here happens under
     * synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The array has 13 binding slots. Slots 0 to 8 are tagged views, slot 9 is the included
     * layout_ads_view placed inside slot 1, and slots 10 to 12 are views found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_ads_view"}, new int[]{9}, new int[]{R.layout.layout_ads_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_btn_cta, 10);
        viewsWithIds.put(R.id.tv_btn_cta_text, 11);
        viewsWithIds.put(R.id.iv_sponsored, 12);
    }

    /**
     * mapBindings walks the view tree once and fills the 13-slot array that the private
     * constructor unpacks.
     */
    public AdNotifyButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private AdNotifyButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AdInnerBinding) bindings[9], (CardView) bindings[0], (ConstraintLayout) bindings[2], (Group) bindings[8], (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (ConstraintLayout) bindings[5]);
        // All bits are set at first. invalidateAll below then replaces them with 32, which alone
        // selects every block of executeBindings.
        this.dirtyFlags = -1L;
        // Links the included ads binding to this one as its container.
        setContainedBinding(this.layoutAdsView);
        // mapBindings found these views by their tags, and the tags are cleared once the views are
        // held in fields.
        this.adCard.setTag(null);
        this.contentLayout.setTag(null);
        this.contentGroup.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.featureTitleText.setTag(null);
        this.releaseDateText.setTag(null);
        this.adTitleText.setTag(null);
        this.releaseCountdownText.setTag(null);
        this.releaseInfoLayout.setTag(null);
        setRootTag(view);
        this.featureTitleClickListener = new ClickCallback(this, 2);
        this.adTitleClickListener = new ClickCallback(this, 3);
        this.contentClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Ids 2 and 3, the feature title and the ad title, both call onTitleClick. Id 1, the content
     * area, calls onItemClick with the current holder. Nothing happens when viewState is null or
     * the id is anything else.
     */
    @Override // obfuscated.ClickCallback.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean hasViewState = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AdViewState adViewState = this.viewState;
                    if (adViewState != null) {
                        hasViewState = true;
                    }
                    if (hasViewState) {
                        adViewState.onTitleClick();
                    }
                }
            } else {
                AdViewState adViewState2 = this.viewState;
                if (adViewState2 != null) {
                    hasViewState = true;
                }
                if (hasViewState) {
                    adViewState2.onTitleClick();
                }
            }
        } else {
            AdNotifyButtonHolder adNotifyButtonHolder = this.holder;
            AdViewState adViewState3 = this.viewState;
            boolean hasViewState2 = adViewState3 != null;
            if (hasViewState2) {
                adViewState3.onItemClick(adNotifyButtonHolder);
            }
        }
    }

    /**
     * Sets bit 16 and reports property 20, which is the id setVariable routes to this setter. The
     * new state reaches the included layout on the next pass.
     */
    @Override // obfuscated.AdNotifyButtonBindingBase
    public final void setViewState(@Nullable AdViewState adViewState) {
        this.viewState = adViewState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Sets bit 8 and reports property 98. A new holder re-reads both the item field and the
     * playing flag, because masks 42 and 44 both contain 8.
     */
    @Override // obfuscated.AdNotifyButtonBindingBase
    public final void setHolder(@Nullable AdNotifyButtonHolder adNotifyButtonHolder) {
        this.holder = adNotifyButtonHolder;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * dirtyFlags is copied and cleared under the lock. A setter running while views are written
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdNotifyButtonHolder adNotifyButtonHolder = this.holder;
        AdViewState adViewState = this.viewState;
        AdPlaybackController adModel = null;
        int groupVisibility = 0;
        String adTitle = null;
        String seriesReleaseDate = null;
        String serverDate = null;
        String featureTitle = null;
        // 46 is 32|8|4|2. For example, if only the item field changed, flags is 2: 2&46 and 2&42
        // are nonzero but 2&44 is zero, so only the text values are recomputed.
        if ((46 & flags) != 0) {
            if ((flags & 44) != 0) {
                if (adNotifyButtonHolder != null) {
                    adModel = adNotifyButtonHolder.getAdsVM();
                } else {
                    adModel = null;
                }
                AdAttributes playerProgressPresenter = adModel != null ? adModel.getSeekBarController() : null;
                ObservableBoolean isPlaying;
                if (playerProgressPresenter != null) {
                    isPlaying = playerProgressPresenter.getPlaying();
                } else {
                    isPlaying = null;
                }
                // Registration is redone on every pass so local field 2 follows the current
                // ObservableBoolean. A later change to it comes back through onFieldChange as bit
                // 4.
                updateRegistration(2, isPlaying);
                // A missing holder, controller or flag counts as not playing, which leaves the
                // group visible.
                boolean playing = isPlaying != null ? isPlaying.get() : false;
                if ((flags & 44) != 0) {
                    if (playing) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // While playing, the content group is GONE so the ad view shows; otherwise
                // VISIBLE.
                if (playing) {
                    groupVisibility = View.GONE;
                } else {
                    groupVisibility = View.VISIBLE;
                }
            }
            if ((flags & 42) != 0) {
                NonNullObservableField<AdItem> adItemField;
                if (adNotifyButtonHolder != null) {
                    adItemField = adNotifyButtonHolder.getItemHolder();
                } else {
                    adItemField = null;
                }
                // The item field is registered the same way as local field 1, which feeds bit 2.
                updateRegistration(1, adItemField);
                AdItem adItem = adItemField != null ? adItemField.get() : null;
                // With no item, all four strings stay null and the views receive null.
                if (adItem != null) {
                    adTitle = adItem.getAdTitle();
                    seriesReleaseDate = adItem.getSeriesReleaseDate();
                    serverDate = adItem.getServerDate();
                    featureTitle = adItem.getFeatureTitle();
                }
            }
        }
        // 48 is 32|16, so the view state is passed on only when it changed or on a full rebind.
        if ((flags & 48) != 0) {
            this.layoutAdsView.setModel(adViewState);
        }
        // 40 is 32|8, and any flags matching it also match 44. That means adModel has always been
        // computed in that block by the time this runs.
        if ((flags & 40) != 0) {
            this.layoutAdsView.setAdContent(adModel);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((flags & 32) != 0) {
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.featureTitleText.setOnClickListener(this.featureTitleClickListener);
            this.adTitleText.setOnClickListener(this.adTitleClickListener);
        }
        if ((flags & 44) != 0) {
            this.contentGroup.setVisibility(groupVisibility);
        }
        if ((flags & 42) != 0) {
            TextViewBindingAdapter.setText(this.featureTitleText, featureTitle);
            // The same two date strings drive both text views, which differ only in the final
            // boolean argument.
            TimeBindingAdapters.setDateTimeText(this.releaseDateText, serverDate, seriesReleaseDate, false);
            TextViewBindingAdapter.setText(this.adTitleText, adTitle);
            TimeBindingAdapters.setDateTimeText(this.releaseCountdownText, serverDate, seriesReleaseDate, true);
            TimeBindingAdapters.setBackgroundByDate(this.releaseInfoLayout, serverDate, seriesReleaseDate);
        }
        // Runs the included layout's pending bindings in this same pass, after its variables have
        // been set.
        ViewDataBinding.executeBindingsOn(this.layoutAdsView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutAdsView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.layoutAdsView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            }
            NonNullObservableField<AdItem> nonNullObservableField = (NonNullObservableField) object;
            boolean changed2 = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                changed2 = true;
            }
            return changed2;
        }
        AdInnerBinding adInnerBinding = (AdInnerBinding) object;
        boolean changed3 = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed3 = true;
        }
        return changed3;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAdsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (98 == variableId) {
            setHolder((AdNotifyButtonHolder) variable);
            return true;
        } else if (20 != variableId) {
            return false;
        } else {
            setViewState((AdViewState) variable);
            return true;
        }
    }
}
