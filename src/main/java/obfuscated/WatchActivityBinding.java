/*
 * Concrete data binding for a ConstraintLayout-rooted watch screen that embeds five included
 * layouts (body, trail, seek bar, lower banner ads and L2 banner) and several plain views. Two
 * variables, a CommentActionHandler view model and a TrailNudgeViewModel item, are set through
 * setVariable or the typed setters; each setter raises a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, forwards whichever
 * variables changed to the included bindings, then executes each of the five. Lifecycle owner,
 * invalidation and pending checks are passed on to the same five children.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class WatchActivityBinding extends LayoutDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The includes sit under the root at index 0 and take slots 1 to 5 in the listed order,
        // each paired with its layout resource; for example, slot 3 is watch_seek_bar_layout.
        sIncludes.setIncludes(0, new String[]{"watch_body", "trail_layout", "watch_seek_bar_layout", "lower_banner_ads_layout", "layout_l2_banner"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.watch_body, R.layout.trail_layout, R.layout.watch_seek_bar_layout, R.layout.lower_banner_ads_layout, R.layout.layout_l2_banner});
        // Views reached only by id take the remaining slots, 6 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_mid, 6);
        sViewsWithIds.put(R.id.guideline_horizontal_mid, 7);
        sViewsWithIds.put(R.id.seek_backward_overlay, 8);
        sViewsWithIds.put(R.id.seek_backward_text, 9);
        sViewsWithIds.put(R.id.seek_backward_animation, 10);
        sViewsWithIds.put(R.id.seek_forward_overlay, 11);
        sViewsWithIds.put(R.id.seek_forward_text, 12);
        sViewsWithIds.put(R.id.seek_forward_animation, 13);
        sViewsWithIds.put(R.id.top_gradient_view, 14);
        sViewsWithIds.put(R.id.bottom_gradient_view, 15);
        sViewsWithIds.put(R.id.barrier_banner, 16);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 follow field changes of the includes at local ids 0 to 4, 32 marks
     * viewModel, 64 marks item, and 128 is the full-invalidation bit; the starting -1 has every
     * bit set.
     */
    public long dirtyFlags = -1L;

    public WatchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WatchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static tables, so bindings[1] is the watch_body include and
        // bindings[15] is bottom_gradient_view; the super constructor takes them in its own
        // parameter order, not in slot order.
        super(bindingComponent, root, (View) bindings[15], (Guideline) bindings[6], (ItemBinding) bindings[5],
                (BaseTrailBinding) bindings[4], (WatchBodyBinding) bindings[1], (ImageView) bindings[10],
                (View) bindings[8], (TextView) bindings[9], (ImageView) bindings[13], (View) bindings[11],
                (TextView) bindings[12], (View) bindings[14], (TrailWatchBindingBase) bindings[2],
                (ProgressBinding) bindings[3]);
        Barrier barrierBanner = (Barrier) bindings[16];
        Guideline guidelineHorizontalMid = (Guideline) bindings[7];
        // Linking each include to this parent routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.layoutL2Banner);
        setContainedBinding(this.lowerBannerAdsLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.watchBody);
        setContainedBinding(this.trailLayout);
        setContainedBinding(this.watchSeekBarLayout);
        // Tagging the root and then invalidating makes the first pass bind both variables and all
        // five children.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so anything it observes follows this screen's lifecycle.
        this.watchBody.setLifecycleOwner(lifecycleOwner);
        this.trailLayout.setLifecycleOwner(lifecycleOwner);
        this.watchSeekBarLayout.setLifecycleOwner(lifecycleOwner);
        this.lowerBannerAdsLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutL2Banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit of this binding is set; the children are asked only after the
            // lock is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.watchBody.hasPendingBindings() || this.trailLayout.hasPendingBindings() || this.watchSeekBarLayout.hasPendingBindings() || this.lowerBannerAdsLayout.hasPendingBindings() || this.layoutL2Banner.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, and it passes both masks in executeBindings (160 = 128 | 32 and
            // 192 = 128 | 64), so the next pass pushes both variables.
            this.dirtyFlags = 128;
        }
        this.watchBody.invalidateAll();
        this.trailLayout.invalidateAll();
        this.watchSeekBarLayout.invalidateAll();
        this.lowerBannerAdsLayout.invalidateAll();
        this.layoutL2Banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 and 98 are the same ids that setViewModel and setItem pass to notifyPropertyChanged.
        // A value of the wrong type makes the cast throw, and any other id returns false.
        if (21 == variableId) {
            setViewModel((CommentActionHandler) variable);
            return true;
        }
        if (98 == variableId) {
            setItem((TrailNudgeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each local field id stands for one include and sets its own bit, and only fieldId 0
        // marks it dirty; for example, localFieldId 3 with fieldId 0 casts to WatchBodyBinding and
        // ORs in 8. Ids above 4 return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ProgressBinding seekBarBinding = (ProgressBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    WatchBodyBinding bodyBinding = (WatchBodyBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                TrailWatchBindingBase trailBinding = (TrailWatchBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ItemBinding bannerBinding = (ItemBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        BaseTrailBinding adsBinding = (BaseTrailBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(@Nullable CommentActionHandler viewModel) {
        // The field is stored first, then bit 32 is raised under the lock; observers are notified
        // with id 21 and a rebind is scheduled, which mask 160 picks up.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable TrailNudgeViewModel item) {
        // Same sequence as setViewModel, but with bit 64, id 98 and mask 192.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and the field zeroed under one lock, so bits raised during
            // this pass stay for the next one rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WatchPlayerState playerState = null;
        CommentActionHandler commentActionHandler = this.viewModel;
        TrailNudgeViewModel item = this.item;
        // viewModelDirty is nonzero when bit 32 or bit 128 is set, and itemDirty when bit 64 or
        // bit 128 is set. For example, after only setItem the flags are 64: 64 & 160 = 0 and 64 &
        // 192 = 64, so only the item branch runs.
        long viewModelDirty = dirtyFlags & 160;
        long itemDirty = dirtyFlags & 192;
        // When item is null, playerState stays null, so the seek bar's chapter state is cleared
        // along with the other item values.
        if (itemDirty != 0 && item != null) {
            playerState = item.getAdSession();
        }
        if (viewModelDirty != 0) {
            // The L2 banner and the seek bar receive the handler only if it implements
            // CardEventListener, otherwise null; the ads and trail layouts take it as it is.
            this.layoutL2Banner.setItem(commentActionHandler instanceof CardEventListener ? (CardEventListener) commentActionHandler : null);
            this.lowerBannerAdsLayout.setActionHandler(commentActionHandler);
            this.trailLayout.setListener(commentActionHandler);
            this.watchSeekBarLayout.setControlState(commentActionHandler instanceof CardEventListener ? (CardEventListener) commentActionHandler : null);
        }
        if (itemDirty != 0) {
            this.layoutL2Banner.setViewModel(item);
            this.lowerBannerAdsLayout.setTrailItemVM(item);
            this.trailLayout.setTrailViewModel(item);
            this.watchSeekBarLayout.setTrackState(item);
            this.watchSeekBarLayout.setChapterState(playerState);
        }
        // All five children are executed on every pass, whether or not this binding's own
        // variables changed.
        ViewDataBinding.executeBindingsOn(this.watchBody);
        ViewDataBinding.executeBindingsOn(this.trailLayout);
        ViewDataBinding.executeBindingsOn(this.watchSeekBarLayout);
        ViewDataBinding.executeBindingsOn(this.lowerBannerAdsLayout);
        ViewDataBinding.executeBindingsOn(this.layoutL2Banner);
    }
}
