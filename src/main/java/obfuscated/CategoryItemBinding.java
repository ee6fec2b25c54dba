/*
 * Abstract data-binding holder for a category card. It keeps the card, its icon and its title
 * view, and declares two bindable variables: the category model and its index. Subclasses receive
 * these through the abstract setters and write them into the views.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.category.OnboardingCategoryModels;

public abstract class CategoryItemBinding extends ViewDataBinding {

    /**
     * Always 0; assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView titleView;

    @Bindable
    public Integer mCategoryIndex;

    @Bindable
    public OnboardingCategoryModels.ViewModels.Category mCategory;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconView;

    public abstract void setCategory(@Nullable OnboardingCategoryModels.ViewModels.Category category);

    public abstract void setCategoryIndex(@Nullable Integer num);

    public CategoryItemBinding(Object obj, View view, TextView textView, CardView cardView, ImageView imageView) {
        // The 0 is the count of observable local fields, so this binding observes none.
        super(obj, view, 0);
        this.titleView = textView;
        this.cardView = cardView;
        this.iconView = imageView;
    }
}
