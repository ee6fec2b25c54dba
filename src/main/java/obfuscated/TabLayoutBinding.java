/*
 * Data binding for a tabbed pager layout with no variables. The root is scanned for the tab
 * layout, divider and view pager, which go to the TabbedPagerBinding base. mDirtyFlags records
 * whether a rebind is pending.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends TabbedPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the bindings array; slot 0 is the root, hence 4 slots for
        // 3 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * Is -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;

    public TabLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is the divider, passed as a plain View ahead of the TabLayout in slot 1 and the
        // ViewPager2 in slot 3; the casts depend on these numbers matching the map.
        super(bindingComponent, root, (View) bindings[2], (TabLayout) bindings[1], (ViewPager2) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
