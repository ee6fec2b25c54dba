/*
 * Concrete binding for the saved-items layout; it declares no variables or observed fields, so
 * binding does no view work and reduces to one dirty bit. Construction maps the inflated tree into
 * fourteen slots, passes thirteen children to the base class by position, tags the root with this
 * binding and schedules a first rebind through invalidateAll. executeBindings then clears the bit,
 * after which hasPendingBindings returns false until the next invalidateAll.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.loader.AVLoadingIndicatorView;
import app.lanravo.util.toro.widget.Container;

public class ActivitySavedBindingImpl extends ActivitySavedBinding {
    /**
     * Maps each child view id to its slot in the array from mapBindings; the root is not listed
     * because it always takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used: invalidateAll sets it, executeBindings clears it, and any nonzero value
     * makes hasPendingBindings return true.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Child views take slots 1 to 13, and slot 0 is the root ConstraintLayout. progressBarLL
        // is resolved through app.selravo.R, while the others use app.lanravo.R.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBackLayout, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.shareIconLayout, 4);
        sViewsWithIds.put(R.id.shareIconImageView, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_feed, 7);
        sViewsWithIds.put(R.id.cl_empty_state, 8);
        sViewsWithIds.put(R.id.tv_empty_desc, 9);
        sViewsWithIds.put(R.id.tv_explore, 10);
        sViewsWithIds.put(app.selravo.R.id.progressBarLL, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.emptyTextView, 13);
    }

    public ActivitySavedBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the thirteen ids from sViewsWithIds; no included
        // layouts are passed.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, null, sViewsWithIds));
    }

    // Views are mapped once and handed over so that the super constructor can receive them.
    private ActivitySavedBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 8 (cl_empty_state)
        // is passed first as listLayout, slot 11 (progressBarLL) fourth as toolbarLayout and slot
        // 2 (toolbarBackLayout) as emptyLayout.
        super(bindings, root, 0, (LinearLayout) views[8], (TextView) views[13], (AVLoadingIndicatorView) views[12], (RelativeLayout) views[11], (Container) views[7], (ImageView) views[5], (LinearLayout) views[4], (SwipeRefreshLayout) views[6], (Toolbar) views[1], (RelativeLayout) views[2], (TextView) views[3], (TextView) views[9], (TextView) views[10]);
        // -1 marks everything dirty until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the root under the library's dataBinding id lets the binding be looked up again
        // from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending bit.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }
}
