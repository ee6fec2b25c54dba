/*
 * Data binding for the notifications fragment layout. Static tables map tagged views and view ids
 * to eight binding slots, and the constructor casts each slot into a view or an included binding.
 * The overrides keep the progress, no-internet and no-notification bindings in step with this one.
 * Dirty state lives in mDirtyFlags, guarded by the instance monitor.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selravo.R;

public final class NotificationsFragmentBinding extends NotificationsFragmentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so that every bit reads dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final ActionBarBinding progressLayout;
    @Nullable
    public final ImageBindingBase noInternetLayout;

    static {
        // Slot 0 holds the progress and no-internet includes in slots 2 and 3, and slot 1 holds
        // the no-notification include in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_progress", "layout_no_internet_connection"}, new int[]{2, 3}, new int[]{R.layout.layout_progress, R.layout.layout_no_internet_connection});
        includedLayouts.setIncludes(1, new String[]{"layout_no_notification"}, new int[]{4}, new int[]{R.layout.layout_no_notification});
        // These views are found by id rather than by tag: swipe refresh in slot 5, list in 6 and
        // progress bar in 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh_layout, 5);
        viewIdMap.put(R.id.rv_notifications, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    public NotificationsFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-entry array indexed by slot.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayoutBinding) bindings[4], (FrameLayout) bindings[0], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.noNotificationLayout);
        // Clearing the tags used for mapping leaves the views with no stale binding tags.
        this.rootLayout.setTag(null);
        this.noInternetLayout = (ImageBindingBase) bindings[3];
        setContainedBinding(this.noInternetLayout);
        this.progressLayout = (ActionBarBinding) bindings[2];
        setContainedBinding(this.progressLayout);
        ((FrameLayout) bindings[1]).setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during the pass marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.progressLayout);
        executeBindingsOn(this.noInternetLayout);
        executeBindingsOn(this.noNotificationLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (this.progressLayout.hasPendingBindings() || this.noInternetLayout.hasPendingBindings() || this.noNotificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidation. onFieldChange sets the value 1 instead.
            this.mDirtyFlags = 2;
        }
        this.progressLayout.invalidateAll();
        this.noInternetLayout.invalidateAll();
        this.noNotificationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 is tracked. Any other change is reported as unhandled and
        // leaves the flags untouched.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData in the included layouts observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
        this.noInternetLayout.setLifecycleOwner(lifecycleOwner);
        this.noNotificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
