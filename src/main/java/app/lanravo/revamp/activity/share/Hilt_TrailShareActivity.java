package app.lanravo.revamp.activity.share;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import obfuscated.BaseActivity4;

/**
 * The Hilt base of the trail share screen (what Hilt generates for an @AndroidEntryPoint activity on
 * BaseActivity4): the activity component, Hilt's view model factory and the injection of BaseActivity4's
 * fields in onCreate.
 */
public abstract class Hilt_TrailShareActivity extends BaseActivity4 implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      ((TrailShareActivity_GeneratedInjector) generatedComponent()).injectTrailShareActivity((TrailShareActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
