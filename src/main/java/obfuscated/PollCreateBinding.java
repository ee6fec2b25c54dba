/*
 * Data binding for a poll creation screen that has no bound variables: it maps the layout's views
 * into a twelve-slot array, hands five of them to the parent binding, and keeps only a pending
 * flag that invalidateAll sets and executeBindings clears.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class PollCreateBinding extends ListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so indices
        // run 1 to 11 and must stay below the size 12 passed in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cl_action_bar, 1);
        sparseIntArray.put(R.id.iv_back_selection, 2);
        sparseIntArray.put(R.id.tv_poll_question, 3);
        sparseIntArray.put(R.id.et_poll_question, 4);
        sparseIntArray.put(R.id.tv_options, 5);
        sparseIntArray.put(R.id.cl_options_list, 6);
        sparseIntArray.put(R.id.rv_options_list, 7);
        sparseIntArray.put(R.id.tv_add_options, 8);
        sparseIntArray.put(R.id.tv_you_can_add_max_10_options, 9);
        sparseIntArray.put(R.id.cl_create_poll_btn, 10);
        sparseIntArray.put(R.id.tv_create_poll_button, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id without storing anything, so callers never see a rejection.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is bound to views here, so running the bindings only marks them done.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    public PollCreateBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdMap));
    }

    private PollCreateBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objArr) {
        // Slots follow viewIdMap, e.g. rv_options_list is 7, so objArr[7] is the RecyclerView.
        super(dataBindingComponent, view, (EditText) objArr[4], (ImageView) objArr[2], (RecyclerView) objArr[7], (TextView) objArr[8], (TextView) objArr[11]);
        this.pendingFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Runs last, replacing the -1 set above with 1 and requesting the first rebind.
        invalidateAll();
    }
}
