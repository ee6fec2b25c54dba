/*
 * Base activity that sets up Hilt injection for GenericActivity. The activity component manager is
 * created lazily under double-checked locking, and injection runs once in onCreate before
 * super.onCreate. The default ViewModel factory is also wrapped so Hilt-provided view models can
 * be created.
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

public abstract class Hilt_GenericActivity extends BaseActivity4 implements GeneratedComponentManager {
  /**
   * volatile makes the double-checked locking in generatedComponent publish a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Guards against injecting twice if onCreate runs again on the same instance.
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
    // The cast requires this instance to be a GenericActivity, and fields are injected before the
    // superclass's onCreate runs.
    if (!injected) {
      injected = true;
      ((GenericActivity_GeneratedInjector) generatedComponent()).injectGenericActivity((GenericActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
