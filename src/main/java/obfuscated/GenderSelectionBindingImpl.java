package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;
import app.selravo.onboarding.databinding.FragmentGenderSelectionBinding;
import app.selravo.onboarding.gender.GenderSelectionViewModel;

/**
 * Data binding of the onboarding gender step (fragment_gender_selection): it captures the views
 * GenderSelectionFragment drives by id and holds the view model, which no view expression reads, so
 * executeBindings just clears the flags.
 */
public final class GenderSelectionBindingImpl extends FragmentGenderSelectionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These slot numbers must match the indices read in the private constructor; the root is slot 0.
        sViewsWithIds.put(R.id.genderFirstBtn, 1);
        sViewsWithIds.put(R.id.genderMaleBtn, 2);
        sViewsWithIds.put(R.id.genderThirdBtn, 3);
        sViewsWithIds.put(R.id.getRewardsBtn, 4);
        sViewsWithIds.put(R.id.rewardsLayoutContainer, 5);
        sViewsWithIds.put(R.id.rewardsLayout, 6);
        sViewsWithIds.put(R.id.genderRewardDesc, 7);
        sViewsWithIds.put(R.id.genderSelectionIconTv, 8);
        sViewsWithIds.put(R.id.genderTitleTv, 9);
    }

    public GenderSelectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private GenderSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (ImageView) bindings[8],
                (TextView) bindings[9]);
        this.dirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable GenderSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 9 is vm in the onboarding module's BR; any other id returns false.
        if (9 != variableId) {
            return false;
        }
        setViewModel((GenderSelectionViewModel) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
