package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

public final class RewardsLinkRefresher implements Runnable {
    public final RewardsWebViewFragment fragment;
    public final String url;

    public RewardsLinkRefresher(RewardsWebViewFragment rewardsWebViewFragment, String str) {
        this.fragment = rewardsWebViewFragment;
        this.url = str;
    }

    /**
     * Hands the refresh to LoginExtensions.runAfterLogin with a callback that carries the fragment
     * and url captured at construction.
     */
    @Override
    public final void run() {
        LoginExtensions.runAfterLogin(this.fragment.loginHost, "refreshLinkOnLogin", true,
                new RewardsLinkLoginCallback(this.fragment, this.url), null, null, 24, null);
    }
}
