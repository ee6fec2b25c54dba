/*
 * Keeps the search screen's input in step with its pager. While the pager scrolls, it sets the
 * hint for the page at the scroll position. When a page is selected, it reruns any typed query on
 * the new tab, logs the keyword to Branch, hides the soft keyboard and cursor, and sends click and
 * page-landing analytics for the first two tabs. All state lives in the fragment and is read
 * through its binding and activity.
 */
package obfuscated;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;
import app.selravo.R;

import io.branch.referral.util.BranchEvent;

public final class SearchPagerListener implements ViewPager.OnPageChangeListener {
    public final UsersAndTrailsSearchFragment fragment;

    public SearchPagerListener(UsersAndTrailsSearchFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback, so the grey hint color and hint text are reapplied
        // repeatedly. Position 0 shows the people hint, 1 the videos hint and anything else the
        // generic search hint.
        this.fragment.binding.searchInput.setHintTextColor(ContextCompat.getColor(this.fragment.activity, R.color.grey_color));
        switch (position) {
            case 0:
                this.fragment.binding.searchInput.setHint(this.fragment.getString(R.string.discover_search_people));
                break;
            case 1:
                this.fragment.binding.searchInput.setHint(this.fragment.getString(R.string.discover_search_videos));
                break;
            default:
                this.fragment.binding.searchInput.setHint(this.fragment.getString(R.string.action_search));
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        String inputText = this.fragment.binding.searchInput.getText().toString();
        // Empty input skips both the search and the Branch event, but the keyboard is hidden
        // either way.
        if (!TextUtils.isEmpty(inputText)) {
            this.fragment.searchCurrentTab(inputText);
            BranchEvent branchEventBuilder = new BranchEvent("Content Event");
            branchEventBuilder.addCustomDataProperty("Search_keyword", inputText);
            branchEventBuilder.setDescription("The keyword which the user keyed in ");
            branchEventBuilder.logEvent(this.fragment.activity);
        }
        Context context = this.fragment.getContext();
        View view = this.fragment.binding.searchInput;
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        this.fragment.binding.searchInput.setCursorVisible(false);
        switch (position) {
            case 0:
                // Selecting tab 0 sends the click with btn_people and the posts screen name, then
                // records landing on the people screen. Tab 1 mirrors this, and any other position
                // logs nothing.
                UsersAndTrailsSearchFragment.sendItemClickEvent(this.fragment, "posts", "btn_people", "search_posts_screen");
                this.fragment.trackPageLanding("search_people_screen");
                return;
            case 1:
                UsersAndTrailsSearchFragment.sendItemClickEvent(this.fragment, "people", "btn_posts", "search_people_screen");
                this.fragment.trackPageLanding("search_posts_screen");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
