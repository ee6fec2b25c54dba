/*
 * Injects dependencies into the no-player-found activity through its generated component when
 * called with a context.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;

public final class NoPlayerFoundActivityInjector implements Injector {
    public final BaseScreenActivity activity;

    public NoPlayerFoundActivityInjector(BaseScreenActivity baseScreenActivity) {
        this.activity = baseScreenActivity;
    }

    @Override
    public final void inject(Context context) {
        BaseScreenActivity baseScreenActivity = this.activity;
        // Setting the flag first makes injection run at most once per activity. The casts fail
        // unless the activity is a NoPlayerFoundActivity and its component is the matching
        // injector type.
        if (!baseScreenActivity.injected) {
            baseScreenActivity.injected = true;
            ((NoPlayerFoundActivityInjector2) baseScreenActivity.generatedComponent()).injectNoPlayerFoundActivity((NoPlayerFoundActivity) baseScreenActivity);
        }
    }
}
