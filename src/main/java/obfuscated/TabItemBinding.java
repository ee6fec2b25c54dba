/*
 * Data binding for a tab item with a title and an overlay view. It binds no variables: the views
 * are only located and handed to the base class, and executeBindings just clears the dirty flag.
 * hasPendingBindings is true from construction or invalidateAll until the next executeBindings.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class TabItemBinding extends TitleTextBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Only zero versus nonzero matters here; invalidateAll sets 1 and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tab_title, 1);
        sparseIntArray.put(R.id.tabOverlay, 2);
    }

    public TabItemBinding(@Nullable DataBindingComponent bf, @NonNull View root) {
        // Three slots: 0 is the root, and 1 (the title) and 2 (the overlay) are found by id.
        this(bf, root, ViewDataBinding.mapBindings(bf, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private TabItemBinding(DataBindingComponent bf, View root, Object[] bindings) {
        super(bf, root, (View) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and its value discarded, so this never returns false.
        return true;
    }
}
