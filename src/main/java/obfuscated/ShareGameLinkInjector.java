/*
 * Performs member injection of a ShareGameLinkActivity from its manager's generated component,
 * using the manager's injected flag to do it only once.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;

public final class ShareGameLinkInjector implements Injector {

    public final ShareGameLinkActivityComponentManager target;

    @Override
    public final void inject(Context context) {
        ShareGameLinkActivityComponentManager target = this.target;
        // The flag is set before injecting, so later calls on the same manager return without
        // injecting again.
        if (!target.injected) {
            target.injected = true;
            ((ShareGameLinkEntryPoint) target.generatedComponent()).injectShareGameLinkActivity((ShareGameLinkActivity) target);
        }
    }

    public ShareGameLinkInjector(ShareGameLinkActivityComponentManager target) {
        this.target = target;
    }
}
