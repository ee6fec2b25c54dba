/*
 * Handles Dagger Hilt injection for HealthAlarmViewFragment. A FragmentComponentManager is built
 * lazily behind a lock. The first attach wraps the host context, then calls inject on the
 * component cast to InjectionEntryPoint2. Later attaches reuse the same wrapper and skip
 * injection. getContext and onGetLayoutInflater return fragment-linked contexts, and ViewModels
 * come from the Hilt fragment factory.
 */
package app.lanravo.scene.healthMilestone.viewAlarm;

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
import obfuscated.InjectionEntryPoint2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HealthAlarmViewFragment extends Fragment implements ComponentProvider {
    /**
     * Set only while null, so its host is fixed by the first attach and survives later attaches to
     * the same activity.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        // The unlocked test is the fast path. The locked retest handles two threads that both
        // found null before either assigned.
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
        // Returns null once the fragment has no base context, unless the flag says otherwise.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injection, and only after super.onAttach has given the
        // fragment its new host.
        initializeComponentContext();
        // Dependencies are injected only once per instance
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint2 component = (InjectionEntryPoint2) generatedComponent();
            HealthAlarmViewFragment fragment = (HealthAlarmViewFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater's context on every call, linking inflated
        // views to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        // Passes when no wrapper exists or its activity matches the new one. An attach to activity
        // B after A has been wrapped fails here.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint2 component = (InjectionEntryPoint2) generatedComponent();
            HealthAlarmViewFragment fragment = (HealthAlarmViewFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default so ViewModel requests from this fragment go through the
        // factory DefaultViewModelFactories returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
