package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of the caption screen AddCaptionActivity: builds the activity component on first use and injects the
 * screen once its context is available (the injected flag keeps it to once).
 */
public abstract class HiltBaseActivity4 extends AppCompatActivity implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity4() {
        // The tree's ContextAvailableListener injects BrowserActivity; the caption screen's injection start is here.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((AddCaptionInjector) generatedComponent()).inject((AddCaptionActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // holder, and the lock makes sure only one holder is ever created.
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
