/*
 * Base activity that supplies a Hilt ActivityComponentManager on demand and sends default
 * ViewModel creation through Hilt's activity factory. The constructor registers a
 * context-available listener before any component exists. generatedComponent builds the manager
 * once, using double-checked locking on componentLock with the volatile field, then reuses it.
 */
package obfuscated;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentActivity22 extends androidx.appcompat.app.AppCompatActivity implements ComponentProvider {
    public HiltComponentActivity22() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new HiltComponentActivity22ContextListener(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the activity's own default factory instead of discarding it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
