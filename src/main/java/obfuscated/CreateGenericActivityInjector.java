/*
 * Injects dependencies into the create-generic activity once a context becomes available, through
 * the activity's generated component.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.CreateGenericActivity;

public final class CreateGenericActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public CreateGenericActivityInjector(BaseHiltActivity hiltCreateGenericActivity) {
        this.activity = hiltCreateGenericActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity hiltCreateGenericActivity = this.activity;
        // The flag is set before the injection call, so later context callbacks on the same
        // activity skip it. The casts fail unless the activity is a CreateGenericActivity and its
        // component is a CreateGenericEntryPoint.
        if (!hiltCreateGenericActivity.injected) {
            hiltCreateGenericActivity.injected = true;
            ((CreateGenericEntryPoint) hiltCreateGenericActivity.generatedComponent()).injectCreateGenericActivity((CreateGenericActivity) hiltCreateGenericActivity);
        }
    }
}
