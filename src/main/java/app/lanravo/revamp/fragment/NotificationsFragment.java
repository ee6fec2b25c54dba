/*
 * Builds a notifications screen: a one-page tab strip holding a MyNotificationsFragment, a row of
 * suggested accounts to follow, and buttons for inviting friends and seeing all creators.
 * initViews wires the pager and styles the see-all text. It then either asks HomePresenterImpl for
 * data or, when offline, replays a cached feed through onResponse, which inflates one card per
 * suggestion into the pymf container. Connection-status events arrive over RxBus between
 * registration in initViews and removal in onDestroy; these and hidden-state changes are passed to
 * the first page. Clicks lead to login, invite or the home tab.
 */
package app.lanravo.revamp.fragment;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.ViewPagerAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.LoginCallbackHelper;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util2.CommonHelper;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.uxcam.UXCam;

import java.util.ArrayList;

import obfuscated.BlurTransformation;
import obsfuctaed.PymfFollowClickListener;
import obsfuctaed.PymfItemClickListener;
import obsfuctaed.ScrollToTopTask;
import obsfuctaed.UiHelper;

public class NotificationsFragment extends BaseFragment implements View.OnClickListener, BaseView {

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.inviteFriendsLayout)
    public LinearLayout inviteFriendsLayout;
    @BindView(R.id.pymf_list_notification)
    public View pymfView;
    @BindView(R.id.no_follow_img_txt)
    public View noFollowers;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    public ViewPagerAdapter viewPagerAdapter;
    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;
    public HomePresenterImpl presenter;
    @BindView(app.selravo.R.id.tabs)
    public TabLayout mTabLayout;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Chooses in onResponse between adding the first batch of cards and adding a single extra
     * card.
     */
    public Boolean isLoaded = false;
    /**
     * Size of the first batch and, on later responses, the index of the next card to add; it grows
     * by one per extra card.
     */
    public int pymfCount = 5;
    @BindView(R.id.see_all_creators_text)
    public TextView seeAllCreatorsText;
    public SwitchFragmentCallback switchCallback;
    public FireBaseAnalytics analytics = FireBaseAnalytics.INSTANCE;

    public final LoginCallbackHelper loginCallbackHelper = LoginCallbackHelper.from(this);
    /**
     * Holds the last HomeApiParsing that onResponse accepted with error id 26 and request id 1.
     */
    public HomeApiParsing homeData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        // Paired with the unregister in onDestroy; in between, RxBus can deliver INTERNET_STATUS
        // events to checkInternetConnection.
        RxBus.get().register(this);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), null);
        MyNotificationsFragment myNotificationsFragment = new MyNotificationsFragment();
        String title = context.getResources().getString(R.string.you);
        // The adapter's only page is this MyNotificationsFragment, so checkInternetConnection and
        // onHiddenChanged can treat item 0 as that fragment.
        viewPagerAdapter.fragments.add(myNotificationsFragment);
        viewPagerAdapter.titles.add(title);
        mViewPager.setAdapter(viewPagerAdapter);
        Shader textShader;
        // The gradient spans the measured width of the see_all string, running from purple at its
        // start to pink_red at its end; CLAMP carries the edge colours past that width.
        float textWidth = seeAllCreatorsText.getPaint().measureText(context.getString(R.string.see_all));
        textShader = new LinearGradient(0, 0, textWidth, 0,
                new int[]{ContextCompat.getColor(context, R.color.purple),
                        ContextCompat.getColor(context, R.color.pink_red)},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        seeAllCreatorsText.getTextSize();
        textShader.toString();
        seeAllCreatorsText.setVisibility(View.VISIBLE);
        seeAllCreatorsText.getPaint().setShader(textShader);

        // The presenter is given this fragment as its view.
        presenter = new HomePresenterImpl(this);

        if (NetUtil.isNetworkAvailable(context)) {
            appBar.setVisibility(View.VISIBLE);
            presenter.loadPeopleToFollow("", 8);
            presenter.loadFeedByCategory("", String.valueOf(1), true, false);
        } else {
            // Offline: fall back to the cached feed, if any
            if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_CATEGORY_FOLLOWING_DATA", "").toString())) {
                String json = AppPreference.getPreference(context, "CACHE_CATEGORY_FOLLOWING_DATA", "").toString();
                HomeApiParsing homeParsingCache = GsonUtils.INSTANCE.fromJson(json, HomeApiParsing.class);
                // Replays the cache with request id 1 and error id 26, the pair onResponse checks
                // before building cards, so cached data takes the same card-building path.
                onResponse(homeParsingCache, 1, 26);
            } else {
                // Reached only when offline with no cached feed.
                noInternetConnectionWrapper.setVisibility(View.VISIBLE);
            }
        }

        // Called after the adapter is attached, so the strip takes its single title from the
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(DEFAULT_POSITION, false);
        // ViewPager raises any limit below 1 to 1, so one neighbouring page is still kept.
        mViewPager.setOffscreenPageLimit(DEFAULT_POSITION);

        inviteFriendsLayout.setOnClickListener(this);
        seeAllCreatorsText.setOnClickListener(this);
        UXCam.tagScreenName("Notification Screen");
    }

    @Override
    public void loadData(Bundle savedInstance) {
        Utils.trackScreen(activity, "FRAGMENT_NOTIFICATION");

        // The host context must implement SwitchFragmentCallback, or this cast throws
        // ClassCastException.
        switchCallback = (SwitchFragmentCallback) context;
        new FragmentChildHistory();
    }

    /**
     * Inflates one suggestion card for entry pos and appends it to pymf_ll inside pymfView. A pos
     * at or past the list size does nothing, so callers may loop beyond the list length. Each
     * entry is a Gson LinkedTreeMap, turned into PeopleMayFollow by writing it back to JSON and
     * parsing that.
     */
    public void addPymfItem(int pos, ArrayList<LinkedTreeMap> pymfList) {
        if (pymfList.size() > pos) {
            LinkedTreeMap data = pymfList.get(pos);
            GsonUtils gsonUtils = GsonUtils.INSTANCE;
            String json = gsonUtils.toJson(data);
            PeopleMayFollow follow = gsonUtils.fromJson(json, PeopleMayFollow.class);

            LinearLayout pymfLayout = pymfView.findViewById(R.id.pymf_ll);
            View itemLayout = LayoutInflater.from(activity).inflate(R.layout.pymf_item, pymfLayout, false);
            TextView userName = itemLayout.findViewById(R.id.user_name);
            TextView followersCount = itemLayout.findViewById(R.id.followers_count);
            ImageView profilePic = itemLayout.findViewById(R.id.profile_image);
            TextView followBtn = itemLayout.findViewById(R.id.follow_button);
            LinearLayout followLayout = itemLayout.findViewById(R.id.follow_layout);
            LinearLayout seeMoreLayout = itemLayout.findViewById(R.id.see_more_ll);
            ImageView blurBackGround = itemLayout.findViewById(R.id.blur_background);

            profilePic.setVisibility(View.VISIBLE);
            followLayout.setVisibility(View.VISIBLE);
            seeMoreLayout.setVisibility(View.GONE);

            userName.setText(follow.getUserName());
            // The follower count must be a decimal integer string, or parseInt throws
            // NumberFormatException. Counts of 1000 and up use integer division plus a k suffix:
            // 1500 shows "Followers: 1k", while 999 shows "Followers: 999".
            if (Integer.parseInt(follow.getCountFollowers()) >= 1000) {
                followersCount.setText(new StringBuilder("Followers: "+(Integer.parseInt(follow.getCountFollowers()) / 1000)).append("k").toString());
            } else {
                followersCount.setText(new StringBuilder("Followers: "+follow.getCountFollowers()).toString());
            }
            // Images load after the avatar view's first layout pass. The listener removes itself
            // first, so it runs once per card.
            profilePic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    profilePic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int defaultHeight = profilePic.getHeight();
                    int imageHeight =  profilePic.getMeasuredHeight();
                    int defaultWidth =  profilePic.getWidth();
                    int imageWidth = profilePic.getMeasuredWidth();
                    // Skips both loads when the fragment has lost its context or the activity is
                    // finishing.
                    if (context != null && !activity.isFinishing()) {
                            Glide.with(context)
                                .load(follow.getUserAvatar())
                                .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_profile_pic)
                                    .circleCrop()
                                    .priority(Priority.HIGH))
                                .into(profilePic);
                        // The background is the card drawable blurred by BlurTransformation, not
                        // the user's avatar.
                        Glide.with(context)
                                .load(R.drawable.pymf_card_background)
                                .transform(new BlurTransformation(context, 4))
                                .into(blurBackGround);
                    }

                }
            });
            // The follow listener receives the parsed entry along with the button, card and
            // container views.
            followBtn.setOnClickListener(new PymfFollowClickListener(this, follow, followBtn, itemLayout, userName, pymfLayout));
            itemLayout.setOnClickListener(new PymfItemClickListener(this, follow));
            // Cards are appended in call order, so the first batch appears in list order.
            pymfLayout.addView(itemLayout);
        }
    }

    /**
     * Builds cards only for error id 26 with request id 1 and a HomeApiParsing payload. Any other
     * nonzero error id is ignored, and error id 0 hides the app bar and the suggestion section.
     */
    @Override
    public void onResponse(Object responseObject, int reqId, int errorId) {
        if (errorId != 0) {
            switch (errorId) {
                case 26:
                    if (reqId == 1) {
                        if (responseObject instanceof HomeApiParsing) {
                            HomeApiParsing homeApiParsing = (HomeApiParsing) responseObject;
                            homeData = homeApiParsing;
                            java.util.List<HomeApiParsing.FeaturedData> dataList = homeApiParsing.getDataList();
                            for (HomeApiParsing.FeaturedData data : dataList) {
                                // Only entries whose type parses to 7 supply suggestions; the type
                                // must be numeric or parseInt throws.
                                if (Integer.parseInt(data.getType()) == 7) {
                                    ArrayList pymfList = (ArrayList) data.getData();
                                    if (!pymfList.isEmpty()) {
                                        // First batch: with 8 entries and pymfCount 5, cards 0 to
                                        // 4 are added. With 3 entries the loop still runs five
                                        // times, but addPymfItem skips positions 3 and 4.
                                        if (!isLoaded) {
                                            for (int i = 0; i < pymfCount; i++) {
                                                addPymfItem(i, pymfList);
                                            }
                                        } else {
                                            // Later response: with pymfCount 5 and 8 entries, card
                                            // 5 is added and pymfCount becomes 6. Once pymfCount
                                            // reaches the list size, nothing more is added.
                                            if (pymfCount < pymfList.size()) {
                                                addPymfItem(pymfCount++, pymfList);
                                            }
                                        }
                                    } else {
                                        // An empty suggestion list hides the whole section.
                                        pymfView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        } else {
            appBar.setVisibility(View.GONE);
            pymfView.setVisibility(View.GONE);
        }
    }

    @Subscribe(tags = {@Tag("INTERNET_STATUS")})
    public void checkInternetConnection(Boolean isConnected) {
        // Forwards only while the first page is showing.
        if (mViewPager.getCurrentItem() == 0) {
            ((MyNotificationsFragment) viewPagerAdapter.getItem(0)).checkInternetConnection(isConnected);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == inviteFriendsLayout) {
            // Guest users get the login sheet. The host must be a HomeGenericActivity for the
            // cast.
            if (AppPreference.getPreference(activity, "KEY_LOGIN_MODE", "").equals("guest")) {
                //Open login sign up screen
                CommonHelper.newLoginSheet(UiHelper.buildArgs("source", "pymf"))
                        .show(((HomeGenericActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                // Only the guest branch logs this event; the invite path logs nothing here.
                Bundle bundle = new Bundle();
                bundle.putString(FireBaseAnalyticsParamKey.item_type.name(), "button");
                bundle.putString(FireBaseAnalyticsParamKey.item_name.name(), "btn_invite_friend");
                bundle.putString(FireBaseAnalyticsParamKey.item_location.name(), "in-app_notification");
                bundle.putString(FireBaseAnalyticsParamKey.click_action.name(), "invite_user");
                bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name(), SPUtils.getUserId());
                analytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual);
            } else {
                //Show Invite Friends
                ActivityUtils.openInviteFriends(context, "notifications_page");
            }
        }
        if (v == seeAllCreatorsText) {
            // Clears the navigator stack, selects the home tab, opens HomeFragment, then looks it
            // up by tag; the lookup comes last so it runs after openFragment. The host must be a
            // HomeGenericActivity.
            HomeGenericActivity homeGenericActivity = ((HomeGenericActivity) getActivity());
            homeGenericActivity.getFragmentNavigator().clearStack();
            homeGenericActivity.selectHomeTab();
            homeGenericActivity.setCurrentTab(0);
            homeGenericActivity.openFragment("HomeFragment", null);
            HomeFragment homeFragment = (HomeFragment) homeGenericActivity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (homeFragment != null) {
                // A zero delay still posts the scroll-to-top task to this thread's looper, so it
                // runs after this click returns rather than inside it. If the lookup found
                // nothing, no scroll is posted.
                new Handler().postDelayed(new ScrollToTopTask(homeFragment), 0);
            }
            boolean loginStatus = SPUtils.isLoggedIn();
            //fire analytics event
            Bundle bundle = new Bundle();
            bundle.putString(FireBaseAnalyticsParamKey.item_type.name(), "button");
            bundle.putString(FireBaseAnalyticsParamKey.item_name.name(), "btn_see_all");
            bundle.putString(FireBaseAnalyticsParamKey.item_location.name(), "in-app_carousel");
            bundle.putString(FireBaseAnalyticsParamKey.click_action.name(), "see_all");
            bundle.putBoolean(FireBaseAnalyticsParamKey.is_logged_in.name(), loginStatus);
            analytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends RxBus delivery started in initViews.
        RxBus.get().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the first page only while that page is current.
        if (mViewPager.getCurrentItem() == 0) {
            viewPagerAdapter.getItem(0).onHiddenChanged(hidden);
        }
    }
}
