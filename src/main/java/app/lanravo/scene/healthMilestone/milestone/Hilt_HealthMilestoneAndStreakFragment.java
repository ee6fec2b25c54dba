/*
 * Wires HealthMilestoneAndStreakFragment into Dagger Hilt injection. A FragmentComponentManager is
 * created lazily on first use and kept for the fragment's lifetime. On attach, the host context is
 * wrapped once, the component is cast to MilestoneStreakFragmentComponent and inject is called a
 * single time. getContext and the layout inflater hand out contexts linked to this fragment, and
 * ViewModel creation goes through the Hilt fragment factory.
 */
package app.lanravo.scene.healthMilestone.milestone;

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
import obfuscated.MilestoneStreakFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HealthMilestoneAndStreakFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    /**
     * volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so whichever runs first injects and the other
     * skips.
     */
    public boolean injected = false;
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test keeps repeat calls lock-free. The inner test
        // stops two threads that both saw null from each building a manager.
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
        // Once detached, the base context is null and this returns null rather than the old
        // wrapper, unless the flag read from the host keeps the wrapper coming back.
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
        initializeComponentContext();
        // Dependencies are injected only once per instance
        if (!this.injected) {
            this.injected = true;
            MilestoneStreakFragmentComponent component = (MilestoneStreakFragmentComponent) generatedComponent();
            HealthMilestoneAndStreakFragment fragment = (HealthMilestoneAndStreakFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater's own context, so views inflated for
        // this fragment see a context tied to it.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z stays true when no wrapper exists yet, or when the wrapper's activity is this one. For
        // example, a fragment attached to activity A and later reattached to B still holds A's
        // wrapper, so z becomes false and checkState fails.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MilestoneStreakFragmentComponent component = (MilestoneStreakFragmentComponent) generatedComponent();
            HealthMilestoneAndStreakFragment fragment = (HealthMilestoneAndStreakFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
