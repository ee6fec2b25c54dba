/*
 * Hilt base for FollowingContainerFragment. It creates the fragment's component on first demand,
 * replaces the fragment's context and layout inflater with component-aware wrappers, and runs
 * injection once. getContext returns null until initializeComponentContext has run; both onAttach
 * overloads call it before injecting, and the injected flag lets only the first of them inject.
 */
package app.lanravo.revamp.watch.ui;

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

import obfuscated.ComponentProvider;
import obfuscated.FollowingContainerInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FollowingContainerFragment extends Fragment implements ComponentProvider {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * volatile, so the unlocked null check in generatedComponent sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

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
    // Before attach there is no wrapper. After detach the host context is null, and the cached
    // wrapper is returned only if contextFixApplied is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
// Holds the value of isFragmentGetContextFixDisabled for the host context, fixed when the wrapper
// is first created.
contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // When an activity hosts the fragment, Fragment.onAttach(Context) also calls
    // onAttach(Activity). Setting this flag before injecting keeps injection to a single run.
    if (!injected) {
      injected = true;
      FollowingContainerInjector injector = (FollowingContainerInjector) generatedComponent();
      FollowingContainerFragment fragment = (FollowingContainerFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped with this fragment, which lets
    // them reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity, as happens when a retained fragment is attached again.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FollowingContainerInjector injector = (FollowingContainerInjector) generatedComponent();
      FollowingContainerFragment fragment = (FollowingContainerFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
