/*
 * Base activity that owns a lazily created Hilt ActivityComponentManager and registers a
 * context-available listener for injection. generatedComponent builds the manager at most once,
 * even across threads, and asks it for the component. The default ViewModel factory is wrapped by
 * Hilt's activity factory around the one from AppCompatActivity.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentAppCompatActivity extends AppCompatActivity implements ComponentProvider {
    /**
     * volatile so a manager assigned inside the lock is fully visible to the unlocked first check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public GeneratedComponentAppCompatActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // GameInviteContactActivity is injected by GameInviteInjector, the other subclasses by
        // AppCompatInjectionListener.
        if (this instanceof GameInviteContactActivity) {
            // The listener is added in the constructor, so it is registered before the activity
            // gets its context.
            this.addOnContextAvailableListener(new GameInviteInjector(this));
        } else {
            this.addOnContextAvailableListener(new AppCompatInjectionListener(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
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
