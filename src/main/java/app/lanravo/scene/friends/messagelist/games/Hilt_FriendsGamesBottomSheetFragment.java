/*
 * Adds Hilt injection to the bottom sheet behind FriendsGamesBottomSheetFragment. The first attach
 * creates a wrapped context and a lazily built component manager, then injects the subclass once
 * through FriendsGamesEntryPoint. getContext, inflation and the default ViewModel factory then
 * reuse that wrapper and component.
 */
package app.lanravo.scene.friends.messagelist.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import obfuscated.FriendsGamesEntryPoint;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FriendsGamesBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Built lazily and kept after detach; getContext hands it out instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled. When true, getContext still returns the wrapper
     * after detach.
     */
    public boolean contextFixApplied;
    /**
     * Volatile, with componentLock, for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both attach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                // A second check under the lock, so a thread that waited does not create another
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
        // Returns null with no host context unless the flag was set when the wrapper was built.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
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
        // A reattach is allowed only to the same activity the existing wrapper belongs to; any
        // other activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Usually runs first, because AndroidX calls this overload from onAttach(Context) for
        // activity hosts. The cast requires this object to be a FriendsGamesBottomSheetFragment.
        if (!injected) {
            injected = true;
            ((FriendsGamesEntryPoint) this.generatedComponent()).inject((FriendsGamesBottomSheetFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FriendsGamesEntryPoint) this.generatedComponent()).inject((FriendsGamesBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the wrapped context and so can reach the component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates ViewModels that Hilt does not create to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
