package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.CreateGenericActivity;

/**
 * Injects the activity's dependencies when a context becomes available.
 */
public final class CreateGenericActivityInjector implements ContextAvailableListener {
    public final HiltCreateGenericActivity activity;

    public CreateGenericActivityInjector(HiltCreateGenericActivity hiltCreateGenericActivity) {
        this.activity = hiltCreateGenericActivity;
    }

    @Override
    public final void inject(Context context) {
        HiltCreateGenericActivity hiltCreateGenericActivity = this.activity;
        // The injected flag turns repeated calls into no-ops, so injection happens at most once.
        if (!hiltCreateGenericActivity.injected) {
            hiltCreateGenericActivity.injected = true;
            ((CreateGenericActivityInjector2) hiltCreateGenericActivity.generatedComponent()).injectCreateGenericActivity((CreateGenericActivity) hiltCreateGenericActivity);
        }
    }
}
