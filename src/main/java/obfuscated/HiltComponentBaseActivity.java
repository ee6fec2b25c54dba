/*
 * Extends BaseActivity4 with a Hilt component that is created on the first generatedComponent call
 * and shared afterwards. Its constructor registers a context-available listener, and
 * getDefaultViewModelProviderFactory wraps the inherited factory in Hilt's activity factory.
 */
package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentBaseActivity extends BaseActivity4 implements ComponentProvider {
    public final Object componentLock = new Object();
    /**
     * volatile publishes the manager to threads that skip the lock after the first, unsynchronized
     * null check.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltComponentBaseActivity() {
        this.addOnContextAvailableListener(new HiltComponentBaseActivityContextListener(this));
    }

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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
