/*
 * Wires the search results page's four included layouts, plus the wrapped progress include, into
 * ProfileLayoutBinding. It forwards every binding lifecycle call to them, because the page itself
 * binds no data. invalidateAll, hasPendingBindings and executeBindings each walk the five includes
 * returned by includes(), so the page counts as pending while any include is. The constructor
 * registers each include as contained before the first invalidateAll runs.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

/**
 * Binding of the search results page (fragment_list_category), the concrete ProfileLayoutBinding that TrailsFragment
 * casts the view's binding to. Slots: the root layout (0), the includes toolbarBinding (1, layout_empty_search),
 * profileHeader (2, layout_no_internet_connection), emptyState (3, layout_search_loader) and loadingState (4,
 * layout_search_no_result), the actionBar include (5, layout_progress, which the mapper names no binding for, so it
 * is bound here through LayoutProgressBinding), the refresh layout (6) and the post list (7).
 */
public class FragmentListCategoryBinding extends ProfileLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: only slot 0, the root, has includes, and the two int arrays give each
        // include's slot and layout in matching order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"layout_empty_search", "layout_no_internet_connection", "layout_search_loader", "layout_search_no_result"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.layout_empty_search, R.layout.layout_no_internet_connection, R.layout.layout_search_loader, R.layout.layout_search_no_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.postContainer, 7);
    }

    /** Bit 0x1: a full rebind is pending. */
    private long dirtyFlags = -1L;

    public FragmentListCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private FragmentListCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 5 is a plain view from sViewsWithIds, not an inflated include, so it is wrapped
        // here instead of being cast like slots 1 to 4.
        super(bindingComponent, root, (ToolbarBinding) bindings[1], (RelativeLayout) bindings[0], (ImageBindingBase) bindings[2],
                new LayoutProgressBinding(bindingComponent, (View) bindings[5]), (Container) bindings[7],
                (IconRowBinding) bindings[3], (LoadingStateBinding) bindings[4], (SwipeRefreshLayout) bindings[6]);
        this.rootLayout.setTag(null);
        // Registering each include as contained makes it rebind through this binding rather than
        // on its own.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.actionBar);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.loadingState);
        setRootTag(root);
        invalidateAll();
    }

    private ViewDataBinding[] includes() {
        // A fresh array is built on every call from the current include fields.
        return new ViewDataBinding[]{toolbarBinding, profileHeader, actionBar, emptyState, loadingState};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates each include too, so the next pass rewrites their views as well as this one.
        for (ViewDataBinding include : includes()) {
            include.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag: the page stays pending while any include still has work.
        for (ViewDataBinding include : includes()) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The own flag is cleared first; the includes keep their own flags and are flushed one
            // by one below.
            dirtyFlags = 0;
        }
        for (ViewDataBinding include : includes()) {
            ViewDataBinding.executeBindingsOn(include);
        }
    }
}
