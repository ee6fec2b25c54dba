/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * generated component. It hooks injection to context availability and routes default ViewModel
 * creation through Hilt's activity factory.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ComponentAppCompatActivity extends AppCompatActivity implements ComponentProvider {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ComponentAppCompatActivity() {
    super();
    // Registered in the constructor so NotificationInjector runs during the activity's creation,
    // once a context is available.
    addOnContextAvailableListener(new NotificationInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: concurrent first calls create at most one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from AppCompatActivity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
