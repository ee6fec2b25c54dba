/*
 * Hosts the notification screen as a tab strip over a ViewPager whose only page is a
 * MyNotificationFragment titled by R.string.you. onViewCreated turns each title resource into a
 * string, builds the pager adapter on the child fragment manager, and posts
 * NotificationListFragment$2 to connect the tabs to the pager. onResume hides the soft keyboard
 * whenever the screen comes back.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.ui.adapters.ViewPagerAdapter;
import app.lanravo.util.KeyboardUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationListFragment extends Fragment{

    public View rootView;
    public FragmentActivity activity;
    /**
     * Pages here and titles in tabTitles are kept in the same order, so adding a page means adding
     * its title at the same position.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new MyNotificationFragment());

    }};


    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPagerAdapter pagerAdapter;
    public static final int[] tabTitles = new int[]{
            R.string.you,

    };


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
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(activity);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout=rootView.findViewById(app.selravo.R.id.tabs);
        viewPager= (ViewPager) rootView.findViewById(R.id.viewpager);
        ArrayList<String> mRecentSearchedHashtags = new ArrayList<>();

        for (int i : tabTitles) {
            mRecentSearchedHashtags.add(getString(i));
        }
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, mRecentSearchedHashtags, new Bundle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Posted rather than run now, so the tab hookup happens on a later UI-thread pass after
        // this method returns.
        tabLayout.post(new NotificationListFragment$2(this));

        // Unselected tabs use handleNameColor and the selected tab uses black.
        tabLayout.setTabTextColors(getResources().getColor(R.color.handleNameColor), getResources().getColor(R.color.black));
    }
}
