/*
 * Data binding for a layout holding a recycler view of trails. There are no variables or
 * observables, so binding only locates views and executeBindings just zeroes dirtyFlags.
 * mapBindings fills two slots: 0 is the root LinearLayout, kept as container, and 1 is the
 * InnerRecyclerView found through viewIdMap.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.InnerRecyclerView;
import app.selravo.R;

public final class DiscoverTrailsBinding extends DiscoverTrailsLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.rvDiscoverTrails, 1);
    }

    public DiscoverTrailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DiscoverTrailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (InnerRecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag now that the views have been found.
        this.container.setTag((Object) null);
        setRootTag(view);
        // Leaves the flags at 1, so hasPendingBindings is true until the first pass zeroes them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
