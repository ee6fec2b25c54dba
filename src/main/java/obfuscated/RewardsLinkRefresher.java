/*
 * Runnable that asks the rewards fragment's dialog helper to log in under the key
 * "refreshLinkOnLogin". It passes a lambda holding the fragment and this URL, and two callbacks
 * that only return Unit.
 */
package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

public final class RewardsLinkRefresher implements Runnable {
    public final RewardsWebViewFragment fragment;
    public final String url;

    public RewardsLinkRefresher(RewardsWebViewFragment rewardsWebViewFragment, String str) {
        this.fragment = rewardsWebViewFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        this.fragment.dialogHelper.loginWithCallbacks("refreshLinkOnLogin", true,
                new LoginRefreshLambda(this.fragment, this.url), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }
}
