/*
 * Base activity that creates its Hilt activity component manager lazily, on first use.
 * Construction registers an ActivityContextListener that runs once a context becomes available.
 * The injected flag starts false, and componentLock guards creation of the manager.
 */
package obfuscated;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity2 extends BaseActivity4 implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity2() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile so the unlocked check sees a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        // Wraps the superclass's default factory so that Hilt can supply this activity's view
        // models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
