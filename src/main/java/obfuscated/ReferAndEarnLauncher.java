/*
 * Runnable that, when run, asks the fragment's dialog helper to log in under the "refer_and_earn"
 * source and passes a ReferAndEarnClickHandler bound to the fragment.
 */
package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReferAndEarnLauncher
implements Runnable {
    public final RewardsWebViewFragment fragment;

    @Override
    public final void run() {
        RewardsWebViewFragment rewardsWebViewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rewardsWebViewFragment, "this$0");
        // The last two lambdas only return Unit, so those two outcomes take no action here.
        rewardsWebViewFragment.dialogHelper.loginWithCallbacks("refer_and_earn", true, new ReferAndEarnClickHandler(rewardsWebViewFragment), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    public ReferAndEarnLauncher(RewardsWebViewFragment fragment) {
        this.fragment = fragment;
    }
}
