package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GeneratedComponentActivity extends BaseActivity4 implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public GeneratedComponentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Injection is deferred until the context-available callback fires.
        this.addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field makes the unlocked check see a fully built
        // manager. The check inside the lock keeps two threads from each creating one.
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
