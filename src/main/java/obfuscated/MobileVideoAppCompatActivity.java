/*
 * Hilt base of ExitAdsActivity. generatedComponent creates the ActivityComponentManager on first
 * use with double-checked locking. onCreate injects the activity through that component before
 * super.onCreate, so injected fields are set before the superclass's creation runs.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's, so Hilt view models
 * can be obtained from this activity.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.exitAds.ExitAdsActivity;
import app.lanravo.scene.exitAds.ExitAdsActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ExitAdsActivity: builds its component lazily and injects the activity once,
 * before super.onCreate.
 */
public abstract class MobileVideoAppCompatActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * volatile lets the unlocked null check see a fully built manager created on another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one time even if onCreate runs again on the same instance.
   */
  public boolean injected = false;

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
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      ((ExitAdsActivity_GeneratedInjector) generatedComponent()).injectExitAdsActivity((ExitAdsActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
