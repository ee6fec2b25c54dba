/*
 * Base activity built on the Hilt library's ActivityComponentManager. It creates that manager
 * lazily, once per instance, and returns its generated component. View model creation goes through
 * the activity factory helper around the superclass default. A context-available listener is
 * registered as soon as the object is built.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseFragmentActivity
      extends AppCompatActivity
     implements ComponentProvider
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragmentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is added in the constructor so it is registered before the context becomes
        // available.
        this.addOnContextAvailableListener(new HiltBaseFragmentActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists. The second check, under
        // componentLock, stops two racing threads from each creating a manager. The field is
        // volatile so other threads see the finished object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
