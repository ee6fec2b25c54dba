/*
 * Hilt's generated base class for GenericContentFragment: when the fragment is attached it wraps
 * the host context and injects the fragment's members. Both onAttach overloads lead to inject(),
 * which acts only while no wrapper exists, so the members are injected once per instance. The
 * component manager is created lazily under a lock. Layout inflation, getContext() and the default
 * ViewModel factory are all routed through Hilt.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.revamp.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** A fragment that injects the members of its subclasses. */
public abstract class Hilt_GenericContentFragment extends BaseFragment implements GeneratedComponentManager {

  // ContextWrapper for this Fragment.
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked locking in generatedComponent() sees a fully built manager from
   * any thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so that even if the wrapper were rebuilt, the members would still be
   * injected at most once.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The check passes on the first attach, when there is no wrapper yet. It fails if a fragment
    // that already has a wrapper is attached to a different activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
  }

  /**
   * Re-wraps the inflater's context so that views inflated by this fragment can reach
   * the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // On the usual path both overloads run, but the second inject() does nothing because
    // contextWrapper is already set.
    inject();
  }

  public final void inject() {
    if (contextWrapper == null) {
      // super.getContext() is used because this class's getContext() returns contextWrapper, which
      // is still null at this point.
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      // The component is cast to the generated injector and this to GenericContentFragment, so any
      // other subclass would fail with ClassCastException.
      if (!injected) {
        injected = true;
        ((GenericContentFragment_GeneratedInjector) generatedComponent())
            .injectGenericContentFragment((GenericContentFragment) this);
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
          }
        }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so that Hilt-annotated ViewModels can be created with
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null until inject() has run, that is, before the fragment is attached.
    return contextWrapper;
  }
}
