/*
 * Binding for a snackbar layout with no data variables. It maps the layout's views into base class
 * fields and keeps a single dirty flag, which executeBindings only clears.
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

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SnackbarBinding extends SnackbarBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.selravo.R.id.tv_snackbar_message, 1);
        viewIdMap.put(app.selravo.R.id.iv_earn, 2);
        viewIdMap.put(app.selravo.R.id.tvAmount, 3);
        viewIdMap.put(app.selravo.R.id.tvSnackbarMsgSecondary, 4);
    }

    public long dirtyFlags = -1L;

    public SnackbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SnackbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes slot 3 (the amount), 1 (the main message) and 4 (the secondary message) in the
        // base constructor's order, which differs from the slot order.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
        // View mapped by the layout that this binding keeps no field for
        ShimmerFrameLayout earnLayout = (ShimmerFrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flag ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
