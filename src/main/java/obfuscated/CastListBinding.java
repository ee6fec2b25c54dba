/*
 * Data binding for a cast-list bottom-sheet layout. Its only state is a dirty-flag word.
 * Construction maps the layout's views into a slot array, tags the root, then marks everything
 * dirty so a first rebind is requested. Executing the bindings only clears the flags.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class CastListBinding extends FragmentCastBottomSheetBinding {

    /**
     * Maps layout view ids to slot indexes in the bindings array. Slot 0 is the root, and slots 1,
     * 2 and 5 go to the superclass as the header container, title text view and RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    private CastListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public CastListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The count 6 sizes the bindings array to hold slots 0 through 5 from viewIdMap, and no
        // included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, CastListBinding.viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.header_container, 1);
        CastListBinding.viewIdMap.put(R.id.tvHeaderTitle, 2);
        CastListBinding.viewIdMap.put(R.id.iv_cast_icon, 3);
        CastListBinding.viewIdMap.put(R.id.cast_list_container, 4);
        CastListBinding.viewIdMap.put(R.id.rv_cast_list, 5);
    }
}
