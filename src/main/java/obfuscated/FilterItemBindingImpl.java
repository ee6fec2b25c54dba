/*
 * Concrete data binding for a filter item layout that holds no variables. A static table assigns
 * view ids to binding slots, and the constructor resolves those views and passes three of them to
 * the base class. A single dirty flag records whether a rebind is pending; executeBindings only
 * clears it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class FilterItemBindingImpl extends FilterItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending. Methods read and write it under this object's lock.
     */
    public long mDirtyFlags = -1;

    static {
        // These are slots 1 to 4. Slot 0 is the root LinearLayout, which is why mapBindings is
        // asked for 5 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.filterImageView, 2);
        sViewsWithIds.put(R.id.selectedImageBorder, 3);
        sViewsWithIds.put(R.id.filterTextView, 4);
    }

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 2, 4 and 3 are the filter image, the filter text and the selected border, passed
        // in the base constructor's parameter order.
        super(bindingComponent, view, (ImageView) objArr[2], (TextView) objArr[4], (View) objArr[3]);
        CardView cardView = (CardView) objArr[1];
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        // The root's layout tag is cleared, and setRootTag then tags the root view with this
        // binding.
        linearLayout.setTag(null);
        setRootTag(view);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and stores nothing, since this binding holds no variables.
        return true;
    }
}
