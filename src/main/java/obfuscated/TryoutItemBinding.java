/*
 * Data binding for a list item layout that has no bound variables. A static map pairs seven view
 * ids with slot numbers, and the constructor maps the inflated view tree into an eight-slot array.
 * The remaining binding methods only track a dirty flag: executeBindings clears it without
 * touching any view, and setVariable accepts any id.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class TryoutItemBinding
      extends TryoutItemBaseBinding
{
    /**
     * Maps each view id to its slot in the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so bindings read as pending until executeBindings clears
     * them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 hold these ids. Slot 0 is the root view, which is why eight slots are
        // requested.
        TryoutItemBinding.sViewsWithIds.put(R.id.tryBodyLayout, 1);
        TryoutItemBinding.sViewsWithIds.put(R.id.titleTextView, 2);
        TryoutItemBinding.sViewsWithIds.put(R.id.tryoutIndicatorImageView, 3);
        TryoutItemBinding.sViewsWithIds.put(R.id.tryoutLockIcon, 4);
        TryoutItemBinding.sViewsWithIds.put(R.id.miniTryoutRelativeLayout, 5);
        TryoutItemBinding.sViewsWithIds.put(R.id.miniTryoutLinearLayout, 6);
        TryoutItemBinding.sViewsWithIds.put(R.id.viewMoreImageView, 7);
    }

    public TryoutItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 8 is the slot count: the root at 0 plus the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, TryoutItemBinding.sViewsWithIds));
    }

    // Views are mapped before the superclass constructor runs.
    private TryoutItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view);
        final LinearLayout linearLayout = (LinearLayout)mapBindings[6];
        final RelativeLayout relativeLayout = (RelativeLayout)mapBindings[5];
        final TextView textView = (TextView)mapBindings[2];
        final RelativeLayout relativeLayout2 = (RelativeLayout)mapBindings[1];
        final ImageView imageView = (ImageView)mapBindings[3];
        final ImageView imageView2 = (ImageView)mapBindings[4];
        final ImageView imageView3 = (ImageView)mapBindings[7];
        ((RelativeLayout)mapBindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable as handled even though nothing is stored.
        return true;
    }
}
