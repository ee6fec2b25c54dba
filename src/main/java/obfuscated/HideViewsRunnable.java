/*
 * Reads the host adapter's binding each time it runs rather than keeping one, so it acts on
 * whatever is bound at that moment. The views are set one by one, and then the item's fields are
 * set to 0.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the nudge views with INVISIBLE, so they keep their layout space. It also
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
        // A null host fails here, before any view changes.
        Intrinsics.checkNotNullParameter(host, "this$0");
        LayoutDataBinding layoutDataBinding = host.getBinding();
        layoutDataBinding.separator.setVisibility(View.INVISIBLE);
        layoutDataBinding.title.setVisibility(View.INVISIBLE);
        layoutDataBinding.icon.setVisibility(View.INVISIBLE);
        layoutDataBinding.divider.setVisibility(View.INVISIBLE);
        layoutDataBinding.subtitle.setVisibility(View.INVISIBLE);
        layoutDataBinding.badge.setVisibility(View.INVISIBLE);

        // When no item is bound, only the views change; otherwise counter and nudge count are each
        // set to 0.
        TrailNudgeViewModel trailNudgeViewModel = layoutDataBinding.item;
        if (trailNudgeViewModel != null) {
            trailNudgeViewModel.setCounter(0);
        }
        if (trailNudgeViewModel != null) {
            trailNudgeViewModel.setNudgeCount(0);
        }
    }
}
