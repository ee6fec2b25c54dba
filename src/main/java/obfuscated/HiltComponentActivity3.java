/*
 * generatedComponent builds the ActivityComponentManager at most once, using double-checked
 * locking on componentLock. The listener added in the constructor calls it the first time a
 * context becomes available.
 */
package obfuscated;

import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity;
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base of PrivateGroupPreviewActivity: builds its component and injects it once its context is available. */
public abstract class HiltComponentActivity3 extends androidx.appcompat.app.AppCompatActivity implements ComponentProvider {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltComponentActivity3() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(context -> {
            // The injected flag limits injection to one call even if the listener fires again. The
            // cast needs this instance to be a PrivateGroupPreviewActivity, otherwise it throws
            // ClassCastException.
            if (!injected) {
                injected = true;
                ((PrivateGroupPreviewActivity_GeneratedInjector) generatedComponent())
                        .injectPrivateGroupPreviewActivity((PrivateGroupPreviewActivity) this);
            }
        });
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is wrapped by Hilt's factory instead of being replaced.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
