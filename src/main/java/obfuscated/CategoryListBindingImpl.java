/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a categories
 * RecyclerView. It accepts two variable ids but binds nothing to views: executeBindings only
 * clears the dirty flags that invalidateAll sets, and hasPendingBindings reports whether any are
 * set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class CategoryListBindingImpl extends BindableViewModelBinding {

    /**
     * Puts the RecyclerView in binding slot 1; the root takes slot 0, hence the two slots
     * requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 4.
     */
    public long dirtyFlags = -1;
    /** The clickCallbacks variable (id 21), stored as given. */
    @Nullable
    public CategoriesViewModel viewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvCategories, 1);
    }

    public CategoryListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
        // The root's layout tag is cleared once the views are mapped, and setRootTag then attaches
        // this binding to the root view.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewsWithIds);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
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
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ids 98 and 21 return true and any other id returns false; only the id 21 object is kept,
        // in viewModel, and no rebind is requested.
        if (98 == i) {
            CategoryListener listener = (CategoryListener) obj;
        } else if (21 != i) {
            return false;
        } else {
            viewModel = (CategoriesViewModel) obj;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
