/*
 * Wires SelravoTvPageHomeFragment into Hilt through one component manager that generatedComponent
 * creates lazily and shares across threads. The attach callbacks build the wrapped context first
 * and then inject through SelravoTvPageHomeFragmentInjector. After that, getContext returns the
 * wrapper rather than the raw host. onGetLayoutInflater wraps the inflater too, so both context
 * lookups and inflated views see the same component. The order matters: the wrapper must exist
 * before injection, because injected members may rely on the fragment's context.
 */
package app.lanravo.scene.trelltvpage.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.SelravoTvPageHomeFragmentInjector;

/**
 * Base for SelravoTvPageHomeFragment. It lazily builds its Hilt component, wraps the host context
 * with it, and injects the fragment once, on the first attach.
 */
public abstract class Hilt_SelravoTvPageHomeFragment extends Fragment implements ComponentProvider {
    /**
     * Typed as FragmentContextWrapper, so the factory result is cast on creation. It stays null
     * until the first attach or until getContext is called while a host exists.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Captured when the wrapper is built. While it is false, a detached fragment reports a null
     * context.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentHolder;
    public boolean injected = false;

    public Hilt_SelravoTvPageHomeFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the inner check keeps a single manager when two threads race.
        if(this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(((Fragment)this));
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // builds the wrapper or reuses it.
        if(super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultViewModelFactories, which returns the factory used
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if(this.componentContext == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), ((Fragment)this));
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if(!this.injected) {
            // Marked before injecting, so a repeat attach never injects twice.
            this.injected = true;
            // Only a SelravoTvPageHomeFragment subclass passes this cast.
            SelravoTvPageHomeFragment fragment = (SelravoTvPageHomeFragment)this;
            ((SelravoTvPageHomeFragmentInjector)this.generatedComponent()).injectFragment(fragment);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the existing wrapper belongs to this activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            SelravoTvPageHomeFragment fragment = (SelravoTvPageHomeFragment)this;
            ((SelravoTvPageHomeFragmentInjector)this.generatedComponent()).injectFragment(fragment);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context carrying this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, ((Fragment)this)));
    }
}
