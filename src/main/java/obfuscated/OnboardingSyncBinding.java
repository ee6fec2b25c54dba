/*
 * Data-binding class for the onboarding sync screen that only locates views; it has no variables
 * and no bound expressions. The constructor maps up to ten views through sViewsWithIds, passes
 * four of them to FragmentOnboardingContactBinding and schedules a first binding pass. mDirtyFlags
 * records whether that pass is still pending, and executeBindings just clears it.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;

public final class OnboardingSyncBinding extends FragmentOnboardingContactBinding {
    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 holds the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvSubHeaderNew, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvSubHeader, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tvmessage, 6);
        sViewsWithIds.put(R.id.lottieView, 7);
        sViewsWithIds.put(R.id.btnSyncContact, 8);
        sViewsWithIds.put(R.id.btnSkip, 9);
    }

    public OnboardingSyncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OnboardingSyncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8, 0 and 3 go to the base class; the other mapped views are located but not
        // kept.
        super(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // -1 marks everything dirty until invalidateAll narrows it to 1 below.
        this.mDirtyFlags = -1;
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the pending flag, so hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and its value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
