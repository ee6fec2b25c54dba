/*
 * Keeps the fragment's injection state in fields shared across its callbacks. These are a
 * lock-guarded component manager, the wrapped context with a flag that decides whether getContext
 * may still return it once the host is gone, and a one-shot injected flag. Either onAttach
 * overload can be the one that injects. The Activity overload first checks that the host activity
 * has not changed since the wrapper was made.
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
import obfuscated.HiltInjector;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for SelravoCommentsFragment. It creates the fragment component lazily, runs injection on
 * the first attach, and wraps the context and inflater so that views can reach the component.
 */
abstract class Hilt_SelravoCommentsFragment extends BaseFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SelravoCommentsFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means the lock is taken only while the
        // manager is still missing, and at most one manager is ever stored.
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
        // Setting the flag before injecting keeps a second onAttach call, from the other overload
        // or a later attach, from injecting members again.
        if (!this.injected) {
            this.injected = true;
            // The component is used through the injector interface, whose method specific to this
            // fragment type fills the subclass's injected members.
            HiltInjector injector = (HiltInjector)this.generatedComponent();
            SelravoCommentsFragment fragment = (SelravoCommentsFragment)this;
            injector.injectSelravoCommentsFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless contextInjected is true. That only happens
        // after initializeComponentContext ran with the context fix disabled, so the earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, passed in as the delegate, so view models
        // requested without an explicit factory go through Hilt's factory for this fragment.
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
        // Passes on a first attach, since there is no wrapper yet, or when the existing wrapper
        // resolves to this same activity. Any other activity fails the check and checkState
        // throws.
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
            HiltInjector injector = (HiltInjector)this.generatedComponent();
            SelravoCommentsFragment fragment = (SelravoCommentsFragment)this;
            injector.injectSelravoCommentsFragment(fragment);
        }
    }

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
