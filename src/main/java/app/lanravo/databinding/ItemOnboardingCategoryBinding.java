/*
 * Abstract base for the onboarding category item binding. It holds the item's image view and
 * container frame plus three @Bindable values: category, follow listener and position, which
 * subclasses set through the abstract setters. inflate builds the item_onboarding_category layout
 * with the default binding component and casts the result to this type.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final android.widget.FrameLayout container;
    @Bindable
    public app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category mCategory;
    @Bindable
    public app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter.OnFollowCategoryListener mFollowListener;
    /**
     * Boxed, so a position may be null.
     */
    @Bindable
    public Integer mPosition;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOnboardingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
    public abstract void setCategory(@Nullable app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category category);

    public abstract void setFollowListener(@Nullable app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter.OnFollowCategoryListener followListener);

    public abstract void setPosition(@Nullable Integer position);

    /**
     * The cast throws ClassCastException if the inflated layout's binding is of another type.
     * attachToRoot decides whether root becomes the parent of the new view.
     */
    @NonNull
    public static ItemOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return (ItemOnboardingCategoryBinding) ViewDataBinding.inflateInternal(inflater,
            app.lanravo.R.layout.item_onboarding_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
