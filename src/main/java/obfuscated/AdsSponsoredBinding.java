/*
 * Binds a sponsored-ad card layout. It holds a listener and an item, passes them to an included ad
 * view binding, shows or hides a content group from an observable flag reached through the item,
 * and sends two click sources back to the listener. Setters and observable changes only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes the bits and updates only the
 * views whose inputs changed. Bits: 1 is the flag, 2 the included binding, 4 the item, 8 the
 * listener and 16 a full rebind.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class AdsSponsoredBinding extends AdsSponsoredLayoutBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 16 before any binding
     * pass runs.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickCallback buttonClickCallback;
    @Nullable
    public final ClickCallback textClickCallback;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_ads_view"}, new int[]{5}, new int[]{R.layout.layout_ads_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_sponsored, 6);
    }

    public AdsSponsoredBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private AdsSponsoredBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings: 0 card, 1 inner ConstraintLayout, 2 action button, 3
        // secondary text, 4 content group, 5 included ad view.
        super(bindingComponent, view, (AdInnerBinding) bindings[5], (CardView) bindings[0], (Button) bindings[2], (Group) bindings[4], (TextView) bindings[3]);
        // Makes the included binding report to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(adsView);
        cardView.setTag(null);
        actionButton.setTag(null);
        contentGroup.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        secondaryText.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to tell the button from
        // the text.
        buttonClickCallback = new ClickCallback(this, 1);
        textClickCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                AdViewState listener = this.listener;
                if (listener != null) {
                    listener.onTitleClick();
                }
            }
        } else {
            AdClickHandler item = this.item;
            AdViewState listener = this.listener;
            if (listener != null) {
                listener.onInHouseAdLoaded(item);
            }
        }
    }

    @Override
    public final void setListener(@Nullable AdViewState listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 8 makes the next pass give the listener to the included ad view.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable AdClickHandler item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 makes the next pass recompute content visibility and give the ad to the
            // included view.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdClickHandler item = this.item;
        AdViewState listener = this.listener;
        ObservableBoolean collapsed = null;
        AdPlaybackController ad = null;
        int contentVisibility = 0;
        // 0x15 is bits 1, 4 and 16. Example: after only setItem the flags are 4, so this block
        // runs, 4 & 0x18 is 0 so setModel is skipped, 4 & 0x14 sets the ad content, and 4 & 0x10
        // leaves the click listeners alone.
        if ((dirtyFlags & 0x15L) != 0L) {
            // A null at any link from item to ad to state leaves the flag null, which counts as
            // false and keeps the group visible.
            if (item != null) {
                ad = item.getAdsVM();
            }
            AdAttributes state = null;
            if (ad != null) {
                state = ad.getSeekBarController();
            }
            if (state != null) {
                collapsed = state.getShowControls();
            }
            // Watches the flag in slot 0 so its changes return through onFieldChange as bit 1.
            updateRegistration(0, collapsed);
            boolean isCollapsed = false;
            if (collapsed != null) {
                isCollapsed = collapsed.get();
            }
            dirtyFlags |= isCollapsed ? 64L : 32L;
            if (isCollapsed) {
                // Collapsed hides the content; otherwise it stays 0, View.VISIBLE.
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            adsView.setModel(listener);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            adsView.setAdContent(ad);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Set only on a full rebind, since the two callbacks are final and never change.
            actionButton.setOnClickListener(buttonClickCallback);
            secondaryText.setOnClickListener(textClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            contentGroup.setVisibility(contentVisibility);
        }
        // Runs the included view's own pending bindings after its inputs were set above.
        executeBindingsOn(adsView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return adsView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone selects every block in executeBindings,
            // because each mask includes it.
            dirtyFlags = 16L;
        }
        adsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeCollapsed((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAdsView((AdInnerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollapsed(ObservableBoolean collapsed, int fieldId) {
        // Only field id 0 marks the flag dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdsView(AdInnerBinding adsView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids match the ones setItem and setListener announce; unknown ids return false and the
        // value is ignored.
        if (98 == variableId) {
            setItem((AdClickHandler) value);
        } else {
            if (20 != variableId) {
                return false;
            }
            setListener((AdViewState) value);
        }
        return true;
    }
}
