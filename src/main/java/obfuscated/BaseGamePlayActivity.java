/*
 * Creates one ActivityComponentManager on first use, guarded by double-checked locking, and
 * through it injects GamePlayActivity during the first onCreate, before the superclass's onCreate
 * runs. Default ViewModel creation is routed through Hilt's activity factory, with the superclass
 * factory as the fallback.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.play.GamePlayActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of GamePlayActivity: builds its component lazily, hands Hilt's view-model factory to viewModels()
 * and injects the activity once, before super.onCreate.
 */
public abstract class BaseGamePlayActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check sees a manager that another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from each creating a manager.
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
    // The flag is set before injecting, so a repeated onCreate on the same instance does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((GamePlayActivity_GeneratedInjector) generatedComponent()).injectGamePlayActivity((GamePlayActivity) this);
    }
    // Injection comes first so the injected fields are already set while super.onCreate runs.
    super.onCreate(savedInstanceState);
  }
}
