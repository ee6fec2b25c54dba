/*
 * Maps a layout's root and two id'd views but binds no variables, so executeBindings only clears
 * the dirty flag. invalidateAll sets bit 1 and requests a rebind, which keeps hasPendingBindings
 * true until that rebind runs.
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

public final class WatchNowBinding extends BodyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_img, 1);
        sViewsWithIds.put(R.id.tv_watch_now, 2);
    }

    public WatchNowBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Three slots: the root in 0 and the views with ids in 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, WatchNowBinding.sViewsWithIds));
    }

    private WatchNowBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] bindings) {
        super(dataBindingComponent, view);
        // -1 until invalidateAll below sets 1.
        this.dirtyFlags = -1L;
        final AppCompatImageView buttonImage = (AppCompatImageView) bindings[1];
        final TextView watchNowText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and reports success without storing the value.
        return true;
    }
}
