/*
 * Data binding for a layout whose root ConstraintLayout holds one ImageView: the constructor maps
 * the views, then marks everything dirty and asks for a rebind. mDirtyFlags, guarded by
 * synchronized blocks, is the only instance state; invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without writing to any view.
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

public final class ImageLayoutBinding extends BaseDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Puts the image view in binding slot 1; slot 0 is the root, so mapBindings is asked for 2
        // slots.
        sViewsWithIds2.put(R.id.img, 1);
    }

    public ImageLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        // Only variable id 74 is accepted and reported as handled; any other id returns false.
        if (74 == index) {
            String text = (String) value;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void setImageUrl(@Nullable String str) {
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
