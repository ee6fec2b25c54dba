/*
 * Hilt superclass for the top-creators list fragment. On attach it wraps the host context, obtains
 * the fragment component from generatedComponent, casts it to EntryPointInjector and injects the
 * TopCreatorsListFragment subclass, at most once per instance. The cached wrapper then backs
 * getContext and the cloned inflater, and getDefaultViewModelProviderFactory returns Hilt's
 * fragment factory.
 */
package app.selravo.onboarding.quickFollow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import obfuscated.ComponentProvider;
import obfuscated.EntryPointInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopCreatorsListFragment extends Fragment implements ComponentProvider {
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean contextFixed;
	/**
	 * Stays true after detach, so a reattached instance is never injected again.
	 */
	public boolean injected = false;

	public Hilt_TopCreatorsListFragment() {
	}

	@Override
	public final Object generatedComponent() {
		// The fast path skips the lock once the manager exists; the second check inside prevents
		// two managers when threads race.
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
		// Null before attach, because contextFixed is still false; after detach, null only if the
		// context-fix flag left contextFixed false.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	public final void initializeComponentContext() {
		// Both onAttach paths end up here; whichever comes first wraps super.getContext().
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		// The superclass call nests onAttach(Activity), which normally performs injection before
		// the flag check below.
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			EntryPointInjector injector = (EntryPointInjector) generatedComponent();
			TopCreatorsListFragment fragment = (TopCreatorsListFragment) this;
			injector.inject(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Without the clone, inflated views would see the unwrapped host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@MainThread
	@CallSuper
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Captured before wrapping so a wrapper from a previous attach can be compared with the
		// new activity.
		ContextWrapper wrapper = componentContext;
		Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );
		initializeComponentContext();
		if (!injected) {
			injected = true;
			EntryPointInjector injector = (EntryPointInjector) generatedComponent();
			TopCreatorsListFragment fragment = (TopCreatorsListFragment) this;
			injector.inject(fragment);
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
