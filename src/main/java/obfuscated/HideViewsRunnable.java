package obfuscated;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the nudge views with visibility 4 (INVISIBLE), so they keep their layout space. It also
 * resets paging on the bound item.
 */
public final class HideViewsRunnable implements Runnable {
    public final TrailListAdapter host;

    public HideViewsRunnable(TrailListAdapter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TrailListAdapter host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        LayoutDataBinding layoutDataBinding = host.getBinding();
        layoutDataBinding.separator.setVisibility(4);
        layoutDataBinding.title.setVisibility(4);
        layoutDataBinding.icon.setVisibility(4);
        layoutDataBinding.divider.setVisibility(4);
        layoutDataBinding.subtitle.setVisibility(4);
        layoutDataBinding.badge.setVisibility(4);

        // The bound item may be null, and the counters are reset only when it is present.
        TrailNudgeViewModel trailNudgeViewModel = layoutDataBinding.item;
        if (trailNudgeViewModel != null) {
            trailNudgeViewModel.setCounter(0);
        }
        if (trailNudgeViewModel != null) {
            trailNudgeViewModel.setNudgeCount(0);
        }
    }
}
