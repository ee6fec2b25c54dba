/*
 * Lazily creates one Hilt ActivityComponentManager per activity and supplies Hilt's view-model
 * factory. Injection is triggered from a listener that the constructor registers.
 */
package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base activity on BaseActivity4 (itself an AppCompatActivity), so its screens also get
 * BaseActivity4's locale, RxBus and network-receiver set-up.
 */
public abstract class GeneratedComponentActivity extends BaseActivity4 implements ComponentProvider
{
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public GeneratedComponentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so that it is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ComponentInjectionListener(this));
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
        // Wraps the superclass factory so that Hilt can supply view models, with the default
        // factory passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
