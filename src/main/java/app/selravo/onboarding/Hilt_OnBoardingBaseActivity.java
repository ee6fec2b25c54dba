/*
 * Creates one ActivityComponentManager per activity on first use. It injects
 * OnBoardingBaseActivity's fields in onCreate before the superclass's onCreate runs, so they are
 * set by then. The cast requires this instance to be an OnBoardingBaseActivity.
 */
package app.selravo.onboarding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnBoardingBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and componentManagerLock keep concurrent first
    // calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's activity factory, which keeps it as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The injected flag limits injection to once, even if onCreate is called again on this
    // instance.
    if (!injected) {
      injected = true;
      ((OnBoardingBaseActivity_GeneratedInjector) generatedComponent()).injectOnBoardingBaseActivity((OnBoardingBaseActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
