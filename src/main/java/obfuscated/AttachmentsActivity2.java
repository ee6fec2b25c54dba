package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of AttachmentsActivity (written from AttachmentsActivityInjector, which names it and its
 * {@code injected} flag): builds the activity component on first use and registers the injector, which injects the
 * activity once its context is available.
 */
public abstract class AttachmentsActivity2 extends AppCompatActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public AttachmentsActivity2() {
        addOnContextAvailableListener(new AttachmentsActivityInjector(this)::inject);
    }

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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
