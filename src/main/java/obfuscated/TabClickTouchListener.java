package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.watch.ui.WatchContainerFragment;

public final class TabClickTouchListener implements View.OnTouchListener {
    /**
     * Only set to true here; this class never clears the flag.
     */
    public final nk6 isTabClicked;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        nk6 tabClicked = this.isTabClicked;
        WatchContainerFragment.Companion companion = WatchContainerFragment.Companion;
        pu3.f(tabClicked, "$isTabClicked");
        tabClicked.element = true;
        // Returning false leaves the touch unconsumed, so the tab still gets its normal click
        // handling.
        return false;
    }

    public TabClickTouchListener(nk6 booleanRef) {
        this.isTabClicked = booleanRef;
    }
}
