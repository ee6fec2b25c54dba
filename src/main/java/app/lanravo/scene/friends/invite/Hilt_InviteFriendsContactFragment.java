/*
 * Gives the plain Fragment behind InviteFriendsContactFragment Hilt injection. The first attach
 * creates a context wrapper and the component manager, then calls injectInviteFriendsContact on
 * the component once. Context lookups, layout inflation and default ViewModel creation then reuse
 * that same wrapper and component.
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
import obfuscated.InviteFriendsContactEntryPoint;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InviteFriendsContactFragment extends Fragment implements ComponentProvider {
    /**
     * Created lazily by initializeComponentContext and not cleared on detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile, paired with componentLock, so only one manager is created even if several threads
     * call generatedComponent at once.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call so the second onAttach overload in the same attach skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                // The second null check under the lock stops a thread that lost the race from
                // replacing the existing manager.
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the flag is set, matching the behaviour of a plain
        // Fragment.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Both this call and the next read the raw host context through super, not the
            // overridden getContext.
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
        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper was made from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Reached first through onAttach(Context), which AndroidX forwards here for activity
        // hosts. The cast requires this object to be an InviteFriendsContactFragment.
        if (!injected) {
            injected = true;
            ((InviteFriendsContactEntryPoint) this.generatedComponent()).injectInviteFriendsContact((InviteFriendsContactFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InviteFriendsContactEntryPoint) this.generatedComponent()).injectInviteFriendsContact((InviteFriendsContactFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater see the wrapped context and can use the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels that Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
