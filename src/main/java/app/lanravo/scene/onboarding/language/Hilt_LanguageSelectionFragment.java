/*
 * Gives the language selection fragment its Hilt injection and a context wrapper built around the
 * host context. The first onAttach call wraps the context and injects the fragment once through
 * the generated component. That wrapper is what getContext returns and what the layout inflater is
 * built on. The component manager is created lazily with double-checked locking on lock. The
 * ViewModel factory is Hilt's, layered over the fragment's default.
 */
package app.lanravo.scene.onboarding.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguageSelectionFragment extends Fragment implements
        GeneratedComponentManager {
  /**
   * Null until the first attach; inject uses it as its "already done" guard, and getContext
   * returns it.
   */
  public ContextWrapper contextWrapper;

  public boolean injected;

  public final Object lock = new Object();

  /**
   * volatile so the double-checked read in generatedComponent sees a fully built manager without
   * taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Both onAttach overloads call this; the contextWrapper check makes every call after the first a
   * no-op, and injected stops a second field injection.
   */
  public final void inject() {
    if (contextWrapper != null) {
      return;
    }
    Context context = super.getContext();
    contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    if (!injected) {
      injected = true;
      ((LanguageSelectionFragment_GeneratedInjector)generatedComponent()).injectLanguageSelectionFragment((LanguageSelectionFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Checked once outside and once inside the lock so only one manager is ever created, even if
    // two threads race here.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the fragment is attached, since the wrapper is only built in inject.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated by this fragment see the same Hilt wrapper as
    // getContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity after the wrapper exists fails this check, because the
    // wrapper would still point at the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }
}
