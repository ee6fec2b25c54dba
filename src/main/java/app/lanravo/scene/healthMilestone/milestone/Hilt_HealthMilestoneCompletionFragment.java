/*
 * Prepares HealthMilestoneCompletionFragment for Dagger Hilt injection. generatedComponent builds
 * one FragmentComponentManager on demand. The attach callbacks first make the wrapped context and
 * then run MilestoneCompletionFragmentComponent's inject at most once per instance. The wrapped
 * context is what getContext returns and what the inflater is cloned with. The default ViewModel
 * factory is replaced by one from DefaultViewModelFactories, and reattaching to another activity
 * is rejected.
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
import obfuscated.MilestoneCompletionFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HealthMilestoneCompletionFragment extends Fragment implements ComponentProvider {
    /**
     * Made the first time initializeComponentContext runs and never replaced, so it stays bound to
     * the host it was first made from.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Taken from the host context at the same moment as componentContext, and only then; it
     * decides what getContext returns after detach.
     */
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
        // The manager is only assigned under the lock, so at most one exists per fragment and
        // every caller shares its component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Nothing here runs once componentContext is set, so a second attach leaves both the
            // first wrapper and the first flag value in place.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so that super.getContext() already returns the new host when
        // the wrapper is built.
        initializeComponentContext();
        // Dependencies are injected only once per instance
        if (!this.injected) {
            this.injected = true;
            MilestoneCompletionFragmentComponent component = (MilestoneCompletionFragmentComponent) generatedComponent();
            HealthMilestoneCompletionFragment fragment = (HealthMilestoneCompletionFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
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
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching; with no wrapper yet, the check always passes.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MilestoneCompletionFragmentComponent component = (MilestoneCompletionFragmentComponent) generatedComponent();
            HealthMilestoneCompletionFragment fragment = (HealthMilestoneCompletionFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, and ViewModels asked of this fragment go through
        // the factory that is returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
