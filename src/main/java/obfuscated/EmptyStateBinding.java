/*
 * Data binding that handles no variables and observes no fields, so its dirty flags only record
 * whether a rebind is pending, and executeBindings just clears them. sViewsWithIds gives three
 * view ids their slots in the mapped view array.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.selravo.core.R;

public final class EmptyStateBinding extends LayoutProgressBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings until
     * executeBindings first runs; 0 means up to date.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loaderImage, 1);
        EmptyStateBinding.sViewsWithIds.put(R.id.emptyTextView, 2);
        EmptyStateBinding.sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public EmptyStateBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The base maps the root and loaderImage, clears the root's layout tag so it no longer reads
        // as an unbound layout, sets the root tag and invalidates.
        super(dataBindingComponent, view);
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
            // A nonzero flag makes hasPendingBindings true until the pass scheduled by
            // requestRebind clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        // Accepts and ignores every variable, reporting success.
        return true;
    }
}
