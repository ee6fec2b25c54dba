package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.fragment.PeoplesFragment;

/**
 * Touches on the people search results close the search bar's keyboard; the list still scrolls (the touch is not
 * consumed).
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final PeoplesFragment fragment;

    public SearchTouchListener(PeoplesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppUtils2.hideKeyboard(fragment.getContext(), view);
        return false;
    }
}
