/*
 * Supplies dependency injection for VideoPreviewFragment. It is public, unlike the package-private
 * bases of the other fragments. A lock-guarded manager provides the fragment component on demand,
 * and the first attach wraps the host context and injects through VideoPreviewFragmentInjector
 * only once. getContext and the layout inflater give out wrappers tied to this fragment.
 * onAttach(Activity) rejects a second attach to another activity.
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
import obfuscated.VideoPreviewFragmentInjector;

public abstract class Hilt_VideoPreviewFragment extends BaseFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_VideoPreviewFragment() {
        // The lock object and the injected flag are set here, so both exist before any callback
        // can run.
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile check skips the lock once a manager exists, and the check repeated under
        // the lock keeps two threads from each creating one.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // contextInjected only becomes true inside initializeComponentContext, so with no host
        // context this returns null unless the fix was recorded as disabled, and then it returns
        // the stored wrapper.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both.
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Setting the flag first means that whichever onAttach overload runs first injects, and
        // any later call skips it.
        if(!this.injected) {
            this.injected = true;
            ((VideoPreviewFragmentInjector)this.generatedComponent()).inject((VideoPreviewFragment)this);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        boolean contextCheck;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only when a wrapper already exists and resolves to a different activity than the
        // one now attaching. A first attach, with no wrapper yet, always passes.
        if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextCheck = false;
        }
        else {
            contextCheck = true;
        }
        Preconditions.checkState(contextCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((VideoPreviewFragmentInjector)this.generatedComponent()).inject((VideoPreviewFragment)this);
        }
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
