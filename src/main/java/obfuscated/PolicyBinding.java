/*
 * Binds a layout that has no variables and no observed fields. The static table maps three view
 * ids to binding slots. The constructor maps the view tree once and passes two of those text views
 * to LoginFooterBinding. The dirty flag only records whether a rebind is pending.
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

import app.selravo.login.R;

public final class PolicyBinding extends LoginFooterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, all bits set, so a new binding reports pending work. invalidateAll sets it to
     * 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // There is nothing to push to views, so this only clears the flag under the same lock
        // hasPendingBindings reads.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Reports any variable id as accepted, though nothing is stored.
        return true;
    }

    static {
        // Slots index the array from mapBindings: slot 0 is the root layout, and slots 3 and 2
        // become the superclass text views. Slot 1 is mapped but not passed on.
        sViewsWithIds.put(R.id.tv_protected_info, 1);
        sViewsWithIds.put(R.id.tncTV, 2);
        sViewsWithIds.put(R.id.policyTV, 3);
    }

    public PolicyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 sizes the bindings array to cover slots 0 through 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private PolicyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }
}
