/*
 * Hosts two tryout lists, recent and nearby, as tabs of a ViewPager, and opens TrailStoryActivity
 * whenever a KEY_NEARBY_CLICK event arrives. initViews registers this fragment with RxBus, builds
 * the pager with both child fragments and links the tab strip to it; onDestroy unregisters. Each
 * event's Bundle becomes the extras of the TrailStoryActivity intent. The back button finishes or
 * pops the hosting activity, depending on which activity it is and how deep its back stack is.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.revamp.adapter.ViewPagerAdapter;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.GenericAllSwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * User Tryouts Fragment
 */
public class TryoutsFragment extends BaseFragment implements BaseView, View.OnClickListener {

    public ViewPagerAdapter pagerAdapter;
    public TryoutRecentFragment recentFragment;
    public TryoutNearByFragment nearByFragment;
    /**
     * Holds the same two fragments added to the pager adapter; only its size is used here, to set
     * the offscreen page limit.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in loadData only when the context is a GenericFullPageActivity, and stays null under any
     * other host. That activity must implement GenericAllSwitchFragmentCallback, or the cast
     * throws.
     */
    public GenericAllSwitchFragmentCallback callback;

    @BindView(app.selravo.R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tryouts;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(activity, "FRAGMENT_TRYOUT");
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(true);
        // Registered here and unregistered in onDestroy, so click events reach this fragment only
        // between those two calls.
        RxBus.get().register(this);
        setupViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.handleNameColor), ContextCompat.getColor(
                context, R.color.black));
        // Linked after the pager already has its adapter, so the tab strip can build its tabs from
        // the pages.
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        backImageView.setOnClickListener(this);
    }

    private void setupViewPager(ViewPager stickyViewPager) {
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), null);
        recentFragment = new TryoutRecentFragment();
        nearByFragment = new TryoutNearByFragment();
        pagerAdapter.addFragment(recentFragment, context.getResources().getString(R.string.recent));
        pagerAdapter.addFragment(nearByFragment, context.getResources().getString(R.string.nearby));
        fragments.add(recentFragment);
        fragments.add(nearByFragment);
        stickyViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count, 2, keeps both child fragments' views alive, so neither
        // list is torn down when the other tab is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        if (context instanceof GenericFullPageActivity) {
            callback = ((GenericAllSwitchFragmentCallback) context);
        }
    }

    @Override
    public void onResult(Object result, int status, int tag) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
                if (context instanceof GenericFullPageActivity) {
                    // With exactly one back-stack entry the activity is finished outright; with
                    // zero or several entries the normal back handling runs instead.
                    if (((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        ((GenericFullPageActivity) context).finish();
                    } else {
                        ((GenericFullPageActivity) context).onBackPressed();
                    }
                } else if (context instanceof HomeGenericActivity) {
                    ((HomeGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("KEY_NEARBY_CLICK")})
    public void onNearByOrRecentItemClick(Bundle b) {
        // Offline, the event is dropped and no screen opens.
        if (NetUtil.isNetworkAvailable(context)) {
            // If TrailStoryActivity is already open, REORDER_TO_FRONT brings that instance forward
            // instead of stacking a second one; otherwise a fresh one is started. Both paths carry
            // the bundle as extras.
            if (SelravoActivityManager.getInstance().isActivityOpen(TrailStoryActivity.class)) {
                Intent intent = new Intent(activity, TrailStoryActivity.class);
                intent.putExtras(b);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, TrailStoryActivity.class);
                intent.putExtras(b);
                activity.startActivity(intent);
            }
        }
    }
}
