/*
 * Holds six views of the profile tab's empty state, which mapBindings finds by id and places in a
 * seven-slot array whose slot 0 is the root. No data flows through it. The constructor calls
 * invalidateAll, which sets a single dirty bit and schedules a first pass. executeBindings then
 * clears that bit without changing any view.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of the profile tab's empty state (layout_empty_user_profile): the wrapper, the empty
 * tab, own-profile and other-profile layouts, and the explore and create buttons.
 */
public final class LayoutEmptyUserProfileBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; an id absent from the layout leaves its
     * slot null.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final View emptyDataWrapper;
    @NonNull
    public final View emptyTabLayout;
    @NonNull
    public final View emptyOwnProfileLayout;
    @NonNull
    public final View emptyOtherProfileLayout;
    @NonNull
    public final View exploreButton;
    @NonNull
    public final View createButton;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the views with ids take slots 1 to 6.
        viewIdMap.put(R.id.emptyDataWrapper, 1);
        viewIdMap.put(R.id.emptyTabLayout, 2);
        viewIdMap.put(R.id.emptyOwnProfileLayout, 3);
        viewIdMap.put(R.id.emptyOtherProfileLayout, 4);
        viewIdMap.put(R.id.exploreButton, 5);
        viewIdMap.put(R.id.createButton, 6);
    }

    public LayoutEmptyUserProfileBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven is one slot for the root plus the six ids in viewIdMap, so giving an id a slot
        // above six without raising this count would index past the array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private LayoutEmptyUserProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.emptyDataWrapper = (View) bindings[1];
        this.emptyTabLayout = (View) bindings[2];
        this.emptyOwnProfileLayout = (View) bindings[3];
        this.emptyOtherProfileLayout = (View) bindings[4];
        this.exploreButton = (View) bindings[5];
        this.createButton = (View) bindings[6];
        // -1 marks every bit dirty until invalidateAll, below, resets it to 0x1 and requests the
        // rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any variableId, so callers see every variable as accepted, although nothing
     * is stored.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
