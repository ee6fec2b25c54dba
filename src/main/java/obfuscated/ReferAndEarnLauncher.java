package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

public final class ReferAndEarnLauncher
implements Runnable {
    public final RewardsWebViewFragment fragment;

    @Override
    public final void run() {
        RewardsWebViewFragment rewardsWebViewFragment = this.fragment;
        RewardsWebViewFragment.Factory factory = RewardsWebViewFragment.Companion;
        Intrinsics.f(rewardsWebViewFragment, "this$0");
        // The click handler wraps this fragment. "refer_and_earn" is the source tag, and the
        // trailing optional arguments stay null.
        LoginLauncher.loginIfGuest(rewardsWebViewFragment.dialogHelper, "refer_and_earn", true, new ReferAndEarnClickHandler(rewardsWebViewFragment), null, null, 24, null);
    }

    public ReferAndEarnLauncher(RewardsWebViewFragment fragment) {
        this.fragment = fragment;
    }
}
