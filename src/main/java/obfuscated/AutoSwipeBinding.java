/*
 * Data-binding class for a layout with a constraint-layout root, a pager and a tab indicator, and
 * no bound variables. The public constructor lets ViewDataBinding.mapBindings collect three views
 * into an array, with the root at index 0 and the id-mapped pager and indicator at 1 and 2, and
 * passes them to the base class. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings clears that flag and does not touch any view.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.WrapContentViewPager;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

public final class AutoSwipeBinding extends AutoSwipeBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.autoswipe_pager, 1);
        sViewsWithIds.put(R.id.autoswipe_indicator, 2);
    }

    public AutoSwipeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private AutoSwipeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TabLayout) bindings[2], (WrapContentViewPager) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }
}
