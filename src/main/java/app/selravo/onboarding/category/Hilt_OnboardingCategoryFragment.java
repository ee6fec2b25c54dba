/*
 * Base class for the onboarding category bottom sheet that connects it to Hilt injection. It
 * differs from the other fragment bases in building ViewComponentManager.FragmentContextWrapper
 * directly, both for its stored context and for the layout inflater, and in making
 * onAttach(Context) final. The first attach creates that wrapper, lazily builds the component
 * under a lock and injects once; later attaches must use the same activity.
 */
package app.selravo.onboarding.category;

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
import obfuscated.OnboardingCategoryEntryPoint;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingCategoryFragment extends BottomSheetDialogFragment implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Private and guarded by the null check, so the wrapper built from the first host context and
     * the fix flag read alongside it stay fixed for this fragment's life.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first caller creates the manager inside the lock and later callers take the fast
        // unlocked path; the volatile keeps that path from seeing a half-built object.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Unattached, this returns null unless contextFixNeeded is true; that flag is set only
        // together with the wrapper, so a wrapper is always returned in that case.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Because injected is set before the injector call, only one injection happens even when
        // both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            OnboardingCategoryEntryPoint entryPoint = (OnboardingCategoryEntryPoint) generatedComponent();
            // The injector takes no arguments; the cast only checks the concrete fragment type.
            OnboardingCategoryFragment fragment = (OnboardingCategoryFragment) this;
            entryPoint.injectOnboardingCategoryFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built per inflater rather than reusing componentContext, so it wraps
        // the inflater's own context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // If a stored wrapper exists, its activity must equal the one now attaching, or
        // checkArgument throws IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnboardingCategoryEntryPoint entryPoint = (OnboardingCategoryEntryPoint) generatedComponent();
            OnboardingCategoryFragment fragment = (OnboardingCategoryFragment) this;
            entryPoint.injectOnboardingCategoryFragment();
        }
    }
}
