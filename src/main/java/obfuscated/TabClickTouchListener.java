/*
 * Sets a shared BooleanRef to true on every touch of its view, so other code holding that ref can
 * see that a tab was touched.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.lanravo.revamp.watch.ui.WatchContainerFragment;

public final class TabClickTouchListener implements View.OnTouchListener {
    public final BooleanRef isTabClicked;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BooleanRef tabClicked = this.isTabClicked;
        WatchContainerFragment.Companion companion = WatchContainerFragment.Companion;
        Intrinsics.checkNotNullParameter(tabClicked, "$isTabClicked");
        tabClicked.element = true;
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs.
        return false;
    }

    public TabClickTouchListener(BooleanRef booleanRef) {
        this.isTabClicked = booleanRef;
    }
}
