package obfuscated;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Variant 0 expects a Context in target and any other value a TrailPlayerViewHolder; a mismatched
 * target fails the cast.
 */
public final class RunnableTask implements Runnable {
    public final Object target;
    // Selects which task this runnable performs.
    public final int variant;

    public RunnableTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ProfileInstaller.c((Context) this.target, TaskExecutor.INSTANCE, ProfileInstaller.a, false);
                return;
            default:
                TrailPlayerViewHolder trailPlayerViewHolder = (TrailPlayerViewHolder) this.target;
                int i = TrailPlayerViewHolder.EMPTY_STATE;
                Intrinsics.checkNotNullParameter(trailPlayerViewHolder, "this$0");
                WatchPlayerBindingBase watchPlayerBindingBase = trailPlayerViewHolder.binding;
                // 4 is View.INVISIBLE, which hides the indicators and labels but keeps their
                // layout space so nothing shifts.
                watchPlayerBindingBase.leftIndicator.setVisibility(4);
                watchPlayerBindingBase.rightIndicator.setVisibility(4);
                watchPlayerBindingBase.centerIndicator.setVisibility(4);
                watchPlayerBindingBase.leftLabel.setVisibility(4);
                watchPlayerBindingBase.rightLabel.setVisibility(4);
                watchPlayerBindingBase.centerLabel.setVisibility(4);
                StreakEpisodeViewModel streakEpisodeViewModel = watchPlayerBindingBase.viewModel;
                // The view model may be absent, and the left and right counts are reset to 0 only
                // when it is present.
                if (streakEpisodeViewModel != null) {
                    streakEpisodeViewModel.leftCount = 0;
                }
                if (streakEpisodeViewModel != null) {
                    streakEpisodeViewModel.rightCount = 0;
                }
        }
    }
}
