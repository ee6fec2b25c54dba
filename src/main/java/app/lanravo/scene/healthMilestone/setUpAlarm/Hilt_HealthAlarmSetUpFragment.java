/*
 * Gives HealthAlarmSetUpFragment its Dagger Hilt setup. A lazily built FragmentComponentManager
 * supplies the component. Attaching wraps the host context and, on the first attach only, casts
 * that component to InjectionEntryPoint and calls inject. Afterwards getContext, the layout
 * inflater and the ViewModel factory all route through Hilt. A later attach to a different
 * activity fails the precondition check.
 */
package app.lanravo.scene.healthMilestone.setUpAlarm;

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
import obfuscated.InjectionEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HealthAlarmSetUpFragment extends Fragment implements ComponentProvider {
    /**
     * Wraps the base context seen on the first initializeComponentContext call and is reused from
     * then on, including after detach.
     */
    public ContextWrapper componentContext;
    /**
     * Written once under componentLock; volatile lets the unlocked check in generatedComponent see
     * the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection across both attach overloads, so a fragment is injected no more than once
     * even if attach runs again.
     */
    public boolean injected = false;
    public boolean contextFixDisabled;

    @Override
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

    @Override
    public final Context getContext() {
        // Returns null only while detached and with the flag false; otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper was built from, so the two
            // always describe the same host.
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
            InjectionEntryPoint component = (InjectionEntryPoint) generatedComponent();
            HealthAlarmSetUpFragment fragment = (HealthAlarmSetUpFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Built anew per call, not cached; the clone inflates views against a wrapper around the
        // inflater's context rather than the raw host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Compares the activity behind the stored wrapper with the one attaching now; a mismatch
        // sets z to false and the next line fails.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint component = (InjectionEntryPoint) generatedComponent();
            HealthAlarmSetUpFragment fragment = (HealthAlarmSetUpFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
