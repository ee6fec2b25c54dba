/*
 * Activity base that requests injection through a listener once a context becomes available. It
 * lazily builds a single component manager shared by every `generatedComponent` call.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectingActivity extends AppCompatActivity implements ComponentProvider {
    /**
     * Volatile for the double-checked creation below, so other threads see a fully built manager.
     */
    public volatile l5 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectingActivity() {
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The second null check, made under the lock, keeps racing threads from
                    // creating two managers.
                    this.componentManager = new l5(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the activity-level one from the Hilt library, so view
        // models are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
