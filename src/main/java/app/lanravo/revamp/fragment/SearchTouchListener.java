/*
 * While a search is active, a touch hides the keyboard and the cursor and swaps the cancel icon
 * for the search icon.
 */
package app.lanravo.revamp.fragment;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.util.KeyboardUtils;

public class SearchTouchListener implements View.OnTouchListener {
    public final SelectEditLocationFragment fragment;

    public SearchTouchListener(SelectEditLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.searchActive && v != null) {
            KeyboardUtils.hideKeyboard(fragment.activity);
            fragment.mSearchEditText.setCursorVisible(false);
            fragment.mSearchImageView.setVisibility(View.VISIBLE);
            fragment.mCancelImageView.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs; searchActive stays unchanged.
        return false;
    }
}
