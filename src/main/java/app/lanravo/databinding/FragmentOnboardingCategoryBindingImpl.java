/*
 * Binds the onboarding category layout to one CategoryStep, whose header is the only value shown.
 * setCategoryStep stores the step and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock before writing tvHeader. No observable
 * fields are watched, so a header that changes inside the same step is shown only after the step
 * is set again or the binding is invalidated.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingCategoryBindingImpl extends FragmentOnboardingCategoryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to indexes 2 to 4 of the five-slot array; the root
        // at 0 and the header at 1 carry bindings.
        sViewsWithIds.put(app.lanravo.R.id.btnClose, 2);
        sViewsWithIds.put(app.lanravo.R.id.tvNotNow, 3);
        sViewsWithIds.put(app.lanravo.R.id.rvCategories, 4);
    }

    public FragmentOnboardingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOnboardingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.flRoot.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 alone, which still passes the 0x3 mask, so the header is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this setter also passes to notifyPropertyChanged; other ids return false and
        // leave the step unchanged.
        if (3 == variableId) {
            setCategoryStep((app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.CategoryStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryStep(@Nullable app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.CategoryStep CategoryStep) {
        this.mCategoryStep = CategoryStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.CategoryStep categoryStep = mCategoryStep;
        java.lang.String categoryStepHeader = null;

        // 0x3: a new step or a full refresh; a null step leaves categoryStepHeader null, which is
        // then written to tvHeader.
        if ((dirtyFlags & 0x3L) != 0) {



                if (categoryStep != null) {
                    // read categoryStep.header
                    categoryStepHeader = categoryStep.getHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, categoryStepHeader);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryStep
        flag 1 (0x2L): null
    flag mapping end*/
}
