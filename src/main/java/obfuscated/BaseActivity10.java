package obfuscated;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.revamp.activity.ShopifyContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ShopifyContainerActivity: builds the activity component lazily and injects the
 * activity through ShopifyEntryPoint once, before BaseActivity4's onCreate. Written from its user,
 * the way the other Hilt activity bases (Hilt_GenericActivity) stand.
 */
public abstract class BaseActivity10 extends BaseActivity4 implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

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
    if (!injected) {
      injected = true;
      ((ShopifyEntryPoint) generatedComponent()).injectShopifyContainerActivity((ShopifyContainerActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
