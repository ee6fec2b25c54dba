/*
 * Binding for a loading placeholder item with an earn image, a badge text, a shimmer container and
 * a loader image, built from an array of root views. It has no variables or observed fields:
 * setVariable accepts any id and field changes are ignored. executeBindings only clears the dirty
 * flags, so a binding pass never changes the views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBindingImpl extends ShimmerItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 set here are the indexes the constructor casts; slot 0 is the constraint
        // layout.
        sparseIntArray.put(R.id.iv_earn, 1);
        sViewsWithIds.put(R.id.tv_earn_badge, 2);
        sViewsWithIds.put(R.id.loading_shimmer, 3);
        sViewsWithIds.put(R.id.iv_loader, 4);
    }

    public ShimmerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // The slot count of 5 covers indexes 0 to 4; the first root is passed to the superclass as
        // the main view.
        this(bindingComponent, bindings, ViewDataBinding.mapBindings(bindingComponent, bindings, 5, null, sViewsWithIds));
    }

    private ShimmerItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (ImageView) bindings[1], (ImageView) bindings[4], (ShimmerFrameLayout) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Passing the whole array links this binding to every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id even though nothing is stored, so callers always see the
        // variable as accepted.
        return true;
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
            // Flag value 1 only makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
