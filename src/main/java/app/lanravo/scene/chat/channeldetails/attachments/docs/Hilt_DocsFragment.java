/*
 * Ties the docs fragment to a Hilt fragment component. The first attach wraps the host context,
 * creates the component lazily and injects the fragment once. getContext and the layout inflater
 * expose the wrapper rather than the host context. The flag, the wrapper and the manager are
 * shared by both onAttach overloads, so only the first call does the setup. ViewModel creation
 * runs through Hilt's default factory over the inherited one.
 */
package app.lanravo.scene.chat.channeldetails.attachments.docs;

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
import obfuscated.DocsFragmentEntryPoint;

public abstract class Hilt_DocsFragment extends Fragment implements ComponentProvider {

    /**
     * Built on first need and kept afterwards. The Activity attach checks it against the new
     * activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken at wrapping time. When true, getContext keeps returning the wrapper while the fragment
     * is detached.
     */
    public boolean fragmentContextFixed;
    /**
     * Volatile so that threads reading the manager without the lock see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared guard that limits injection to one run across both attach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still missing, and
        // only one thread builds it.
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
        // Null when there is no host and the flag was false. In every other case the wrapper is
        // returned, built first if needed.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Looked up once, from the first host context that gets wrapped.
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Requires the component to implement DocsFragmentEntryPoint and the subclass to be
        // DocsFragment; either failed cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((DocsFragmentEntryPoint) generatedComponent()).injectDocsFragment((DocsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Binds a cloned inflater to a Hilt wrapper, so inflated views resolve their component
        // through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never replaced, so an existing one must point at the same activity.
        // Attaching to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DocsFragmentEntryPoint) generatedComponent()).injectDocsFragment((DocsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that Hilt-injected ViewModels are created from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
