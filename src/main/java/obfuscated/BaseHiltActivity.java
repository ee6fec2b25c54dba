/*
 * Activity base that creates its Hilt component manager lazily and only once, registers an
 * injector hook for when a context becomes available, and wraps the default view model factory
 * with Hilt's.
 */
package obfuscated;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends BaseActivity4 implements ComponentProvider {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new CreateGenericActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so that two threads passing the first check create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the default view model factory, routed through Hilt's view model factories.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
