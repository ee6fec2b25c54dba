/*
 * Injects the suggested-friends fragment through a per-fragment component and supplies a wrapped
 * host Context. Attaching runs super, builds the context wrapper on the first call only, and
 * injects SuggestedFriendsFragment once via generatedComponent(), which lazily creates the manager
 * under componentLock. The wrapper serves getContext and the check that a second attach uses the
 * same activity. Inflation and ViewModel creation also go through this component.
 */
package app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends;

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

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.SuggestedFriendsFragmentComponent;

public abstract class Hilt_SuggestedFriendsFragment extends Fragment implements ComponentProvider {
    /**
     * Null until the first attach; after that it is the only context getContext hands out.
     */
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // obfuscated.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Locking only while the manager is null keeps later calls lock-free; the second check
            // inside stops duplicate managers when two threads race here.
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
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext(), the unwrapped host context, since this class's own
            // getContext would recurse back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once with the wrapper; a true value lets getContext keep returning the
            // wrapper after super's context becomes null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Set before injecting so a second attach overload in the same attach skips injection. The
        // instance must be a SuggestedFriendsFragment or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((SuggestedFriendsFragmentComponent) generatedComponent()).inject((SuggestedFriendsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment-bound wrapper so inflated views are tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper made during an earlier attach must resolve to this activity. If the fragment
        // outlives its activity and reattaches to a new one, checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SuggestedFriendsFragmentComponent) generatedComponent()).inject((SuggestedFriendsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory stays the fallback behind the component's ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
