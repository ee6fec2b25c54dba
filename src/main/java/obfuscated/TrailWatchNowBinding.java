/*
 * Data binding for a layout with a root ConstraintLayout, an image view and a watch-now text view.
 * It declares no bound variables, so binding only tracks whether a rebind is pending, through
 * dirtyFlags guarded by the binding's own monitor.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class TrailWatchNowBinding extends FooterBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps the two child view ids to slots 1 and 2 of the array that mapBindings fills; slot 0
        // is the root.
        SparseIntArray idIndex = new SparseIntArray();
        viewIdIndex = idIndex;
        idIndex.put(R.id.iv_btn_img, 1);
        idIndex.put(R.id.tv_watch_now, 2);
    }

    public TrailWatchNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Starts with every bit set, and invalidateAll then narrows it to 1 and requests a rebind.
        dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(
            bindingComponent, view, 3, null, viewIdIndex);
        AppCompatImageView btnImage = (AppCompatImageView) bindings[1];
        TextView watchNowText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings stays
            // false until invalidateAll runs again.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
