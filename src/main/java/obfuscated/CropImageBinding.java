/*
 * Data binding for the crop screen. It maps the back, save and crop views by id into a four-slot
 * array, with the root LinearLayout in slot 0. It hands those views to the CropViewBinding
 * constructor. It declares no variables or expressions, so its only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.obsafen.photo.cropview.CropView;

public final class CropImageBinding extends CropViewBinding {
    /**
     * Maps view ids to slots in the bindings array. The root has no entry and takes slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
    }

    static {
        // These slots must match the indices cast in the private constructor.
        viewIds.put(R.id.backLayout, 1);
        viewIds.put(R.id.saveLayout, 2);
        CropImageBinding.viewIds.put(R.id.cropView, 3);
    }

    public CropImageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Size 4 covers the root plus the three mapped views. The null argument means there are no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, CropImageBinding.viewIds));
    }

    private CropImageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        // Slot 1 is backLayout, slot 3 is cropView, slot 0 is the root LinearLayout and slot 2 is
        // saveLayout, in the order the super constructor expects.
        super(dataBindingComponent, view, (RelativeLayout)mapBindings[1], (CropView)mapBindings[3], (LinearLayout)mapBindings[0], (RelativeLayout)mapBindings[2]);
        // -1 sets every bit until invalidateAll sets the flag to 1.
        this.dirtyFlags = -1L;
        this.controlsLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing bindings only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = false;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled, without storing the value.
        return true;
    }
}
