package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ProfileCardBinding extends InfoTextBinding {

    /**
     * Views that have ids but no binding expression go to slots 7 and 8 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_picture, 7);
        sViewsWithIds.put(R.id.barrier_add_button, 8);
    }
    public long mDirtyFlags = -1L;

    public ProfileCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 slots: bound views in 0 to 6, plus the two id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }
    private ProfileCardBinding(@Nullable DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // views without a binding expression
        Barrier barrierAddButton = (Barrier) bindings[8];
        AppCompatImageView ivProfilePicture = (AppCompatImageView) bindings[7];
        // Each view's tag is cleared once mapBindings has found the views.
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.countView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusView.setTag(null);
        this.badgeView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is set by assignment, and every mask in executeBindings includes it, so
                // the first pass binds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the view model, is accepted. Any other id returns false.
        if (25 == variableId) {
            setViewModel((ContactEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks a new view model. Every mask in executeBindings includes 0x8, so both
            // texts and visibilities are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration: 0 label, 1 value, 2 count
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelValueVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelVisibility(androidx.databinding.ObservableBoolean ViewModelLabelVisibility, int fieldId) {
        // Only fieldId 0 marks the flag. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                    return false;
    }
    private boolean onChangeViewModelValueVisibility(androidx.databinding.ObservableBoolean ViewModelValueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
                    return false;
    }
    private boolean onChangeViewModelCountVisibility(androidx.databinding.ObservableBoolean ViewModelCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                    return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLabelVisibility0 = false;
        java.lang.String viewModelNameIsEmptyChartAtZeroElse = null;
        boolean viewModelValueVisibility0 = false;
        java.lang.String viewModelDetail0 = null;
        boolean viewModelCountVisibility0 = false;
        java.lang.String viewModelName0 = null;
        ContactEntity viewModel = mViewModel;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new view model or a full invalidate. Text values are read only then.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, all three texts are set to null.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName0 = viewModel.name;
                        // read viewModel.detail
                        viewModelDetail0 = viewModel.detail;
                        // read viewModel.name.isEmpty() ? "." : viewModel.name.charAt(0)
                        viewModelNameIsEmptyChartAtZeroElse = viewModelName0.isEmpty() ? "." : java.lang.String.valueOf(viewModel.name.charAt(0));
                    }
            }
            // 0x19 means label visibility changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean viewModelLabelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.labelVisibility
                        viewModelLabelVisibility = viewModel.labelVisibility;
                    }
                    // This points slot 0 at the current observable, so its later changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelLabelVisibility);
                    if (viewModelLabelVisibility != null) {
                        // A null observable leaves the view hidden: the value stays false.
                        viewModelLabelVisibility0 = viewModelLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean viewModelValueVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.valueVisibility
                        viewModelValueVisibility = viewModel.valueVisibility;
                    }
                    updateRegistration(1, viewModelValueVisibility);
                    if (viewModelValueVisibility != null) {
                        viewModelValueVisibility0 = viewModelValueVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean viewModelCountVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.countVisibility
                        viewModelCountVisibility = viewModel.countVisibility;
                    }
                    updateRegistration(2, viewModelCountVisibility);
                    if (viewModelCountVisibility != null) {
                        viewModelCountVisibility0 = viewModelCountVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.labelView, viewModelLabelVisibility0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.valueView, viewModelValueVisibility0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.countView, viewModelCountVisibility0);
        }
        // Texts are not touched when only a visibility flag is set.
        if ((dirtyFlags & 0x18L) != 0) {
            TextAdapters.setText(this.statusView, viewModelName0);
            // An empty name shows "." instead. Otherwise the first character is shown, e.g. "Ana"
            // shows "A".
            TextAdapters.setText(this.badgeView, viewModelNameIsEmptyChartAtZeroElse);
            TextAdapters.setText(this.dateView, viewModelDetail0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.labelVisibility
        flag 1 (0x2L): viewModel.valueVisibility
        flag 2 (0x4L): viewModel.countVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
