/*
 * Base activity that lazily creates one ActivityComponentManager and hands out its generated
 * component, and supplies Hilt's default ViewModel factory.
 */
package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentActivity2 extends AppCompatActivity implements ComponentProvider {
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public GeneratedComponentActivity2() {
		// The listener is registered in the constructor so it is in place before a context becomes
		// available.
		addOnContextAvailableListener(new ActivityContextAvailableListener(this));
	}

	/**
	 * Double-checked locking on the volatile field means concurrent callers create only one
	 * manager.
	 */
	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	/**
	 * Wraps the activity's own default factory with Hilt's activity factory.
	 */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
