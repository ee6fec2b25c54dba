/*
 * Activity base that creates its activity component manager lazily, on the first component
 * request, and hands view models a factory wrapped by Hilt's default activity factories. A
 * context-available listener is registered at construction, before any context exists.
 */
package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity2 extends BaseActivity4 implements ComponentProvider {
    public volatile ActivityComponentManager mComponentManager;
    public final Object mComponentManagerLock = new Object();
    public boolean mInjected = false;

    public BaseHiltActivity2() {
        this.addOnContextAvailableListener(new ContextAvailableListener3(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads from each creating a manager.
        if (this.mComponentManager == null) {
            synchronized (this.mComponentManagerLock) {
                if (this.mComponentManager == null) {
                    this.mComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.mComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
