/*
 * Sets up injection for TrendingHashTagActivity. generatedComponent lazily builds one activity
 * component manager, using double-checked locking on a volatile field. onCreate injects the
 * activity's fields through that component, and getDefaultViewModelProviderFactory wraps the
 * default factory in Hilt's so view models receive their dependencies.
 */
package app.lanravo.scene.trends;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the trending hashtag page (what Hilt generates for an @AndroidEntryPoint
 * activity): the activity component, Hilt's view model factory (TrendingHashTagVM is a
 * @HiltViewModel) and the injection in onCreate.
 */
public abstract class Hilt_TrendingHashTagActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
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
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so fields are set before fragments restored there
    // attach and before subclass code after the super call reads them. The flag stops a repeated
    // onCreate on this instance from injecting again.
    if (!injected) {
      injected = true;
      ((TrendingHashTagActivity_GeneratedInjector) generatedComponent()).injectTrendingHashTagActivity((TrendingHashTagActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
