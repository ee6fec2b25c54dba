/*
 * Hilt base for WatchFragment. Component creation waits until the first generatedComponent call,
 * getContext and the layout inflater are redirected to a wrapper bound to this fragment, and
 * injectWatchFragment runs on the first attach. The attach paths share componentContext, set once
 * by initializeComponentContext, and the injected flag.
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

public abstract class Hilt_WatchFragment extends BaseBindingFragment implements ComponentProvider {
  public ContextWrapper componentContext;

  /**
   * Copied from isFragmentGetContextFixDisabled at first initialization. When true, getContext
   * keeps returning the cached wrapper after the host context becomes null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is never cleared, so detaching and attaching again does not inject a second time.
    if (!injected) {
      injected = true;
      ((WatchFragment_GeneratedInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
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
    // Attaching again to the same activity passes this check; a different activity fails it with
    // IllegalStateException.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WatchFragment_GeneratedInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands BaseBindingFragment's default factory to Hilt, which returns a factory that can also
    // create Hilt view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
