package obfuscated;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen: fragments and their tab titles, kept as parallel lists in tab order (the search screen
 * adds people then trails; the media picker hands in its lists).
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    /** An adapter that starts empty; the host screen adds its pages to fragments and titles. */
    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, Object host) {
        this(fragmentManager, new ArrayList<>(), new ArrayList<>());
    }

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
