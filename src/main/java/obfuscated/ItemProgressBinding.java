/*
 * Abstract data binding for one language card, holding its container, two image views and a Lottie
 * animation view. The generated subclass implements the three setters, which store the shown
 * Language, a selection listener kept in the field named viewState, and a progress number for the
 * layout's binding expressions. Callers create an instance through inflate and then set these
 * values.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.selravo.onboarding.R;

public abstract class ItemProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final LottieAnimationView lottieView;
    @Bindable
    public Language item;
    @Bindable
    public LanguageAdapter.LanguageSelectionListener viewState;
    @Bindable
    public int progress;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemProgressBinding(final Object o, final View view, final ConstraintLayout container, final ImageView iconView, final ImageView badgeView, final LottieAnimationView lottieView) {
        // The 0 passed here is the count of local observable fields that this binding tracks.
        super(o, view, 0);
        this.container = container;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.lottieView = lottieView;
    }

    public abstract void setItem(@Nullable Language item);

    public abstract void setProgress(int progress);

    public abstract void setViewState(@Nullable LanguageAdapter.LanguageSelectionListener viewState);

    /** Inflates one language card of the onboarding grid (language_grid_item). */
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null binding component makes DataBindingUtil use the default component, and the
        // result is returned as this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.language_grid_item, root, attachToRoot, null);
    }
}
