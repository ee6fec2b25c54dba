/*
 * Binds the loading-indicator layout. The constructor maps the root ConstraintLayout and the
 * iv_loader image into IconRowBinding. The dirty-flag methods run ViewDataBinding's rebind cycle
 * with no variables, so a rebind only clears the flag.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class LoadingIndicatorBinding2 extends IconRowBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // iv_loader takes slot 1 and slot 0 is the root, giving the 2 slots passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.iv_loader, 1);
    }
    /**
     * -1 sets every bit; the constructor's invalidateAll drops it to 1 and executeBindings to 0,
     * and hasPendingBindings is true while it is non-zero.
     */
    public long mDirtyFlags = -1L;

    public LoadingIndicatorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private LoadingIndicatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Removes the layout's own tag from the root before setRootTag ties this binding to the
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
