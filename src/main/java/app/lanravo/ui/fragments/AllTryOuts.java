/*
 * Hosts a nearby and a recent try-out list as two tabs of a ViewPager tied to a TabLayout. The two
 * fragments are created once per AllTryOuts instance. onViewCreated builds the tab titles from
 * tabTitleIds in the same order and hands both lists to ViewPagerAdapter. Tab wiring is posted to
 * run after the current message, and then the first tab is selected.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.ui.adapters.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllTryOuts extends Fragment {
    /**
     * The order must match the fragments list, because ViewPagerAdapter pairs titles and fragments
     * by position.
     */
    public static final int[] tabTitleIds = new int[]{R.string.nearby, R.string.recent};
    public View rootView;
    public List<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new NearbyTryOutFragment());
        add(new RecentTryOutFragment());
    }};
    public FragmentActivity activity;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_tryouts, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = rootView.findViewById(app.selravo.R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);
        List<String> titles = new ArrayList<>();
        for (int id : tabTitleIds) {
            titles.add(getString(id));
        }
        // The child fragment manager is used since the pages are nested inside this fragment. A
        // non-null bundle is passed so that getItem sets arguments on the pages.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles, new Bundle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
                // With two tabs, a limit of 1 keeps both pages alive once they are created.
                viewPager.setOffscreenPageLimit(1);
            }
        });
        // Unselected tabs use handleNameColor and the selected tab uses black.
        tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.handleNameColor), ContextCompat.getColor(activity, R.color.black));
        rootView.findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

}
