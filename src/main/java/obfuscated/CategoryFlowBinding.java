/*
 * Concrete data binding for a layout with a header text, a close button and a flow layout of
 * categories. It binds no variables, so executing bindings only clears a dirty flag.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.FlowLayout;
import app.selravo.R;

public final class CategoryFlowBinding extends FlowLayoutBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
     * layout, which needs no entry here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll or executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.tagHeaderTextView, 1);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.category_list, 3);
    }

    public CategoryFlowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private CategoryFlowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FlowLayout) bindings[3], (ImageView) bindings[2]);
        TextView tagHeaderTextView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind ensures the scheduled pass sees pending work.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
