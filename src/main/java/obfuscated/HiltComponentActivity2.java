/*
 * Adds Hilt injection on top of BaseActivity4. The constructor registers an injector that runs
 * once a context is available, and generatedComponent builds the activity component on first use.
 * BaseActivity4's default ViewModel factory is wrapped so Hilt can supply view models.
 */
package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentActivity2 extends BaseActivity4 implements ComponentProvider {
   public volatile ActivityComponentManager componentManager;
   /**
    * Used only as the lock for creating componentManager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentActivity2() {
      // The listener is called once the activity's context is available, early in onCreate.
      this.addOnContextAvailableListener(new GSBrowserActivityInjector2(this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      // The manager builds the component once and returns that same component on later calls.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
      // BaseActivity4's factory remains the delegate for view models that Hilt does not handle.
      return DefaultViewModelFactories.getActivityFactory(this, delegate);
   }
}
