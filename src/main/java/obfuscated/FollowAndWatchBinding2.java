/*
 * Binds a FollowAndWatchVM to a follow button: the button's alpha tracks the view model's
 * watch-now ObservableFloat, and clicks call onWatchNowClicked. Each change sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind: 1 for the alpha value, 2 for the view
 * model and 4 for a full refresh. executeBindings then clears the flags and applies only the parts
 * whose bits were set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.features.followandwatch.FollowAndWatchVM;
import app.selravo.R;

public final class FollowAndWatchBinding2 extends FollowAndWatchBinding implements ClickCallback.Listener {
    /**
     * Maps layout view ids to slots in the array filled by mapBindings; slots 0 and 1, the root
     * layout and the button, are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Nullable
    public final ClickCallback mCallback;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        int textSuggestionsId = R.id.text_suggestions;
        viewIds.put(textSuggestionsId, 2);
        viewIds.put(R.id.recycler_follow_creators, 3);
        viewIds.put(R.id.image_loader, 4);
        sViewsWithIds = viewIds;
    }

    public FollowAndWatchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FollowAndWatchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[4], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.followButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only registration 0, the alpha observable set up in executeBindings, is tracked, and
        // fieldId 0 sets bit 1 so the next pass reapplies the alpha.
        if (localFieldId != 0) {
            return false;
        }
        ObservableFloat watchNowButtonAlpha = (ObservableFloat) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setVm(@Nullable FollowAndWatchVM vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 98 is the same variable id that setVariable routes to setVm.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FollowAndWatchVM vm = this.vm;
        ObservableFloat watchNowButtonAlpha = null;
        // With no view model or no observable, the button alpha is set to 0.
        float alpha = 0.0F;
        // Mask 7 covers all three bits, so a new view model, a changed alpha or a full refresh
        // each re-read the alpha; after setVm, for example, the flags are 2, and 2 & 7 is
        // non-zero.
        long alphaDirty = 7L & dirtyFlags;
        if (alphaDirty != 0L) {
            if (vm != null) {
                watchNowButtonAlpha = vm.getWatchNowButtonAlpha();
            }

            // Re-registers slot 0 on the current observable, or on null when there is none; this
            // routes later changes into onFieldChange.
            this.updateRegistration(0, watchNowButtonAlpha);
            if (watchNowButtonAlpha != null) {
                alpha = watchNowButtonAlpha.get();
            }
        }

        // The click listener is attached only on a full refresh, since mCallback never changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.followButton.setOnClickListener(this.mCallback);
        }

        if (alphaDirty != 0L) {
            View button = this.followButton;
            button.setAlpha(alpha);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (98 == variableId) {
            this.setVm((FollowAndWatchVM) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks that arrive before a view model is set are ignored.
        FollowAndWatchVM vm = this.vm;
        if (vm != null) {
            vm.onWatchNowClicked();
        }
    }
}
