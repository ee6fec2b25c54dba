/*
 * Ties the admin-section fragment to a Hilt fragment component. The first attach creates a context
 * wrapper, builds the component lazily and injects the fragment exactly once. getContext and the
 * layout inflater return the wrapper rather than the host context. Both onAttach overloads share
 * the flag, the wrapper and the manager, so only the first one does the work. ViewModel creation
 * goes through Hilt's default factory, wrapped around the inherited one.
 */
package app.lanravo.scene.chat.channeldetails.adminsection;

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
import obfuscated.AdminSectionInjector;

public abstract class Hilt_AdminSectionFragment extends Fragment implements ComponentProvider {

    /**
     * Created once and kept for the fragment's life. A later Activity attach is checked against
     * it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set when the wrapper is made. When true, getContext returns the wrapper even while the
     * fragment is detached.
     */
    public boolean fragmentContextFixed;
    /**
     * Volatile so that the double-checked creation below hands out only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both attach paths, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock, and the inner check makes sure
        // only one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no host and the flag was false. Otherwise the existing
        // or newly made wrapper is returned.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Queried against the host context once, at wrapping time.
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The casts require the component to implement AdminSectionInjector and the subclass to be
        // AdminSectionFragment; otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((AdminSectionInjector) generatedComponent()).injectAdminSectionFragment((AdminSectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation runs through a clone of the inflater bound to a Hilt wrapper, so inflated
        // views can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never rebuilt, so a stored one must belong to the activity now attaching.
        // A different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AdminSectionInjector) generatedComponent()).injectAdminSectionFragment((AdminSectionFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the inherited one, so injected ViewModels come from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
