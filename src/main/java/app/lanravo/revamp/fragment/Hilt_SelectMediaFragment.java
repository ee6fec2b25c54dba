/*
 * Connects SelectMediaFragment to its injection component. A component manager is created on
 * demand at most once. The first attach, through whichever onAttach overload runs, wraps the host
 * context and injects the fragment only once. getContext and the layout inflater both hand out
 * context wrappers tied to this fragment, so code holding them can reach the component, and
 * onAttach(Activity) refuses a second attach to a different activity.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.selravo.core.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.SelectMediaFragmentComponent;

abstract class Hilt_SelectMediaFragment extends BaseFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SelectMediaFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set the lock is skipped, and the
        // second check inside the lock keeps two racing threads from each building a manager.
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
        // The flag is set before the inject call, so injection is not repeated when both onAttach
        // overloads run for one attach or when the fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            ((SelectMediaFragmentComponent)this.generatedComponent()).inject((SelectMediaFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // contextInjected turns true only inside initializeComponentContext. With no host context
        // this returns null, unless the flag recorded that the context fix is disabled, in which
        // case the cached wrapper comes back.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        boolean contextCheck;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: on a first attach to activity A the wrapper resolves to A. A later attach to
        // activity B makes findActivity return A, so the check fails and checkState throws with
        // the message below.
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
            ((SelectMediaFragmentComponent)this.generatedComponent()).inject((SelectMediaFragment)this);
        }
    }

    public final void initializeComponentContext() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
