/*
 * Supplies Hilt injection for InviteSuggestedFriendsFragment through a plain Fragment base.
 * Attaching sets up a wrapped context and a lazily built component manager, and the subclass is
 * injected through InviteSuggestedFriendsFragmentInjector exactly once. Later calls to getContext,
 * the layout inflater and the ViewModel factory all work against the same wrapper and component.
 */
package app.lanravo.scene.friends.invite;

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
import obfuscated.InviteSuggestedFriendsFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InviteSuggestedFriendsFragment extends Fragment implements ComponentProvider {
    /**
     * Made on the first call to initializeComponentContext and reused for the rest of the
     * fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the first host context. When it is false,
     * getContext returns null once the host context is gone.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so readers outside the lock never see a half-built manager.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Makes injection one-shot, because a single attach can enter both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                // Re-tested inside the lock so that two racing threads still end up sharing one
                // manager.
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned instead of a wrapper around
        // nothing.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // The wrapper is built only once; later calls keep the first one even if the host
            // context changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity than the one the stored wrapper was made
        // from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // AndroidX routes onAttach(Context) through this overload for activity hosts, so the
        // inject call usually runs here. The cast requires this object to be an
        // InviteSuggestedFriendsFragment.
        if (!injected) {
            injected = true;
            ((InviteSuggestedFriendsFragmentInjector) this.generatedComponent()).inject((InviteSuggestedFriendsFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InviteSuggestedFriendsFragmentInjector) this.generatedComponent()).inject((InviteSuggestedFriendsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives inflated views access to the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's ViewModel factory with the superclass factory, which it uses as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
