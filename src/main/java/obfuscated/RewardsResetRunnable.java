/*
 * Task that, when run, sets the rewards icon view model's loading state to false.
 */
package obfuscated;

import app.lanravo.scene.rewards.icon.RewardsIconVm;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsResetRunnable implements Task3 {

    public RewardsResetRunnable(RewardsIconVm rewardsIconVm) {
        this.viewModel = rewardsIconVm;
    }

    @Override
    public final void run() {
        RewardsIconVm rewardsIconVm = this.viewModel;
        Intrinsics.checkNotNullParameter(rewardsIconVm, "this$0");
        rewardsIconVm.loadingLive.l(Boolean.FALSE);
    }

    /**
     * Set once by the constructor; run checks it for null before using it.
     */
    public final RewardsIconVm viewModel;
}
