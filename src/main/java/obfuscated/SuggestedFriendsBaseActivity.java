package obfuscated;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of the suggested-friends screen (missing; written from its subclass as the other Hilt activity bases
 * are): builds the activity component once and injects the screen through FriendsAddSuggestedFriendsEntryPoint when
 * its context becomes available.
 */
public abstract class SuggestedFriendsBaseActivity extends AppCompatActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public SuggestedFriendsBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((FriendsAddSuggestedFriendsEntryPoint) generatedComponent()).inject((FriendsAddSuggestedFriendsActivity) this);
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
