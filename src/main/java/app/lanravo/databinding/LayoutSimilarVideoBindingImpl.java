/*
 * Binds a layout whose root is a ConstraintLayout holding one RecyclerView, and it observes no
 * fields, so each bind only clears the dirty mask. The public constructor maps the inflated
 * hierarchy into a two-slot array and hands those slots to the base constructor. It then tags the
 * root and schedules a first rebind. setCallbacks stores the handler on the inherited field, and
 * no view listener is attached here.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class LayoutSimilarVideoBindingImpl extends LayoutSimilarVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id lands in slot 1 of the mapped array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.rv_similarVideo, 1);
    }

    public LayoutSimilarVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutSimilarVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observable is ever registered against this
        // binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class sets, and any nonzero mask makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared in the constructor, so no observable can report a change
        // here and every id returns false.
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.watch.vm.TrailItemVM viewModel) {
    }
    @Override
    public void setCallbacks(@Nullable app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks Callbacks) {
        this.callbacks = Callbacks;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
