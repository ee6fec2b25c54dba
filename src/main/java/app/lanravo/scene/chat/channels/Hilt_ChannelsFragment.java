/*
 * Injects the channels fragment through a lazily built per-fragment component and wraps its host
 * Context. Each onAttach calls super, then creates the context wrapper once, then injects
 * ChannelsFragment through the ChannelsFragmentEntryPoint cast of generatedComponent(). The
 * wrapper is reused by getContext and the attach-time activity check. The layout inflater and
 * ViewModel factory are also routed through this fragment's component.
 */
package app.lanravo.scene.chat.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
import obfuscated.ChannelsFragmentEntryPoint;

public abstract class Hilt_ChannelsFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix result captured when the wrapper is made. While true,
     * getContext keeps returning the wrapper even after the fragment's own context is null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // obfuscated.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when super has no context and the flag was not set; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call does work, so every later attach sees the same wrapper;
        // onAttach(Activity) depends on that to detect a different activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // super must run first so super.getContext() is non-null when the wrapper is built from
        // it.
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads can run for one attach, and this guard limits injection to the
        // first. The cast fails unless the instance is a ChannelsFragment.
        if (!this.injected) {
            this.injected = true;
            ((ChannelsFragmentEntryPoint) generatedComponent()).inject((ChannelsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper tied to this fragment, so views inflated from it can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or its activity is the one now attaching; otherwise it
        // throws IllegalStateException with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChannelsFragmentEntryPoint) generatedComponent()).inject((ChannelsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so component-supplied ViewModels are built by the component
        // and the rest by the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
