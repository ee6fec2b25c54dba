/*
 * Concrete binding for the titled dialog. It finds all four views by resource id into slots 1 to 4
 * and tags the root with this binding. Because nothing is bound, executeBindings only clears the
 * dirty flag. Bit 0x1 is the only flag, and invalidateAll sets it in the constructor.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

public class LayoutCustomDialogWithTitleBindingImpl extends LayoutCustomDialogWithTitleBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Every view is looked up by id because none carries a bound expression; these slot
        // numbers fix the casts in the constructor below.
        viewIdMap.put(R.id.linkDialogTitleTextView, 1);
        viewIdMap.put(R.id.linkDialogMessageTextView, 2);
        viewIdMap.put(R.id.cancel_dialog_btn, 3);
        viewIdMap.put(R.id.gotIt_dialog_btn, 4);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public LayoutCustomDialogWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private LayoutCustomDialogWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until the next executeBindings clears
                // it; within this class, only invalidateAll sets the bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is touched, so a rebind costs only taking the lock and resetting the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
