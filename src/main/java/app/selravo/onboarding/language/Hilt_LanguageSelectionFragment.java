/*
 * Hilt base for the language-selection fragment: it owns the fragment's component, wraps its
 * context and inflater, and injects the LanguageSelectionFragment subclass through
 * injectLanguageSelectionFragment on first attach. Methods share state through componentContext,
 * which is created once and then reused. They also share injected, which makes the two onAttach
 * overloads inject only once between them.
 */
package app.selravo.onboarding.language;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import obfuscated.InjectorEntryPoint;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguageSelectionFragment extends Fragment implements ComponentProvider {
	public ContextWrapper componentContext;
	/**
	 * Created on the first generatedComponent call under componentLock and never replaced
	 * afterwards.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Monitor used only for creating componentManager.
	 */
	public final Object componentLock = new Object();
	public boolean contextFixed;
	public boolean injected = false;

	public Hilt_LanguageSelectionFragment() {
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
		// Returns null while detached unless the context fix is disabled, in which case the cached
		// wrapper is returned.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read from the raw host context at the same moment the wrapper is made, so it stays
			// fixed afterwards.
			contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			// The cast holds only if the component implements this entry point; otherwise
			// attaching throws ClassCastException.
			InjectorEntryPoint injector = (InjectorEntryPoint) generatedComponent();
			LanguageSelectionFragment fragment = (LanguageSelectionFragment) this;
			injector.injectLanguageSelectionFragment(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@MainThread
	@CallSuper
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Example: attached to activity A, detached, then attached to activity B;
		// findActivity(wrapper) yields A, not B, so checkState fails.
		Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );
		initializeComponentContext();
		if (!injected) {
			injected = true;
			InjectorEntryPoint injector = (InjectorEntryPoint) generatedComponent();
			LanguageSelectionFragment fragment = (LanguageSelectionFragment) this;
			injector.injectLanguageSelectionFragment(fragment);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands Hilt the stock factory, used for ViewModels that Hilt does not supply.
		return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
	}
}
