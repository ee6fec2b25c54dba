package app.lanravo.ui.fragments;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

/**
 * Sets the search hint for the tab at the given position. Positions follow the fragments order in
 * SearchSelravoFragment: 0 is people and 1 is trails.
 */
public class SearchSelravoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SearchSelravoFragment host;

    public SearchSelravoPageChangeListener(SearchSelravoFragment host) {
        this.host = host;

    }



    @Override
    public void onPageSelected(int position) {

        // The hint colour is reset before each hint change; unknown positions fall back to a plain
        // "Search".
        host.searchEditText.setHintTextColor(ContextCompat.getColor(host.hostActivity, R.color.grey_color));
        switch (position) {
            case 0:
                host.searchEditText.setHint("Search People");
                break;
            case 1:
                host.searchEditText.setHint("Search Trail");
                break;
            default:
                host.searchEditText.setHint("Search");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
