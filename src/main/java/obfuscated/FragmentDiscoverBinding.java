/*
 * Declares the fields and the variable of the discover page binding, without its binding logic. A
 * subclass supplies setViewModel and the binding work, while this class keeps the views it is
 * given and tells the library to observe one field. The static inflate lets the data-binding
 * library pick the concrete class for the layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lanravo.R;
import app.lanravo.revamp.features.discover.DiscoverVM;

/**
 * The binding base of the discover page (fragment_discover), which DiscoverSearchBinding2
 * implements: the header animation, the loader, the included search box, the section container
 * and its scroll view, and the view model variable.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView progressBar;
    /**
     * This is a nested binding for the included search box, not a view; the search box's own views
     * are reached through it.
     */
    @NonNull
    public final DiscoverBinding searchBoxBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Marked Bindable so the layout's expressions can read it; subclasses write it in
     * setViewModel.
     */
    @Bindable
    @Nullable
    protected DiscoverVM viewModel;

    protected FragmentDiscoverBinding(@Nullable Object bindingComponent, @NonNull View root, LottieAnimationView animationView,
            ImageView progressBar, DiscoverBinding searchBoxBinding, LinearLayout container, NestedScrollView scrollView) {
        // The 1 tells the library that this binding observes one local field.
        super(bindingComponent, root, 1);
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.searchBoxBinding = searchBoxBinding;
        this.container = container;
        this.scrollView = scrollView;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable DiscoverVM viewModel);

    @Nullable
    public DiscoverVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates through DataBindingUtil, so the returned object is whatever
        // binding class the library maps to fragment_discover, typed as this base.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
