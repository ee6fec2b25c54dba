/*
 * Recomputes the fragment's keyboardVisible flag on each global layout pass.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final SelectEditLocationFragment fragment;

    public KeyboardVisibilityListener(SelectEditLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        fragment.layout_root.getWindowVisibleDisplayFrame(r);
        int screenHeight = fragment.layout_root.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // A gap over 15% of the root height counts as a keyboard. With a 2000 px root view and the
        // visible bottom at 1400, 600 > 300 gives true.
        fragment.keyboardVisible = keypadHeight > screenHeight * 0.15;
    }
}
