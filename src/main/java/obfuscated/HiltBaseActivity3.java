/*
 * Base activity that lazily creates and shares one Hilt ActivityComponentManager and routes
 * ViewModel creation through Hilt's activity factory. The constructor registers a
 * context-available listener so injection is triggered once the activity has a context.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity3 extends AppCompatActivity implements ComponentProvider {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object, so locking on it does not contend with other synchronization on the
     * activity itself.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity3() {
        addOnContextAvailableListener(new OnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two threads racing to create separate managers.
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
        // Wraps the platform's default factory, so Hilt-aware ViewModels are built by Hilt and
        // others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
