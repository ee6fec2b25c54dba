/*
 * Data binding for a date divider layout: a root ConstraintLayout, a date TextView and two divider
 * views. It declares no variables and observes no fields, so a rebind only clears the dirty flag.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class DateDividerBinding
extends LayoutBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * four slots are requested.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_date_left_divider, 1);
        viewIdMap.put(R.id.tv_date, 2);
        viewIdMap.put(R.id.iv_date_right_divider, 3);
    }

    public DateDividerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private DateDividerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Passes the left divider (slot 1), the right divider (slot 3) and the date text (slot 2)
        // to the base binding.
        super(dataBindingComponent, view, (View) objectArray[1], (View) objectArray[3], (TextView) objectArray[2]);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every variableId is reported as handled and the value is ignored.
        return true;
    }
}
