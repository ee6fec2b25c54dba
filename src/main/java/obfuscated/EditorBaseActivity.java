/*
 * Supplies the photo editor's injection plumbing: generatedComponent creates one component manager
 * on first use, the view model factory is wrapped with Hilt's, and onCreate injects the editor's
 * fields through that component before the superclass runs.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.ui.activities.TalePhotoEditorActivity;
import app.lanravo.ui.activities.TalePhotoEditorActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the photo editor (TalePhotoEditorActivity, an @AndroidEntryPoint): its activity component,
 * Hilt's view model factory and the injection of the editor's fields in onCreate.
 */
public abstract class EditorBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that injection happens at most once for this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Rechecked under the lock so two threads cannot each create a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((TalePhotoEditorActivity_GeneratedInjector) generatedComponent()).injectTalePhotoEditorActivity((TalePhotoEditorActivity) this);
        }
        // Runs after injection so injected fields are ready while the superclass restores saved
        // state.
        super.onCreate(savedInstanceState);
    }
}
