/*
 * Base class for activities that receive their dependencies through Hilt. The constructor
 * registers an injector that runs once a context is available. generatedComponent builds the
 * activity component manager on first use. The default view model factory is wrapped by Hilt's
 * activity factory.
 */
package obfuscated;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity2 extends FragmentActivity implements ComponentProvider<Object> {

    /**
     * volatile lets the unlocked null check see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public HiltBaseActivity2() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
