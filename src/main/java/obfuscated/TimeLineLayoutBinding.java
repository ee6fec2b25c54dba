/*
 * Data-binding class for a layout whose root is a RelativeLayout that holds a TimeLineView. It has
 * no bound variables, so executeBindings only clears the dirty flag. That flag is guarded by the
 * binding's monitor: invalidateAll sets it and requests a rebind, and hasPendingBindings reports
 * whether it is still set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;
import app.selravo.R;

public final class TimeLineLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // The timeline view is mapped to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.timeLine, 1);
    }

    public TimeLineLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps two views, the root and the timeline, into the array that the code below indexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        TimeLineView timeLine = (TimeLineView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id, although nothing is stored.
        return true;
    }
}
