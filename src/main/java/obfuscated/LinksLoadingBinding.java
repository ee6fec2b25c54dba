/*
 * Data binding for a layout with a list, an error text and a progress bar that declares no
 * variables, so binding only tracks a single dirty bit. The constructor looks up the views once,
 * then schedules an initial rebind that executeBindings merely acknowledges by clearing the flag.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class LinksLoadingBinding extends ProgressRecyclerBinding2 {
    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is the root, and the size
     * passed as 4 must cover the highest slot, 3.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts with all bits set so the binding counts as pending even before invalidateAll stores
     * 1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEX_MAP.put(R.id.rv_links, 1);
        VIEW_INDEX_MAP.put(R.id.tv_error, 2);
        VIEW_INDEX_MAP.put(R.id.pb_loading, 3);
    }

    public LinksLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEX_MAP));
    }

    private LinksLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ProgressBar) mapBindings[3], (RecyclerView) mapBindings[1], (TextView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
