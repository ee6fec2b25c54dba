/*
 * Data-binding class for a loader layout with a close icon, a loader gif and a percent text, and
 * no bound variables. A static table maps the three ids to slots 1 to 3, with the root
 * ConstraintLayout at slot 0. The constructor passes the close icon and the percent text to the
 * base class; the gif in slot 2 is resolved but not passed. Dirty tracking uses a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class VeltatixLoaderBinding extends CameraStartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a rebind is pending from construction until invalidateAll narrows the
     * value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.veltatix_loader_gif, 2);
        sViewsWithIds.put(R.id.download_progress_percent, 3);
    }

    public VeltatixLoaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots are the root at 0 plus close_iv, veltatix_loader_gif and download_progress_percent
        // at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private VeltatixLoaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        // Slot 1 is cast to AppCompatImageView and slot 3 to TextView; a different view type in
        // the layout throws ClassCastException.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[1], (TextView) mapBindings[3]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass, since nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
