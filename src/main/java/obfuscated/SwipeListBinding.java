/*
 * Binds a swipe-to-refresh list screen whose root holds five included state layouts, the refresh
 * layout and the RecyclerView. The static tables tell mapBindings where each view goes in an
 * eight-slot array. The constructor hands those slots to the base binding and registers the
 * includes as contained bindings. From then on, invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each pass through to all five includes, keeping them in step with this
 * binding's own dirty flags.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selravo.R;

public final class SwipeListBinding extends SwipeListLayoutBinding {
    /**
     * Eight slots: 0 is the root, 1 to 5 are the includes, and 6 and 7 are the views found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and is reset by invalidateAll. Bits 1, 2, 4 and 8 mark a changed
     * include, and 16 marks a full rebind.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ToolbarBinding progressBinding;

    static {
        // Includes hang off slot 0 and are listed in slot order. Slot 1 is the empty search
        // layout, 2 progress, 3 no internet, 4 no result and 5 search loader.
        sIncludes.setIncludes(0, new String[]{"layout_empty_search", "layout_progress", "layout_no_internet_connection", "layout_search_no_result", "layout_search_loader"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_empty_search, R.layout.layout_progress, R.layout.layout_no_internet_connection, R.layout.layout_search_no_result, R.layout.layout_search_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }

    public SwipeListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding and the included layouts.
    private SwipeListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor receives slots 3, 2, 7, 5, 4 and 6 in its own parameter order, so
        // each slot's binding type must match these casts.
        super(dataBindingComponent, view, (RelativeLayout) bindings[0], (ImageBindingBase) bindings[3], (ActionBarBinding) bindings[2], (RecyclerView) bindings[7], (IconRowBinding) bindings[5], (LoadingStateBinding) bindings[4], (SwipeRefreshLayout) bindings[6]);
        this.container.setTag(null);
        this.progressBinding = (ToolbarBinding) bindings[1];
        // Contained bindings are registered before invalidateAll so that their rebinds are driven
        // by this binding.
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.searchLoaderLayout);
        setContainedBinding(this.noResultLayout);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeEmptyState(IconRowBinding iconRowBinding, int i) {
        // Only field id 0 marks the include dirty; any other id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoaderState(ImageBindingBase imageBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNoInternetState(ActionBarBinding actionBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeProgressBinding(LoadingStateBinding loadingStateBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // meanwhile sets a flag again and stays pending.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressBinding);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
        ViewDataBinding.executeBindingsOn(this.noInternetLayout);
        ViewDataBinding.executeBindingsOn(this.noResultLayout);
        ViewDataBinding.executeBindingsOn(this.searchLoaderLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, after this binding's own flags.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noResultLayout.hasPendingBindings()) {
            return true;
        }
        if (this.searchLoaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which clears any single-include bits, then
            // invalidates every include and schedules a rebind.
            this.dirtyFlags = 16;
        }
        this.progressBinding.invalidateAll();
        this.progressLayout.invalidateAll();
        this.noInternetLayout.invalidateAll();
        this.noResultLayout.invalidateAll();
        this.searchLoaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids 0 to 3 each map to one include type and its flag bit 1, 2, 4 or 8; any other
        // id is ignored.
        if (i == 0) {
            return onChangeEmptyState((IconRowBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeLoaderState((ImageBindingBase) obj, i2);
        }
        if (i == 2) {
            return onChangeNoInternetState((ActionBarBinding) obj, i2);
        }
        if (i == 3) {
            return onChangeProgressBinding((LoadingStateBinding) obj, i2);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
        this.noInternetLayout.setLifecycleOwner(lifecycleOwner);
        this.noResultLayout.setLifecycleOwner(lifecycleOwner);
        this.searchLoaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
