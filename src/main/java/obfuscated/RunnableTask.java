package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.profileinstaller.ProfileInstaller;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 expects a Context in target and any other value a TrailViewHolder3; a mismatched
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
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            default:
                TrailViewHolder3 trailPlayerViewHolder = (TrailViewHolder3) this.target;
                int i = TrailViewHolder3.EMPTY_STATE;
                Intrinsics.checkNotNullParameter(trailPlayerViewHolder, "this$0");
                WatchPlayerBindingBase watchPlayerBindingBase = trailPlayerViewHolder.getBinding();
                // INVISIBLE hides the seek overlays, arrows and texts but keeps
                // their layout space so nothing shifts.
                watchPlayerBindingBase.seekBackwardOverlay.setVisibility(View.INVISIBLE);
                watchPlayerBindingBase.seekForwardOverlay.setVisibility(View.INVISIBLE);
                watchPlayerBindingBase.seekBackwardAnimation.setVisibility(View.INVISIBLE);
                watchPlayerBindingBase.seekBackwardText.setVisibility(View.INVISIBLE);
                watchPlayerBindingBase.seekForwardText.setVisibility(View.INVISIBLE);
                watchPlayerBindingBase.seekForwardAnimation.setVisibility(View.INVISIBLE);
                StreakEpisodeViewModel streakEpisodeViewModel = watchPlayerBindingBase.watchState;
                // The view model may be absent, and the left and right counts are reset to 0 only
                // when it is present.
                if (streakEpisodeViewModel != null) {
                    streakEpisodeViewModel.setLeftCount(0);
                }
                if (streakEpisodeViewModel != null) {
                    streakEpisodeViewModel.setRightCount(0);
                }
        }
    }
}
