package obfuscated;

import android.view.KeyEvent;
import android.view.View;

import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;

/**
 * The search box's key listener: the enter (search) key, on key down, searches the visible tab for the trimmed text,
 * hides the keyboard and logs the search. Other keys go on to the box.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final UsersAndTrailsSearchFragment fragment;

    public SearchKeyListener(UsersAndTrailsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String query = this.fragment.binding.searchInput.getText().toString().trim();
        this.fragment.searchCurrentTab(query);
        AppUtils2.hideKeyboard(view.getContext(), view);
        int page = this.fragment.binding.pager.getCurrentItem();
        UsersAndTrailsSearchFragment.sendItemClickEvent(this.fragment, page == 0 ? "people" : "trails", "search", page == 0 ? "search_people_screen" : "search_posts_screen");
        return true;
    }
}
