package obsfuctaed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.fragment.SelectLocationFragment;

/**
 * Touching SelectLocationFragment's result list hides the search keyboard. Returning false lets the
 * list still scroll and take clicks.
 */
public final class MediaTouchHandler implements View.OnTouchListener {
    public final SelectLocationFragment fragment;

    public MediaTouchHandler(SelectLocationFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view != null) {
            fragment.hideSearchKeyboard();
        }
        return false;
    }
}
