/*
 * Activity base that supplies a Hilt component, which is built on first request and then reused.
 * The constructor registers a listener that runs once a context is available. generatedComponent
 * creates the ActivityComponentManager under double-checked locking, and the default view-model
 * factory is wrapped with Hilt's activity factory.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked null check sees a fully built manager; the lock lets only one
     * manager be created.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltAppCompatActivity() {
        this.addOnContextAvailableListener(new HiltAppCompatActivityContextListener(this));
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
