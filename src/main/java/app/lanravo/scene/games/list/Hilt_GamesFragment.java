/*
 * Adds Hilt injection to the plain Fragment behind GamesFragment. On the first attach it builds a
 * context wrapper and component manager, then calls injectGamesFragment once. getContext, the
 * layout inflater and the default ViewModel factory all use that wrapper and component afterwards.
 */
package app.lanravo.scene.games.list;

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
import obfuscated.GamesFragmentEntryPoint;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GamesFragment extends Fragment implements ComponentProvider {
    /**
     * Typed as a plain ContextWrapper, so the result of createContextWrapper is stored here and in
     * the inflater without a cast.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled. When true, getContext returns the wrapper even once
     * the host context is null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so the lazily created manager is safely visible across threads.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one call per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                // Checked again inside the lock in case another thread created the manager first.
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned while unattached unless the flag is true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an earlier wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // For activity hosts, AndroidX forwards onAttach(Context) here, so injection normally
        // happens in this overload. The cast requires this object to be a GamesFragment.
        if (!injected) {
            injected = true;
            ((GamesFragmentEntryPoint) this.generatedComponent()).injectGamesFragment((GamesFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((GamesFragmentEntryPoint) this.generatedComponent()).injectGamesFragment((GamesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context, so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback for ViewModels that Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
