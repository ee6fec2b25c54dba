/*
 * Generated binding for a layout with a root constraint layout, a frame container and a progress
 * image, and no variables or observed fields. The constructor maps three views through the static
 * id table and marks the binding dirty. executeBindings only clears the dirty flag, since nothing
 * is bound.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class FollowingButtonBinding extends FollowingContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 0 is the root; the ids map the frame container to slot 1 and the loader image to
        // slot 2, matching the casts in the constructor.
        sparseIntArray.put(R.id.fl_following_container, 1);
        sparseIntArray.put(R.id.image_progress_loader, 2);
    }

    private FollowingButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (AppCompatImageView) objArr[2], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    public FollowingButtonBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the number of view slots, indices 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }
}
