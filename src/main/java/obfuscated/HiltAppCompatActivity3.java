/*
 * Base activity that sets up Hilt injection. The constructor registers an injector that runs once
 * a context is available. generatedComponent builds the activity component on first use. The
 * default ViewModel factory is wrapped so that Hilt can create view models for subclasses.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAppCompatActivity3 extends AppCompatActivity implements ComponentProvider {
   /**
    * volatile lets the double-checked creation below publish a fully built manager to other
    * threads.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltAppCompatActivity3() {
      // The listener is called once the activity's context is available, early in onCreate.
      this.addOnContextAvailableListener(new HiltAppCompatActivity3Injector(this));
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
      // Wraps the default factory instead of replacing it, so view models that Hilt does not
      // handle still come from the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, delegate);
   }
}
