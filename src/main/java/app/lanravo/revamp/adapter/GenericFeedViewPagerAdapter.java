/*
 * Pages a ViewPager over a list of category ids: position 2 always shows a DiscoverFragment, and
 * every other position shows a GenericContentFragment given its id under the "category" argument.
 * instantiateItem records each page in fragmentRefs so getFragment can reach live pages, and
 * getItemPosition makes every page get rebuilt on notifyDataSetChanged.
 */
package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.fragment.GenericContentFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GenericFeedViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Integer> categories;

    /**
     * Weak references keyed by position, so a page dropped by the state adapter can still be
     * garbage collected; its entry then yields null.
     */
    public SparseArray<WeakReference<Fragment>> fragmentRefs;

    public GenericFeedViewPagerAdapter(FragmentManager fm, ArrayList<Integer> categories) {
        super(fm);
        fragmentRefs = new SparseArray<>();
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing page rather than a new one, and either way the
        // entry for this position is replaced.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    /** The live page at position, or null when it was never built or has been destroyed. */
    public Fragment getFragment(int position) {
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        return ref == null ? null : ref.get();
    }

    @Override
    public Fragment getItem(int i) {

        // Position 2 ignores categories.get(2), but the list still needs an entry there because
        // getCount is its size.
        if(i == 2) {
            return new DiscoverFragment();
        }
        int category = categories.get(i);
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        Fragment fragment = new GenericContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as removed, so notifyDataSetChanged recreates all of them
        // and instantiateItem refreshes fragmentRefs.
        return POSITION_NONE;
    }
}
