/*
 * Concrete binding for the invisible activity's layout that hands the root ConstraintLayout and
 * the close view to ConstraintBinding. It binds nothing: its one dirty flag marks a pending pass,
 * which invalidateAll sets and executeBindings clears.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_invisible (GSBrowserActivity): the root ConstraintLayout and its close view.
 */
public final class ActivityInvisibleBinding extends ConstraintBinding {

    @Nullable
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The close view takes slot 1, and slot 0 is the root, found by its layout tag.
        VIEW_INDICES.put(R.id.closeView, 1);
    }

    public ActivityInvisibleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots: the root at 0 and the close view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_INDICES));
    }

    private ActivityInvisibleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[0], (View) objArr[1]);
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate; binding only clears the dirty flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every id and discards the value, as there is nothing to bind.
        return true;
    }
}
