/*
 * Finds the user list page's views once through mapBindings and hands them to
 * CollapsingToolbarBinding, wrapping the app-bar include in its own binding. The page has no
 * variables, so a binding pass only clears its dirty flag and runs the app-bar binding's pending
 * work. Invalidation and the pending check are passed on to the app-bar binding as well, keeping
 * both in step.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.lanravo.R;

/**
 * Binding of the user list page (user_list_fragment), the concrete CollapsingToolbarBinding that UserListFragment
 * casts the view's binding to: the toolbar's back row (rootLayout, slot 6), coordinator (1), collapsing toolbar (2),
 * toolbar (3), list (4) and the app-bar include (5, bound through LayoutAppBarBindingImpl since the mapper names no
 * layout for it).
 */
public class UserListFragmentBinding extends CollapsingToolbarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.backLayout, 6);
    }

    /** Bit 0x1: a full rebind is pending. */
    private long dirtyFlags = -1L;

    public UserListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UserListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[6], (CollapsingToolbarLayout) bindings[2],
                new LayoutAppBarBindingImpl(bindingComponent, (View) bindings[5]), (CoordinatorLayout) bindings[1],
                (Toolbar) bindings[3], (RecyclerView) bindings[4]);
        // Clears the root's layout tag now that its views have been mapped.
        root.setTag(null);
        // Registers the app-bar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the child first, so the pass requested next also refreshes the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; pending work in the app-bar binding still
        // counts.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the app-bar binding's pending pass inside this one.
        ViewDataBinding.executeBindingsOn(appBar);
    }
}
