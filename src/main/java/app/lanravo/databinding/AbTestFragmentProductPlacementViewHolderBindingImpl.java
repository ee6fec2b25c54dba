/*
 * Concrete binding for the product-placement card layout, which has no variables or observed
 * fields, so binding does no view work and only tracks a single dirty bit. The constructor maps
 * the inflated tree into a ten-slot array once, passes the children to the base constructor by
 * slot, tags the root with this binding and calls invalidateAll to schedule a first rebind.
 * executeBindings later clears that bit, which turns hasPendingBindings false.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public class AbTestFragmentProductPlacementViewHolderBindingImpl extends AbTestFragmentProductPlacementViewHolderBinding {
    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 is the root
     * CardView and has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final CardView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids resolve through app.selravo.R except the two guidelines and the barrier, which are
        // taken from app.lanravo.R.
        sparseIntArray.put(R.id.findProduct, 1);
        sViewsWithIds.put(R.id.discountTV, 2);
        sViewsWithIds.put(R.id.amountTxt, 3);
        sViewsWithIds.put(R.id.mrpTxt, 4);
        sViewsWithIds.put(app.lanravo.R.id.guideline3, 5);
        sViewsWithIds.put(R.id.productIcon, 6);
        sViewsWithIds.put(R.id.productDesc, 7);
        sViewsWithIds.put(app.lanravo.R.id.guideline4, 8);
        sViewsWithIds.put(app.lanravo.R.id.imageBarrier, 9);
    }

    public AbTestFragmentProductPlacementViewHolderBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped children; no included layouts are
        // passed.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed over so that the super constructor can receive them.
    private AbTestFragmentProductPlacementViewHolderBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (amountTxt) is
        // passed first and slot 1 (findProduct) third.
        super(bindings, root, 0, (TextView) views[3], (TextView) views[2], (TextView) views[1], (Guideline) views[5], (Guideline) views[8], (Barrier) views[9], (TextView) views[4], (TextView) views[7], (ImageView) views[6]);
        // -1 marks everything dirty until invalidateAll narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) views[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        // Tagging the root under the library's dataBinding id lets the binding be looked up again
        // from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a rebind only clears the pending bit.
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
        // No observables are registered (localFieldCount 0), so no field change ever calls for a
        // rebind.
        return false;
    }
}
