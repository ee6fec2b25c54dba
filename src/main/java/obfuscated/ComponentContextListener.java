package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.GenericFullPageActivity;

/**
 * Injects the activity of an InjectableActivity3 (GenericFullPageActivity) through its Hilt entry
 * point once its context becomes available. Written from its caller, like the other context
 * listeners of the Hilt activity bases.
 */
public final class ComponentContextListener implements OnContextAvailableListener {
    public final InjectableActivity3 activity;

    public ComponentContextListener(InjectableActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops repeated context callbacks from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((GenericFullPageInjector) activity.generatedComponent()).injectActivity((GenericFullPageActivity) activity);
        }
    }
}
