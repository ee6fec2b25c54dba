/*
 * Adds Hilt injection to the gender-selection fragment. generatedComponent builds a
 * FragmentComponentManager once and returns its component, and onAttach wraps the host context
 * once in componentContext and injects the GenderSelectionFragment subclass at most once, guarded
 * by injected. getContext, the layout inflater and the ViewModel factory all hand out Hilt-aware
 * versions.
 */
package app.selravo.onboarding.gender;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import obfuscated.GenderSelectionFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GenderSelectionFragment extends Fragment implements ComponentProvider {
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Copied from the context-fix flag on the first wrap; it decides whether getContext may return
	 * the wrapper once the fragment has no host context.
	 */
	public boolean contextFixed;
	public boolean injected = false;

	public Hilt_GenderSelectionFragment() {
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before the first attach, super.getContext() is null and contextFixed is still false, so
		// this returns null instead of wrapping a null context.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	public final void initializeComponentContext() {
		// Does nothing after the first call, so calling it from both onAttach overloads builds a
		// single wrapper.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			// Normally already true here: super.onAttach(context) calls onAttach(Activity) when a
			// host activity exists, and that overload injects first.
			injected = true;
			((GenderSelectionFragmentInjector) generatedComponent()).inject(((GenderSelectionFragment) this));
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// cloneInContext keeps the inflater's settings while swapping in the fragment-scoped
		// wrapper.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@MainThread
	@CallSuper
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Read before initializeComponentContext so the check compares against a wrapper from an
		// earlier attach, not one just made.
		ContextWrapper wrapper = componentContext;
		Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((GenderSelectionFragmentInjector) generatedComponent()).inject(((GenderSelectionFragment) this));
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
	}
}
