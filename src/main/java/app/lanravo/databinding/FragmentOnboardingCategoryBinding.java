/*
 * Declares the onboarding category layout's view fields and its bindable categoryStep, leaving
 * setCategoryStep to a subclass that turns a new step into a rebind. inflate builds the layout
 * with the default binding component and casts the result to this type.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.onboarding.category.OnboardingCategoryModels;

public abstract class FragmentOnboardingCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnClose;
    @NonNull
    public final RelativeLayout flRoot;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvNotNow;
    /**
     * Null until setCategoryStep runs; the binding reads its header for tvHeader.
     */
    @Bindable
    public OnboardingCategoryModels.ViewModels.CategoryStep mCategoryStep;

    public FragmentOnboardingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnClose, RelativeLayout flRoot, RecyclerView rvCategories, TextView tvHeader, TextView tvNotNow) {
        // _localFieldCount is the number of observable slots the subclass watches; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.flRoot = flRoot;
        this.rvCategories = rvCategories;
        this.tvHeader = tvHeader;
        this.tvNotNow = tvNotNow;
    }

    public abstract void setCategoryStep(@Nullable OnboardingCategoryModels.ViewModels.CategoryStep categoryStep);
    public static final int defaultId = 0;

    @NonNull
    public static FragmentOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot go straight to the inflate call; the cast assumes the layout is
        // bound by this class.
        return (FragmentOnboardingCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                app.lanravo.R.layout.fragment_onboarding_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
