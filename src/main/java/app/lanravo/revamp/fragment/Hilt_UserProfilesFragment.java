/*
 * Hooks UserProfilesFragment up to its injection component. The component manager is created
 * lazily, at most once, under a lock. The first attach wraps the host context and injects through
 * UserProfilesFragmentComponent, guarded by a flag so it runs only once. Context and inflater
 * requests receive wrappers tied to this fragment, and onAttach(Activity) throws if the fragment
 * is attached to a different activity than before.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.selravo.core.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.UserProfilesFragmentComponent;

abstract class Hilt_UserProfilesFragment extends BaseFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UserProfilesFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a set manager visible without locking,
        // and the inner check stops racing threads from replacing it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is raised before injecting, so the other onAttach overload or a later attach
        // skips injection.
        if (!this.injected) {
            this.injected = true;
            ((UserProfilesFragmentComponent)this.generatedComponent()).injectUserProfilesFragment((UserProfilesFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this yields null, except when the fix was recorded as disabled
        // during initialization. Then the wrapper made earlier is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views a context wrapper tied to this fragment, from
        // which they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        boolean contextCheck;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: the wrapper came from activity A. Attaching to activity B makes findActivity
        // return A, so contextCheck is false and checkState throws.
        if(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            contextCheck = true;
        }
        else {
            contextCheck = false;
        }
        Preconditions.checkState(contextCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((UserProfilesFragmentComponent)this.generatedComponent()).injectUserProfilesFragment((UserProfilesFragment)this);
        }
    }

    private void initializeComponentContext() {
        // Runs only while no wrapper exists, so the first host context and the fix flag read from
        // it stay fixed afterwards.
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
