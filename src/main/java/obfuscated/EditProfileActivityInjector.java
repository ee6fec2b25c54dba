/*
 * Performs field injection for an edit profile activity at most once per host, using the injected
 * flag on that host to skip later calls.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.ui.activities.EditProfileActivity;

public final class EditProfileActivityInjector implements Injector {

    public final ActivityComponentManager2 host;

    public EditProfileActivityInjector(ActivityComponentManager2 host) {
        this.host = host;
    }

    @Override
    public final void inject(Context context) {
        ActivityComponentManager2 activity = host;
        if (!activity.injected) {
            // The flag is set before injecting, so a second call is a no-op.
            activity.injected = true;
            ((EditProfileInjector) activity.generatedComponent()).inject((EditProfileActivity) host);
        }
    }
}
