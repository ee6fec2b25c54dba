/*
 * Binds a layout whose root is a ConstraintLayout holding one TextView with the id
 * tv_action_title. The constructor maps the view tree into a two-slot array, passes the TextView
 * to the base class and marks the binding dirty. The binding has no variables, so executeBindings
 * only clears the dirty flags.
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

public final class ActionTitleBinding extends ActionTitleBaseBinding
{
    /**
     * Maps tv_action_title to slot 1 of the mapped-views array; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The constructor sets this to -1 (all bits set), invalidateAll sets it to 1 and
     * executeBindings sets it to 0; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
    
    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.tv_action_title, 1);
    }
    
    public ActionTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ActionTitleBinding.VIEWS_WITH_IDS));
    }

    private ActionTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[1]);
        // Set to -1 so the binding counts as dirty before invalidateAll runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            final long mDirtyFlags = this.mDirtyFlags;
            boolean b = false;
            if (mDirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is written under the lock, and the rebind is requested after the lock is
        // released.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
