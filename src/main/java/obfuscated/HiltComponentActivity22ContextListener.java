package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;

/**
 * Injects the sync-contacts screen (HiltComponentActivity22's one subclass) once its context is available, through
 * the activity component's SyncContactsInjector, as the other Hilt bases' listeners do.
 */
public final class HiltComponentActivity22ContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity22 activity;

    public HiltComponentActivity22ContextListener(HiltComponentActivity22 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SyncContactsInjector) activity.generatedComponent()).injectSyncContactsActivity((SyncContactsActivity) activity);
        }
    }
}
