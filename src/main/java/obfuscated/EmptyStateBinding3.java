/*
 * Data binding for an empty-state layout with no variables: it maps the image and text views by
 * ID. Its only state is a dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class EmptyStateBinding3 extends ToolbarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so a new binding counts as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imgEmptyData, 1);
        sViewsWithIds.put(R.id.textEmptyData, 2);
    }

    public EmptyStateBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings scans three views, and element 0 is the root LinearLayout passed to the base
        // binding.
        super(dataBindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable ID as accepted, although none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
