/*
 * Context-available callback that injects a watch activity at most once, using the activity's
 * generated component as the injector.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.watch.ui.Hilt_WatchActivity;
import app.lanravo.revamp.watch.ui.WatchActivity;

public final class WatchContextListener implements Injector {
    public final Hilt_WatchActivity component;

    public WatchContextListener(Hilt_WatchActivity activity) {
        this.component = activity;
    }

    @Override
    public final void inject(Context context) {
        Hilt_WatchActivity activity = this.component;
        // The flag is set before injecting, so a later call does nothing, even if this injection
        // throws.
        if (!activity.injected) {
            activity.injected = true;
            WatchActivityInjector injector = (WatchActivityInjector) activity.generatedComponent();
            WatchActivity watchActivity = (WatchActivity) activity;
            injector.inject(watchActivity);
        }
    }
}
