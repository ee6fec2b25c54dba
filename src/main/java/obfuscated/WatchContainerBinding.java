/*
 * Declares the container screen's views and its two binding variables; WatchContainerBindingImpl
 * supplies the views and implements the setters. inflate builds the layout, attaches it only when
 * asked and a parent exists, and returns the Impl. Callers of inflate therefore always get that
 * subclass through this type.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback;
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of the watch container layout (fragment_watch_container): the views that
 * WatchContainerBindingImpl hands over in its constructor and the two variables it binds.
 */
public abstract class WatchContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView creationButton;
    /**
     * A ViewStubProxy rather than a view: the overlay view exists only after the stub is inflated,
     * so check that before using it.
     */
    @NonNull
    public final ViewStubProxy guidedUiOverlayStub;
    @NonNull
    public final ImageView languageSwitch;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpContainer;
    @Nullable
    public WatchContainerCallback callback;
    @Nullable
    public WatchContainerViewModel viewModel;

    /**
     * The parameter order fixes which view each field gets, and the 5 passed to super must match
     * the observed fields the Impl registers.
     */
    public WatchContainerBinding(Object bindingComponent, View root, ImageView creationButton,
            ViewStubProxy guidedUiOverlayStub, ImageView languageSwitch, ConstraintLayout rootLayout,
            TabLayout tabLayout, ViewPager2 vpContainer) {
        // Five observed fields: nudge type, language-switch flag, the two tab colours, TV-page flag.
        super(bindingComponent, root, 5);
        this.creationButton = creationButton;
        this.guidedUiOverlayStub = guidedUiOverlayStub;
        this.languageSwitch = languageSwitch;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.vpContainer = vpContainer;
    }

    public abstract void setCallback(@Nullable WatchContainerCallback callback);

    public abstract void setViewModel(@Nullable WatchContainerViewModel viewModel);

    @NonNull
    public static WatchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_watch_container, parent, false);
        // With a null parent the root stays detached, even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Passes no custom DataBindingComponent.
        return new WatchContainerBindingImpl(null, root);
    }
}
