package obfuscated;

public abstract class HiltBaseActivity2 extends HostActivity implements ComponentProvider {

    /**
     * volatile lets a thread outside the lock see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public HiltBaseActivity2() {
        componentLock = new Object();
        injected = false;
        // Injection waits until the context is available.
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
        // After the first call, every call returns through the same manager instance.
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.m.b getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
