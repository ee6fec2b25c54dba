package app.lanravo.revamp.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.lanravo.revamp.fragment.FeaturedFragment;
import app.lanravo.revamp.fragment.PeoplesFragment;
import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.presenter.search.ProgressInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an adapter for the creating the view pagers for each tabs for tabs
 * and the View Pager Fragments
 */

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * fragments and titles are parallel lists. Add through addFragment so each index stays
     * matched.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public Bundle fragmentArgs = null;
    public ProgressInterface progressListener;

    /**
     * constructor of view pager with fragment manager and fragment arguments
     * @param fragmentManager fragment manager
     */
    public ViewPagerAdapter(FragmentManager fragmentManager, Bundle fragmentArgs) {
        super(fragmentManager);
        this.fragmentArgs = fragmentArgs;
    }

    public ViewPagerAdapter(FragmentManager fm,Bundle fragmentArgs,
                            ProgressInterface progressListener) {
        super(fm);
        this.fragmentArgs = fragmentArgs;
        this.progressListener = progressListener;
    }
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, not a new fragment. Arguments are set again on every
        // call.
        Fragment fragment =  fragments.get(position);

        if (fragmentArgs != null && fragment instanceof FeaturedFragment) {
            fragment.setArguments(fragmentArgs);
        }
        // Only PeoplesFragment and TrailsFragment receive the progress listener. Other fragment
        // types are returned unchanged.
        if (progressListener != null) {
            if (fragment instanceof PeoplesFragment) {
                PeoplesFragment peoplesFragment = (PeoplesFragment) fragment;
                peoplesFragment.progressListener = progressListener;
            } else if (fragment instanceof TrailsFragment) {
                TrailsFragment trailsFragment = (TrailsFragment) fragment;
                trailsFragment.progressListener = progressListener;
            }
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // The count comes from titles. If titles outgrows fragments, getItem fails at the extra
        // positions.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * This method is to add Fragments and respective titles
     * @param fragment Fragment displayed in the view pager
     * @param title    Fragment's title to be displayed on the tab layout
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed, so notifyDataSetChanged recreates all pages rather
        // than keeping them.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

}
