/*
 * Base bottom-sheet dialog fragment that injects OnboardingCategoryFragment through Hilt. Each
 * onAttach overload calls initInjector. That method wraps the host context with
 * FragmentComponentManager and, the first time, casts the fragment component to
 * OnboardingCategoryFragment_GeneratedInjector to inject this instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views can reach the fragment's component.
 * ViewModels come from Hilt's fragment factory.
 */
package app.lanravo.scene.onboarding.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingCategoryFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager {
  /**
   * Set by the first initInjector call and returned by getContext, so getContext returns null
   * before the first attach.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Wraps the context once and injects the fragment on first attach.
  public final void initInjector() {
    // A non-null wrapper means an earlier onAttach already ran, so a second call from the other
    // overload does nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((OnboardingCategoryFragment_GeneratedInjector) generatedComponent()).injectOnboardingCategoryFragment((OnboardingCategoryFragment) this);
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field builds one FragmentComponentManager even
    // under racing threads.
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
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initInjector();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views inflated for this fragment can reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper marks the first attach and passes; otherwise the wrapper's activity must be
    // the one now attaching, else this throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initInjector();
  }
}
