/*
 * Performs member injection of a PlayWithOptionsActivity from its manager's generated component,
 * using the manager's injected flag to do it only once.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

public final class PlayWithOptionsInjector implements Injector {

    public final PlayWithOptionsActivityComponentManager target;

    @Override
    public final void inject(Context context) {
        PlayWithOptionsActivityComponentManager target = this.target;
        // The flag is set before injecting, so later calls on the same manager return without
        // injecting again.
        if (!target.injected) {
            target.injected = true;
            ((PlayWithOptionsInjector2) target.generatedComponent()).injectActivity((PlayWithOptionsActivity) target);
        }
    }

    public PlayWithOptionsInjector(PlayWithOptionsActivityComponentManager target) {
        this.target = target;
    }
}
