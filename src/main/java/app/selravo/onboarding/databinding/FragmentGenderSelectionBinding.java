/*
 * Keeps typed references to the gender step's views and to its view model. The constructor stores
 * each view once. inflate builds the layout through DataBindingUtil. getViewModel returns
 * mViewModel as it stands, which is null until a view model is set.
 */
package app.selravo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;
import app.selravo.onboarding.gender.GenderSelectionViewModel;

/**
 * Data binding of the onboarding gender step (fragment_gender_selection), with the views
 * GenderSelectionFragment binds: the three gender buttons, the rewards button and the rewards
 * block (container, background, description, icon, title).
 */
public abstract class FragmentGenderSelectionBinding extends ViewDataBinding {
    /**
     * The three gender buttons are typed as plain View, so button-specific calls need a cast.
     */
    @NonNull
    public final View genderFirstBtn;
    @NonNull
    public final View genderMaleBtn;
    @NonNull
    public final View genderThirdBtn;
    @NonNull
    public final View getRewardsBtn;
    @NonNull
    public final View rewardsLayoutContainer;
    @NonNull
    public final View rewardsLayout;
    @NonNull
    public final TextView genderRewardDesc;
    @NonNull
    public final ImageView genderSelectionIconTv;
    @NonNull
    public final TextView genderTitleTv;

    @Bindable
    protected GenderSelectionViewModel mViewModel;

    protected FragmentGenderSelectionBinding(DataBindingComponent bindingComponent, View root, View genderFirstBtn,
            View genderMaleBtn, View genderThirdBtn, View getRewardsBtn, View rewardsLayoutContainer,
            View rewardsLayout, TextView genderRewardDesc, ImageView genderSelectionIconTv, TextView genderTitleTv) {
        // The 0 is the number of observable local fields the base class tracks for this binding,
        // so none are watched.
        super(bindingComponent, root, 0);
        this.genderFirstBtn = genderFirstBtn;
        this.genderMaleBtn = genderMaleBtn;
        this.genderThirdBtn = genderThirdBtn;
        this.getRewardsBtn = getRewardsBtn;
        this.rewardsLayoutContainer = rewardsLayoutContainer;
        this.rewardsLayout = rewardsLayout;
        this.genderRewardDesc = genderRewardDesc;
        this.genderSelectionIconTv = genderSelectionIconTv;
        this.genderTitleTv = genderTitleTv;
    }

    public abstract void setViewModel(@Nullable GenderSelectionViewModel viewModel);

    @Nullable
    public GenderSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGenderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes no DataBindingComponent. With attachToRoot true and a non-null root, the inflated
        // view is added to root; with a null root it is only inflated.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gender_selection, root, attachToRoot, null);
    }
}
