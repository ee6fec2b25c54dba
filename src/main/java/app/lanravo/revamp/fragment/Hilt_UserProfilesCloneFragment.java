/*
 * Wires UserProfilesCloneFragment into its injection component. A manager for that component is
 * created once, lazily, behind a lock. On the first attach the host context is wrapped and the
 * fragment is injected through UserProfilesCloneFragmentComponent, guarded by a flag so it happens
 * only once. getContext and the inflater hand out wrappers tied to this fragment, and
 * onAttach(Activity) rejects a later attach to a different activity.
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
import obfuscated.UserProfilesCloneFragmentComponent;

abstract class Hilt_UserProfilesCloneFragment extends BaseFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UserProfilesCloneFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking once the manager exists, and the repeated check inside
        // the lock prevents a second manager from being built.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Marking injected before the call means a repeated attach, or both onAttach overloads
        // firing, injects members only once.
        if (!this.injected) {
            this.injected = true;
            ((UserProfilesCloneFragmentComponent)this.generatedComponent()).injectUserProfilesCloneFragment((UserProfilesCloneFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // contextInjected is set only by initializeComponentContext. With no host context, null
        // comes back unless that flag recorded the context fix as disabled, in which case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the default factory as its delegate, so view models
        // fetched without a factory are built through the injection component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        boolean contextCheck;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on a first attach, with no wrapper yet, or when the wrapper resolves to this
        // activity. Otherwise checkState throws.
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
            ((UserProfilesCloneFragmentComponent)this.generatedComponent()).injectUserProfilesCloneFragment((UserProfilesCloneFragment)this);
        }
    }

    private void initializeComponentContext() {
        // Only the first call does work: the wrapper and flag keep the host context seen then, and
        // later calls leave them as they are.
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
