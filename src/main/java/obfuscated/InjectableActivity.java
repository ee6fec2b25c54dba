/*
 * Activity base that hands out a Hilt activity component and a Hilt-aware ViewModel factory, and
 * builds the component manager on first request.
 */
package obfuscated;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The listener is added in the constructor so it is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new GameFriendsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            // The volatile field and the second null check under the lock mean concurrent first
            // calls build only one manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
