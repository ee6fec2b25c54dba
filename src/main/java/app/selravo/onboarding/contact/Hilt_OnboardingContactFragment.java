/*
 * Gives a bottom-sheet onboarding fragment its Hilt wiring: a lazily built fragment component, a
 * cached context wrapper returned by getContext, a wrapped layout inflater and a Hilt-aware
 * ViewModel factory. Whichever onAttach overload runs first builds the wrapper and runs injection,
 * and the injected flag stops the other overload from repeating it. Because the wrapper is cached,
 * reattaching to a different activity is refused.
 */
package app.selravo.onboarding.contact;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import obfuscated.OnboardingContactFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingContactFragment extends BottomSheetDialogFragment implements ComponentProvider {
	public ContextWrapper componentContext;
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * When true, getContext keeps returning the cached wrapper after the host context is gone.
	 */
	public boolean contextFixed;
	/**
	 * Needed because the platform's onAttach(Context) also calls onAttach(Activity) when a host
	 * activity exists.
	 */
	public boolean injected = false;

	public Hilt_OnboardingContactFragment() {
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: only one manager is ever created, even under concurrent calls.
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
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		// The superclass call comes first so super.getContext() is non-null when the wrapper is
		// built.
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			OnboardingContactFragmentInjector injector = (OnboardingContactFragmentInjector) generatedComponent();
			OnboardingContactFragment fragment = (OnboardingContactFragment) this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the clone get a context tied to this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@MainThread
	@CallSuper
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Passes when no wrapper exists yet or the wrapper wraps this same activity; a fragment
		// reattached to a new activity fails here.
		Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );
		initializeComponentContext();
		if (!injected) {
			injected = true;
			OnboardingContactFragmentInjector injector = (OnboardingContactFragmentInjector) generatedComponent();
			OnboardingContactFragment fragment = (OnboardingContactFragment) this;
			injector.inject();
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
