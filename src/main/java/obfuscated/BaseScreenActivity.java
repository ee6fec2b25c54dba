/*
 * Hilt base that injects through a context-available listener rather than in onCreate: the
 * constructor registers NoPlayerFoundActivityInjector's inject method, which runs once the
 * activity has a context. generatedComponent builds the ActivityComponentManager on its first call
 * using double-checked locking. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of NoPlayerFoundActivity: builds the activity's component on first use and has
 * NoPlayerFoundActivityInjector inject the activity as soon as its context is available.
 */
public abstract class BaseScreenActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseScreenActivity() {
        // Registered in the constructor so the listener is in place before ComponentActivity's
        // onCreate sends the context-available callbacks.
        addOnContextAvailableListener(new NoPlayerFoundActivityInjector(this)::inject);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second check inside the lock keeps creation to one manager when two threads race
            // past the first check.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
