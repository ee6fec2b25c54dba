/*
 * Binds a layout that has no binding variables, so the only state it keeps is a dirty flag. The
 * public constructor maps the inflated view tree into a 14-slot array and hands selected slots to
 * the SavedBinding constructor as typed views. It then marks itself dirty. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selravo.R;

import app.lanravo.util.toro.widget.Container;

public final class FeedBinding extends SavedBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBackLayout, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.shareIconLayout, 4);
        sViewsWithIds.put(R.id.shareIconImageView, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_feed, 7);
        sViewsWithIds.put(R.id.cl_empty_state, 8);
        sViewsWithIds.put(R.id.tv_empty_desc, 9);
        sViewsWithIds.put(R.id.tv_explore, 10);
        sViewsWithIds.put(R.id.progressBarLL, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.emptyTextView, 13);
    }

    public FeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover the root at slot 0 plus the 13 slots in sViewsWithIds, and
        // null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private FeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2, 6, 7, 8, 10 and 11 reach the superclass; the other mapped views are not
        // kept.
        super(bindingComponent, root, (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[11], (Container) bindings[7]
                , (SwipeRefreshLayout) bindings[6], (RelativeLayout) bindings[2]
                , (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // This runs last, so the binding is marked dirty only after every view is wired.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables to store, any id and value are accepted and reported as set without
        // being kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work needed, because there are no variables whose
            // values could change a view.
            mDirtyFlags = 0;
        }
    }
}
