package obfuscated;

/**
 * Hilt base AppCompat activity. It builds its component lazily and supplies Hilt's view-model
 * factory.
 */
public abstract class HiltAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAppCompatActivity() {
        // Registered in the constructor, so injection runs when the context first becomes
        // available.
        addOnContextAvailableListener(new HiltAppCompatActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field ensures other threads see only a fully built
        // manager.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
