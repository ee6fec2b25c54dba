/*
 * Data-binding class for the language-selection onboarding page. It keeps final references to the
 * layout's views, set once in the constructor, and a bindable view model whose setter is left to a
 * generated subclass. inflate builds the binding from the layout through DataBindingUtil.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.R;
import app.selravo.onboarding.language.LanguageSelectionViewModel;

/**
 * Instances come from inflate, and the view fields stay fixed for the binding's lifetime.
 */
public abstract class OnboardingLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @Bindable
    public LanguageSelectionViewModel viewModel;

    public OnboardingLanguageBinding(Object obj, View view, ConstraintLayout constraintLayout, View guideline, View guideline2, Group group, View guideline3, View guideline4, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        // The 1 is the number of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(obj, view, 1);
        rootLayout = constraintLayout;
        firstDivider = guideline;
        secondDivider = guideline2;
        contentGroup = group;
        thirdDivider = guideline3;
        fourthDivider = guideline4;
        titleText = textView;
        languageList = recyclerView;
        subtitleText = textView2;
        footerText = textView3;
    }

    public static final int layoutId = 0;

    /**
     * The concrete subclass stores the model and schedules rebinding; null clears it.
     */
    public abstract void setViewModel(@Nullable LanguageSelectionViewModel languageSelectionViewModel);

    /** Inflates the language step's page (fragment_language_selection). */
    @NonNull
    public static OnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default one is used, and when attachToRoot is true
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_language_selection, root, attachToRoot, null);
    }
}
