/*
 * Gives a fragment a separate lifecycle, saved-state registry and view-model store owner. The
 * lifecycle registry and the saved-state controller start null and are created together on the
 * first call to getLifecycle, getSavedStateRegistry or getViewModelStore, or to initRegistries.
 * The store is supplied by the caller and returned as given. handleLifecycleEvent uses the
 * registry directly, so one of those calls must come first.
 */
package obfuscated;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentViewModelOwner implements androidx.lifecycle.d, ViewModelOwner, ModelStoreOwner {
    public androidx.lifecycle.m.b defaultFactory;
    public androidx.lifecycle.g lifecycleRegistry = null;
    public androidx.savedstate.b savedStateController = null;
    public final Fragment fragment;
    public final ModelStore viewModelStore;

    public FragmentViewModelOwner(@NonNull Fragment fragment, @NonNull ModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    /**
     * The null check makes repeat calls do nothing, so both objects are built only once and always
     * as a pair.
     */
    public final void initRegistries() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.g(this);
            this.savedStateController = new androidx.savedstate.b(this);
        }
    }

    public final void handleLifecycleEvent(@NonNull androidx.lifecycle.e.b event) {
        // Throws NullPointerException if the registries have not been created yet.
        this.lifecycleRegistry.f(event);
    }

    @Override
    @NonNull
    public final androidx.lifecycle.m.b getDefaultViewModelProviderFactory() {
        // If the fragment's factory differs from its own mDefaultFactory, that factory is cached
        // and returned every time.
        androidx.lifecycle.m.b defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        if (!defaultViewModelProviderFactory.equals(this.fragment.mDefaultFactory)) {
            this.defaultFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // Otherwise a factory is built once and reused on later calls.
        if (this.defaultFactory == null) {
            Context applicationContext = this.fragment.requireContext().getApplicationContext();
            Application application = null;
            // Walks the ContextWrapper chain until it reaches an Application. If none is found,
            // application stays null and is passed to the factory as null.
            while (application == null && (applicationContext instanceof ContextWrapper)) {
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
            Fragment owningFragment = this.fragment;
            // The new factory gets this owner and the fragment's arguments as its default values.
            this.defaultFactory = new androidx.lifecycle.k(application, this, owningFragment.getArguments());
        }
        return this.defaultFactory;
    }

    @Override
    @NonNull
    public final androidx.lifecycle.e getLifecycle() {
        initRegistries();
        return this.lifecycleRegistry;
    }

    @Override
    @NonNull
    public final androidx.savedstate.a_2 getSavedStateRegistry() {
        initRegistries();
        // Returns field b of the controller, which initRegistries created along with the registry.
        return this.savedStateController.b;
    }

    @Override
    @NonNull
    public final ModelStore getViewModelStore() {
        initRegistries();
        return this.viewModelStore;
    }
}
