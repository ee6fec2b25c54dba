/*
 * Base activity that sets up Hilt injection for HomeGenericActivity. It builds the activity
 * component manager lazily with double-checked locking, injects fields once at the start of
 * onCreate, and wraps the default ViewModel factory in Hilt's activity factory.
 */
package app.lanravo.revamp.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import obfuscated.BaseActivity4;

public abstract class Hilt_HomeGenericActivity extends BaseActivity4 implements GeneratedComponentManager {
  /**
   * volatile is needed so the unsynchronized first check in generatedComponent sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so a repeated onCreate on the same instance skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection depends on this instance being a HomeGenericActivity and happens before
    // super.onCreate.
    if (!injected) {
      injected = true;
      ((HomeGenericActivity_GeneratedInjector) generatedComponent()).injectHomeGenericActivity((HomeGenericActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
