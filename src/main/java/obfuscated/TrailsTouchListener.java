package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.fragment.TrailsFragment;

/**
 * Touches on the trail search results close the search bar's keyboard; the list still scrolls (the touch is not
 * consumed).
 */
public final class TrailsTouchListener implements View.OnTouchListener {
    public final TrailsFragment fragment;

    public TrailsTouchListener(TrailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppUtils2.hideKeyboard(fragment.getContext(), view);
        return false;
    }
}
