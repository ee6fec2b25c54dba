/*
 * Hilt base for WatchContainerFragment, built on BaseBindingFragment. It lazily creates a
 * FragmentComponentManager, supplies a component-aware context and inflater, and injects through
 * WatchContainerInjector once. Here onAttach(Context) is not final; an override must call super,
 * as @CallSuper requires, or neither injection path runs.
 */
package app.lanravo.revamp.watch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.revamp.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.WatchContainerInjector;

public abstract class Hilt_WatchContainerFragment extends BaseBindingFragment implements ComponentProvider {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the lock is taken only while the manager is still null, and the second check
    // stops two threads from each building one.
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
    // Returns null before the first attach. Once a wrapper exists, it is returned after detach
    // only if contextFixApplied is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Both fields are set together on the first call, from the host context at that moment; later
    // calls change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The Activity overload checks the same flag, so injection happens on whichever attach path
    // runs first.
    if (!injected) {
      injected = true;
      ((WatchContainerInjector) generatedComponent()).injectWatchContainerFragment((WatchContainerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here with IllegalStateException; attaching
    // again to the same activity passes.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WatchContainerInjector) generatedComponent()).injectWatchContainerFragment((WatchContainerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps BaseBindingFragment's default factory in Hilt's, so view models requested with the
    // default factory pass through Hilt first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
