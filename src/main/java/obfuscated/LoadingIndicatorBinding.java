/*
 * Data binding for a loading layout with a root ConstraintLayout and one TextView, holding no
 * variables. The public constructor maps the view tree into a two-slot array with mapBindings. The
 * private one passes those slots to the base, clears the root's tag, sets the root tag and
 * schedules the first bind.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selravo.R;

public final class LoadingIndicatorBinding extends LoadingIndicatorBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 means every bit is dirty until executeBindings first clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // loading_text takes slot 1; slot 0 is the root, which the private constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.loading_text, 1);
    }

    public LoadingIndicatorBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, LoadingIndicatorBinding.sViewsWithIds));
    }

    private LoadingIndicatorBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (TextView)mapBindings[1]);
        // Clearing the layout tag marks the root as bound, so it is not read as an unbound layout
        // later.
        this.loadingLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Flags are set before requestRebind, so hasPendingBindings stays true until that pass
        // runs.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
}
