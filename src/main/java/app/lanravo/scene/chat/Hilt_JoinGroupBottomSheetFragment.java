/*
 * Ties the join-group bottom sheet to a Hilt fragment component: the first attach wraps the host
 * context, builds the component lazily and injects the subclass once. getContext and the layout
 * inflater hand out Hilt's context wrapper rather than the raw host context, so anything that
 * resolves through them reaches the component. Both onAttach overloads share the inject flag, the
 * wrapper and the component manager: whichever runs first does the setup, and the other finds it
 * done. ViewModel lookups go through Hilt's default factory, layered over the sheet's own factory.
 */
package app.lanravo.scene.chat;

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
import dagger.hilt.internal.Preconditions;
import obfuscated.JoinGroupFragmentInjector;

public abstract class Hilt_JoinGroupBottomSheetFragment extends FullWidthBottomSheetDialogFragment implements ComponentProvider {

    /**
     * Made once by initializeComponentContext and never replaced. The Activity attach compares its
     * activity against this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured only when the wrapper is made. When true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean fragmentContextFixed;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists, and the second check under the
        // lock stops two threads from each creating one.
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
        // Returns null for a detached sheet unless the flag was true at wrapping. For example,
        // after detach with the flag true, the stored wrapper is returned unchanged.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only while wrapping for the first time, so later attaches never change it.
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the component implements this injector and the
            // concrete sheet is a JoinGroupBottomSheetFragment.
            JoinGroupFragmentInjector injector = (JoinGroupFragmentInjector) generatedComponent();
            injector.inject((JoinGroupBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper, so views inflated for this sheet resolve
        // their component through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Because the wrapper is never replaced, a wrapper kept from an earlier attach must point
        // to this same activity. Attaching to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            JoinGroupFragmentInjector injector = (JoinGroupFragmentInjector) generatedComponent();
            injector.inject((JoinGroupBottomSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that Hilt-injected ViewModels are created through this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
