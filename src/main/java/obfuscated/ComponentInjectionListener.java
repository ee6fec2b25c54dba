/*
 * Runs member injection once for an activity when its context becomes available. It reads and sets
 * the activity's shared injected flag, then casts the activity's generated component to the
 * injector that matches the activity's class.
 */
package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.scene.referral.ReferAndEarnBaseActivity;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity_GeneratedInjector;
import app.selravo.login.features.login.LoginActivity;
import app.selravo.login.features.login.LoginActivity_GeneratedInjector;

/**
 * Injects a GeneratedComponentActivity once its context is available (before onCreate), once per
 * instance, through the activity component's entry point for the activity's class.
 */
public final class ComponentInjectionListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public ComponentInjectionListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback on the same instance
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            // The two class checks are independent. An activity of neither class is still marked
            // injected but receives no injection.
            if (activity instanceof LoginActivity) {
                ((LoginActivity_GeneratedInjector) activity.generatedComponent()).injectLoginActivity((LoginActivity) activity);
            }
            if (activity instanceof ReferAndEarnBaseActivity) {
                ((ReferAndEarnBaseActivity_GeneratedInjector) activity.generatedComponent()).injectReferAndEarnBaseActivity((ReferAndEarnBaseActivity) activity);
            }
        }
    }
}
