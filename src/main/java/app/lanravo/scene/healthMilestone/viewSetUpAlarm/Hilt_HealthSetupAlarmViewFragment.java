/*
 * Adds Dagger Hilt injection to HealthSetupAlarmViewFragment, which here extends the Material
 * BottomSheetDialogFragment rather than a plain Fragment. A FragmentComponentManager is created on
 * first demand. Attaching wraps the host context and injects once through the component cast to
 * HiltEntryPoint. getContext, the cloned layout inflater and the ViewModel factory all use
 * fragment-linked Hilt pieces. A reattach to another activity fails a precondition.
 */
package app.lanravo.scene.healthMilestone.viewSetUpAlarm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
import obfuscated.HiltEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HealthSetupAlarmViewFragment extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * The wrapper is fixed at first initialization and is returned by getContext from then on
     * while attached.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is flipped before inject runs, so both attach overloads together inject this
     * instance at most once.
     */
    public boolean injected = false;
    /**
     * Read from the host alongside the wrapper; it lets getContext skip the null return after
     * detach.
     */
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        // The double null test means only one manager is ever assigned, even when threads race to
        // call this.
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
        // A detached dialog fragment normally yields null here rather than a wrapper for its old
        // host.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // A no-op after the first call, so neither field follows a new base context on later
            // attaches.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Dependencies are injected only once per instance
        if (!this.injected) {
            this.injected = true;
            HiltEntryPoint component = (HiltEntryPoint) generatedComponent();
            HealthSetupAlarmViewFragment fragment = (HealthSetupAlarmViewFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context afresh so the dialog's views are inflated against
        // a fragment-linked context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // If a wrapper already exists, its activity must be the one now attaching, or z turns
        // false and checkState fails.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HiltEntryPoint component = (HiltEntryPoint) generatedComponent();
            HealthSetupAlarmViewFragment fragment = (HealthSetupAlarmViewFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so ViewModels for this bottom sheet come from the
        // Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
