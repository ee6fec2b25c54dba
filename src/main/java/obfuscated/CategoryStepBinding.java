/*
 * Abstract data-binding class for a category step layout: it holds the layout's root, empty-state,
 * list and two text views as final fields, plus a bindable CategoryStep model. Concrete subclasses
 * receive the model through setCategoryStep and update the views from it. The constructor passes 0
 * to ViewDataBinding as the count of observed local fields.
 */
package obfuscated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.category.OnboardingCategoryModels;

public abstract class CategoryStepBinding extends ViewDataBinding {
    public static final  int DEFAULT_ID = 0;

    
    @NonNull
    public final RecyclerView categoryRecycler;
    
    @NonNull
    public final RelativeLayout emptyState;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView titleText;
    /**
     * Current model; stays null until setCategoryStep is called.
     */
    @Bindable
    public OnboardingCategoryModels.ViewModels.CategoryStep categoryStep;

    public CategoryStepBinding(Object obj, View view, LinearLayout rootLayout, RelativeLayout emptyState, RecyclerView categoryRecycler, TextView titleText, TextView subtitleText) {
        super(obj, view, DEFAULT_ID);
        
    this.rootLayout = rootLayout;
        
    this.emptyState = emptyState;
        
    this.categoryRecycler = categoryRecycler;
        
    this.titleText = titleText;
        
    this.subtitleText = subtitleText;
    }


    /**
     * Implementations store the step and refresh the bound views; null is accepted.
     */
    public abstract void setCategoryStep(@Nullable OnboardingCategoryModels.ViewModels.CategoryStep categoryStep);
}
