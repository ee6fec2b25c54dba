package obfuscated;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of EditProfileActivity (its injector names it EditProfileActivityBase): one lazily created
 * ActivityComponentManager per activity, behind a double-checked lock on componentLock, and injection
 * through EditProfileActivityInjector as soon as the activity's context is available. Written from its
 * callers, like the other Hilt activity bases.
 */
public abstract class ActivityComponentManager2 extends BaseActivity4 implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ActivityComponentManager2() {
        final EditProfileActivityInjector injector = new EditProfileActivityInjector(this);
        this.addOnContextAvailableListener(injector::inject);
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
