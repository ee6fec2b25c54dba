package app.lanravo.revamp.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the discover carousel. The four lists are filled in step by the caller; each page gets
 * its image, screen and target as arguments (the keys CarouselViewPagerFragment.loadData reads).
 */
public class CarouselSliderViewPager extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> images = new ArrayList<>();
    public List<String> screens = new ArrayList<>();
    public List<String> targets = new ArrayList<>();

    public CarouselSliderViewPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("image", images.get(position));
        bundle.putString("screen", screens.get(position));
        bundle.putString("target", targets.get(position));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
