/*
 * Base class for the age selection fragment that connects it to Hilt injection. On attach it
 * creates a fragment-bound context wrapper once, lazily builds the component, and calls the entry
 * point's injector a single time. getContext, the layout inflater and the default ViewModel
 * factory all route through Hilt, so code, inflated views and ViewModels reach this fragment's
 * component.
 */
package app.selravo.onboarding.age;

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

import obfuscated.AgeSelectionEntryPoint;
import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AgeSelectionFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean contextFixNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the lock ensure that exactly one
        // FragmentComponentManager is created, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach and after detach, unless the fix flag recorded at the first
        // attach says to keep handing out that existing wrapper.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * The null check makes this idempotent: later calls from getContext or a second attach reuse
     * the first wrapper and leave the flag unchanged.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the injector runs, so the other onAttach overload or a repeat
        // attach does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            AgeSelectionEntryPoint entryPoint = (AgeSelectionEntryPoint) generatedComponent();
            // The injector takes no arguments; the cast only checks the concrete fragment type.
            AgeSelectionFragment fragment = (AgeSelectionFragment) this;
            entryPoint.injectAgeSelectionFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment wrapper so views inflated for this fragment see
        // its component rather than only the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the platform's default factory, and the result is used whenever a ViewModel
        // is requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach has to point to this same activity; otherwise
        // IllegalArgumentException is thrown.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AgeSelectionEntryPoint entryPoint = (AgeSelectionEntryPoint) generatedComponent();
            AgeSelectionFragment fragment = (AgeSelectionFragment) this;
            entryPoint.injectAgeSelectionFragment();
        }
    }
}
