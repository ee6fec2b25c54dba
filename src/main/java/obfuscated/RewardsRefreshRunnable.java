/*
 * Work item that reloads the rewards web view at the home URL from the handshake settings,
 * clearing its history.
 */
package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

public final class RewardsRefreshRunnable implements Runnable {

    public final RewardsWebViewFragment fragment;

    public RewardsRefreshRunnable(RewardsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RewardsWebViewFragment fragment = this.fragment;
        // The URL is read when run executes, not when the runnable is created.
        fragment.reloadClearingHistory(HandshakeConfig.settings.getRewardsHomeUrl());
    }
}
