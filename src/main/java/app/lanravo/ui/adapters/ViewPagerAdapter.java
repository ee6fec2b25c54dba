/*
 * Feeds a ViewPager from caller-supplied parallel lists of fragments and titles. The page count is
 * the size of the titles list, so the fragments list needs at least as many entries. getItem hands
 * feed fragments a new bundle built from the static tabTypes and tabTitles at the same position,
 * and gives other fragments the shared arguments bundle.
 */
package app.lanravo.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.lanravo.ui.fragments.FeedFullFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed together with tabTitles by page position: position 2 gives type 102 and category
     * "TRAVEL".
     */
    public static final int[] tabTypes = new int[]{8, 101, 102, 103, 104, 105};
    public static final String[] tabTitles = new String[]{"POPULAR", "FOOD", "TRAVEL", "ARTS & CULTURE", "ADVENTURE", "LOCAL ATTRACTION"};
    public List<Fragment> fragments;
    public List<String> titles;
    public Bundle arguments;

    public ViewPagerAdapter(FragmentManager childFragmentManager, List<Fragment> fragments, List<String> titles, Bundle arguments) {
        super(childFragmentManager);
        this.fragments = fragments;
        this.titles = titles;
        this.arguments = arguments;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = this.fragments.get(position);
        // With a null bundle no fragment, feed or not, gets arguments here.
        if (this.arguments != null) {
            if (fragment instanceof FeedFullFragment) {
                // Each feed tab gets a fresh bundle holding its own type and category. The field
                // is left untouched, so non-feed fragments keep the caller's arguments.
                Bundle arguments = new Bundle();
                arguments.putInt("type", tabTypes[position]);
                arguments.putString("category", tabTitles[position]);
                fragment.setArguments(arguments);
            } else if (!fragment.isAdded()) {
                fragment.setArguments(arguments);
            }
        }
        return this.fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep the current
        // ones.
        return POSITION_NONE;
    }
}
