/*
 * Hosts the main screen: a bottom bar of home, search, create, notification and profile icons
 * above one container into which fragments are added by string tag. Icon taps, the PostListener
 * callbacks, deep links and launch-intent extras all reach showFragment. showFragment records the
 * visible tag in preferences and adds a fragment through addFragmentToStack, except that the home
 * trending tag reuses an existing fragment and clears the back stack. A back-stack listener and
 * onResume work out the selected icon from the fragment in the container, and a shared Handler
 * runs the delayed post animation and return-to-nearby step, both cancelled in onDestroy.
 */
package app.lanravo.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.managers.LocationsManager;
import app.lanravo.dump.managers.NotificationManager;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.managers.ProfileManager33;
import app.lanravo.dump.managers.ProfileManager34;
import app.lanravo.dump.managers.ProfileManager35;
import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.fragment.CampaignFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.fragments.AchievementFragment;
import app.lanravo.ui.fragments.AllTryOuts;
import app.lanravo.ui.fragments.ExploreSearchFragment;
import app.lanravo.ui.fragments.FeedFollowPeopleFragment;
import app.lanravo.ui.fragments.FeedFragment;
import app.lanravo.ui.fragments.HomeFollowingFragment;
import app.lanravo.ui.fragments.HomeTabFragment;
import app.lanravo.ui.fragments.HomeTrendingFragment;
import app.lanravo.ui.fragments.MicroFeedFragment;
import app.lanravo.ui.fragments.NotificationListFragment;
import app.lanravo.ui.fragments.SearchSelravoFragment;
import app.lanravo.ui.fragments.UserProfileFragment;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.NoOpClickListener;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.facebook.CallbackManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obsfuctaed.UiHelper;

@Deprecated
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, PostListener {
    public RelativeLayout notificationLayout, profileLayout;
    public ImageView createIcon, homeIcon, searchIcon, notificationIcon, profileIcon, tryoutIndicator;
    public ImageView postImageView;
    /**
     * Created in onCreate; every activity result is handed to it before the request-code switch in
     * onActivityResult runs.
     */
    public CallbackManager callbackManager;
    public FrameLayout containerLayout;
    /**
     * Shown in place of containerLayout while showProgressThenHome waits; the runnable it posts
     * swaps the two back.
     */
    public LinearLayout progressBarLayout;
    /**
     * Set by showFragment for each recognised tag, usually to a freshly built fragment; it is not
     * reset when the back stack pops.
     */
    public Fragment currentFragment;
    /**
     * Built by showProgressThenHome and removed from handler in onDestroy, so it cannot touch
     * views after the activity is gone.
     */
    public Runnable switchToHomeRunnable;

    /**
     * Process-wide store that carries the visible fragment tag, login state, pending deep link,
     * first-tryout flag, server status and viewed profile id between the methods here.
     */
    public SharedPreferences preferences;
    public DBHelper dbHelper; //To use Database functionality
    public LocationsManager locationsManager;
    public NotificationManager notificationManager;

    /**
     * Built by onPostCreated and posted with a one second delay; onDestroy removes it from
     * handler.
     */
    public Runnable animationRunnable;
    public Handler handler; //Handler to handle changes to UI

    /**
     * Tag-to-fragment map filled by addFragmentToStack; only the first fragment added under each
     * tag is kept, later ones are not stored. It must exist before handleLaunchIntent runs in
     * onCreate.
     */
    public Map<String, Fragment> fragmentCache;

    // Snackbar for No Internet connection
    public Snackbar noInternetSnackbar;

    /**
     * Location prompt built in onCreate only on the offline branch for later app opens; onDestroy
     * dismisses it if it is still showing.
     */
    public Dialog locationDialog;

    /**
     * The caller's bundle is passed through unchanged as the MicroFeedFragment arguments.
     */
    @Override
    public void openMicroFeed(Bundle bundle) {
        showFragment("fragment_micro_feed", bundle);
    }

    @Override
    public void openPeopleFollow() {
        showFragment("fragment_people_follow", null);
    }

    /**
     * A fresh Bundle is needed because showFragment writes the "type" key into the bundle for this
     * tag.
     */
    @Override
    public void openHomeFollowing() {
        showFragment("fragment_home_following", new Bundle());
    }

    @Override
    public void openHomeNearby() {
        showFragment("fragment_home_nearby", null);
    }

    /**
     * Marking the first tryout as seen before updateTryoutIndicator hides the badge on the bottom
     * bar.
     */
    @Override
    public void openMyTryouts() {
        preferences.setFirstTryoutStatus(true);
        updateTryoutIndicator();
        showFragment("fragment_my_tryouts", null);
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onPostCreated(@Nullable String postId) {
        // Resetting the flag to false makes updateTryoutIndicator show the badge again once the
        // slide-down animation ends.
        preferences.setFirstTryoutStatus(false);
        Animation slideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_anim);
        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        Log.i("bhosdikedontfrustrate", "heya");
        // Runs one second after the post image appears: it slides the image down, and when that
        // ends it hides the image, slides the profile icon and refreshes the tryout badge.
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                postImageView.startAnimation(slideDown);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        postImageView.setVisibility(View.GONE);
                        profileIcon.startAnimation(slideAnim);
                        postImageView.clearAnimation();
                        updateTryoutIndicator();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        };
        // The image must be visible and raised above the bar before the delayed slide-down starts,
        // otherwise the animation plays on a hidden view.
        postImageView.setVisibility(View.VISIBLE);
        postImageView.setElevation(10.0f);
        handler.postDelayed(animationRunnable, 1000);
    }

    /**
     * Opens FeedFragment under the category tag; showFragment passes this bundle through to it as
     * its arguments.
     */
    @Override
    public void openCategoryFeed(String categoryId, String categoryName) {
        showFragment("fragment_category_feed"
                , UiHelper.bundleOf("category", categoryId, "category_name", categoryName)
        );

    }

    /**
     * Selects the home icon first because showFragment only swaps fragments and does not touch the
     * bar.
     */
    public final void openHomeTrending() {
        selectHomeTab();
        showFragment("fragment_home_trending", null);
    }

    /**
     * 1. Fetch data from deep linking intent
     * 2. Parse the deep link to extract target identifier
     * 3. Process according to the one's identifier fetched.
     *
     * @param deepLink
     */
    public final void handleDeepLink(Uri deepLink) {
        Intent intent;
        if (deepLink != null) {
            // The path alone decides the target; the checks run in order, so a path containing
            // both "trail" and "users" opens the trail list.
            String path = deepLink.getPath();  //getting the path of the url
            if (StringUtils.isValid(path)) {

                String url = deepLink.toString();
                if (path.contains("trail")) {
                    // Everything after the last slash is the slug, e.g. "/trail/river-walk" gives
                    // "river-walk"; a path ending in a slash gives an empty string and
                    // StringUtils.isValid is expected to stop it.
                    String trailName = path.substring(path.lastIndexOf("/") + 1, path.length());
                    if (StringUtils.isValid(trailName)) {
                        intent = new Intent(this, TrailListActivity.class);
                        intent.putExtra("slug", trailName);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                } else if (path.contains("users")) {
                    // The user id is shown in-app as a profile fragment, while trail and tale
                    // links start separate activities.
                    String userId = path.substring(path.lastIndexOf("/") + 1, path.length());
                    if (StringUtils.isValid(userId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        showFragment("fragment_user_profile", bundle);
                    }
                } else if (path.contains("tale")) {
                    String postId = path.substring(path.lastIndexOf("/") + 1, path.length());
                    if (StringUtils.isValid(postId)) {
                        intent = new Intent(this, FragmentPageActivity.class);
                        intent.putExtra("slug", postId);
                        intent.putExtra("fragment", "fragment_postview");
                        startActivity(intent);
                    }
                } else if (path.contains("@")) {
                    /**
                     * 1. Fetch user id use the deep link contains '@' syntax
                     * 2. Parse the string to send network request to fetch the user id from the server
                     */
                    String userId = path.substring(path.lastIndexOf("/") + 2, path.length());
                    // The handle above drops two characters after the last slash, so "/@handle"
                    // yields "handle"; the id is looked up on the server and the listener objects
                    // built here receive the reply.
                    ProfileManager profileManager = new ProfileManager(this);
                    ProfileManager35 request = new ProfileManager35(profileManager, 1,
                            "https://api.example/expresso/getUserIdByHandle.php",
                            new ProfileManager33(profileManager, this),
                            new ProfileManager34(profileManager), userId);
                    // The request is queued with the "fetch_userId" tag, so it runs asynchronously
                    // and this method returns at once.
                    VolleyController.getInstance().addToRequestQueue(request, "fetch_userId");
                }

            }
        }
    }

    /**
     * 1. Check for activity launch intent existence
     * 2. If intent is not null then check for any additional data fetched from the intent
     * 3. Bundle together all relevant data to pass to the fragment
     * 4. Process the extras only while the server status is online.
     */
    public final void handleLaunchIntent() {
        // A deep link saved while logged out is replayed here on the next launch and then cleared
        // so it is not opened twice.
        if (preferences.getLoggedIn()) {
            handleDeepLink(preferences.getDeepLinkURI());
            preferences.setDeepLinkURI("");
        } else {
            // When logged out, the incoming link is kept in preferences and the activity closes;
            // nothing below runs, including openHomeTrending.
            if (getIntent().getData() != null) {
                preferences.setDeepLinkURI(String.valueOf(getIntent().getData()));
            }
            finish();
            return;
        }

        // Home trending is always opened first, so any fragment chosen below is stacked on top of
        // it and back returns home.
        openHomeTrending();
        Intent intent = getIntent();
        if (intent != null) {

            // Extras are ignored while the server is flagged offline; the screen then stays on
            // home trending.
            if (preferences.getIsServerStatusOnline()) {
                Bundle extrasBundle = intent.getExtras();
                if (extrasBundle != null) {

                    String pushNotification = "";
                    if (extrasBundle.containsKey("NOTIFICATION_TYPE")) {
                        pushNotification = extrasBundle.getString("NOTIFICATION_TYPE");
                    }

                    String fragment = "";

                    if (extrasBundle.containsKey("tab")) {
                        fragment = extrasBundle.getString("tab");
                    }

                    // Link data in the intent wins over any NOTIFICATION_TYPE extra; only one of
                    // the two is handled.
                    if (intent.getData() != null) {
                        if (preferences.getLoggedIn()) {
                            handleDeepLink(intent.getData());
                        }
                    } else if (pushNotification != null) {

                        // Types are compared ignoring case, so "Tryouts" and "MYTRYOUTS" both
                        // reach the tryouts list; an absent type leaves "", which matches none and
                        // falls through to the "post_create" and "fragment" checks.
                        if (pushNotification.equalsIgnoreCase("FOLLOWING_MILESTONE")) {
                            selectHomeTab();
                            showFragment("fragment_user_profile", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("TRENDING_TRY_OUT")) {
                            selectHomeTab();
                            openHomeTrending();

                        } else if (pushNotification.equalsIgnoreCase("EXPLORE")) {
                            selectHomeTab();
                            showFragment("fragment_explore_search", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("NOTIFICATION")) {
                            selectHomeTab();
                            showFragment("fragment_notifications", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("MYTRYOUTS")) {
                            selectHomeTab();
                            showFragment("fragment_my_tryouts", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("USERPROFILE")) {
                            selectHomeTab();
                            showFragment("fragment_user_profile", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("HOME")) {
                            // A missing "tab" key leaves "", which matches no case and keeps the
                            // home trending screen already opened; the else branch runs only when
                            // "tab" is present but yields null.
                            if (fragment != null) {
                                switch (fragment) {
                                    case "0":
                                        showFragment("fragment_home_following", new Bundle());
                                        break;

                                    case "1":
                                        openHomeTrending();
                                        break;

                                    case "2":
                                        openHomeNearby();
                                        break;
                                }
                            } else {
                                selectHomeTab();
                                showFragment("fragment_home_trending", extrasBundle);
                            }
                        } else if (pushNotification.equalsIgnoreCase("FOLLOW_USER")) {
                            selectHomeTab();
                            showFragment("fragment_people_follow", extrasBundle);

                        } else if (pushNotification.equalsIgnoreCase("POSTSHARE")) {
                            // Share notifications open the share flow for a post or a trail id;
                            // the other id is passed as an empty string.
                            String postId = extrasBundle.getString("postId");
                            if (StringUtils.isValid(postId)) {
                                AppManager appManager = new AppManager(this);
                                appManager.onShareClicked("", postId, this, "Notification");
                            }
                        } else if (pushNotification.equalsIgnoreCase("TRAILSHARE")) {
                            String trailId = extrasBundle.getString("trailId");
                            if (StringUtils.isValid(trailId)) {
                                AppManager appManager = new AppManager(this);
                                appManager.onShareClicked(trailId, "", this, "Notification");
                            }
                        } else if (pushNotification.equalsIgnoreCase("Tryouts")) {
                            selectHomeTab();
                            showFragment("fragment_my_tryouts", extrasBundle);
                        } else if (pushNotification.equalsIgnoreCase("INVITE")) {
                            selectProfileTab();
                            showFragment("fragment_user_profile", extrasBundle);
                        } else if (extrasBundle.containsKey("post_create")) {
                            // Posts created from PostUtils open the user's own profile; any other
                            // source opens the following feed with the extras.
                            String source = extrasBundle.getString("source", "");
                            if (source.equalsIgnoreCase("PostUtils")) {
                                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_MY_PROFILE_CLICK");
                                selectProfileTab();
                                openUserProfile(SPUtils.getUserId());
                            } else {
                                selectHomeTab();
                                showFragment("fragment_home_following", extrasBundle);
                            }
                        } else if (extrasBundle.containsKey("fragment")) {
                            // A generic "fragment" extra names the tag to show; an unknown tag
                            // only updates the stored visible tag.
                            selectHomeTab();
                            String toBeLaunched = extrasBundle.getString("fragment");
                            showFragment(toBeLaunched, extrasBundle);
                        }
                    }


                }
            }
        }
    }

    @Override
    public void openQuerySearch() {
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", "");
        showFragment("fragment_query_search", bundle);
    }

    /**
     * Each select method sets all four tab icons, so exactly one is selected after any call.
     */
    public final void selectHomeTab() {
        homeIcon.setSelected(true);
        searchIcon.setSelected(false);
        notificationIcon.setSelected(false);
        profileIcon.setSelected(false);
    }

    public final void selectNotificationTab() {
        homeIcon.setSelected(false);
        searchIcon.setSelected(false);
        notificationIcon.setSelected(true);
        profileIcon.setSelected(false);
    }

    public final void selectSearchTab() {
        homeIcon.setSelected(false);
        searchIcon.setSelected(true);
        notificationIcon.setSelected(false);
        profileIcon.setSelected(false);
    }

    public final void selectProfileTab() {
        homeIcon.setSelected(false);
        searchIcon.setSelected(false);
        notificationIcon.setSelected(false);
        profileIcon.setSelected(true);
    }

    /**
     * Syncs Bottom Navigation Selections
     */
    public final void syncNavigationSelection() {

        // Reads the fragment currently in the container and selects the matching icon; fragments
        // of other types leave the selection unchanged.
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            Fragment fragmentTobeCreated = fm.findFragmentById(R.id.container_layout);
            if (fragmentTobeCreated instanceof UserProfileFragment
                    || fragmentTobeCreated instanceof AchievementFragment
                    || fragmentTobeCreated instanceof AllTryOuts
                    || fragmentTobeCreated instanceof MicroFeedFragment) {

                Fragment fragment = fragmentTobeCreated;
                // Profile-related fragments are told they are visible again when they return to
                // the top of the stack.
                fragment.setUserVisibleHint(true);
                String userId = preferences.getUserProfileId();
                // The profile icon is selected only when the stored profile id passes
                // SPUtils.isUserId; otherwise the previous selection stays.
                if (SPUtils.isUserId(userId)) {
                    selectProfileTab();
                }
            } else if (fragmentTobeCreated instanceof ExploreSearchFragment
                    || fragmentTobeCreated instanceof SearchSelravoFragment) {
                selectSearchTab();
            } else if (fragmentTobeCreated instanceof NotificationListFragment) {
                selectNotificationTab();
            } else if (fragmentTobeCreated instanceof HomeTabFragment
                    || fragmentTobeCreated instanceof HomeFollowingFragment
                    || fragmentTobeCreated instanceof HomeTrendingFragment
            ) {
                selectHomeTab();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login SDK callback gets every result first, before the location codes below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 102 is the request code handed to GoogleLocationServiceApi after permission 101 is
            // granted; a cancel only shows a toast.
            case 102:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        Utils.showToast(this, getString(R.string.location_permission_denied), true, false);
                        break;
                    default:
                        break;
                }
                break;
            // 103 comes from the posting flow (permission 104); success returns to the nearby feed
            // after a progress pause.
            case 103:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        showProgressThenHome();
                        break;
                    case Activity.RESULT_CANCELED:
                        Utils.showSnackbar(findViewById(R.id.main_content),
                                getString(R.string.location_permission_denied), true);
                        break;
                    default:
                        break;
                }
                break;

            // Profile results are forwarded to the profile fragment found by tag, only when data
            // is present and that fragment exists.
            case 9999: {
                if (data != null) {
                    UserProfileFragment userProfileFragment = (UserProfileFragment) getSupportFragmentManager().findFragmentByTag("fragment_user_profile");
                    if (userProfileFragment != null) {
                        userProfileFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeImageView:
                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_FEED_CLICK");
                // A second tap on home while home trending is visible scrolls the current page
                // back to the top instead of only reselecting it.
                if (preferences.getVisibleFragmentTag().equalsIgnoreCase("fragment_home_trending")) {
                    HomeTabFragment homeFragment = (HomeTabFragment) getSupportFragmentManager().findFragmentByTag("fragment_home_trending");
                    if (homeFragment != null) {
                        if (homeFragment.viewPager.getCurrentItem() == 0) {
                            HomeFollowingFragment fragment1 = (HomeFollowingFragment) homeFragment.pagerAdapter.getItem(0);
                            try {
                                // Jumping to item 2 first keeps the smooth scroll to 0 short even
                                // from far down a long list.
                                fragment1.recyclerView.scrollToPosition(2);
                                fragment1.recyclerView.smoothScrollToPosition(0);
                            } catch (Exception e) {
                                // scrolling to the top is best effort
                            }
                        } else if (homeFragment.viewPager.getCurrentItem() == 1) {
                            HomeTrendingFragment fragment2 = (HomeTrendingFragment) homeFragment.pagerAdapter.getItem(1);
                            try {
                                // Refresh when the list already shows its first item, otherwise scroll to the top
                                int firstVisible;
                                // The trending page counts as at the top when it has items and the
                                // first visible position is 0; a tap there refreshes, otherwise it
                                // scrolls up.
                                boolean atTop = fragment2.recyclerView.getAdapter().getItemCount() != 0
                                        && (firstVisible = ((LinearLayoutManager) fragment2.recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) != -1
                                        && firstVisible == 0;
                                if (atTop) {
                                    fragment2.refreshFeed();
                                } else {
                                    fragment2.recyclerView.scrollToPosition(2);
                                    fragment2.recyclerView.smoothScrollToPosition(0);
                                }
                            } catch (Exception e) {
                                // scrolling to the top is best effort
                            }

                        }
                    }
                }
                // Showing home trending pops the whole back stack, so this tap also closes any
                // fragments stacked above home.
                selectHomeTab();
                showFragment("fragment_home_trending", null);
                break;
            case R.id.searchImageView:
                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_EXPLORE_SEARCH_CLICK");
                selectSearchTab();
                showFragment("fragment_explore_search", null);
                break;
            case R.id.createImageView:
                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_CREATE_POST_CLICK");
                Intent intent = new Intent(this, CreateTaleActivity.class);
                startActivity(intent);
                break;

            case R.id.notificationLayout:
                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_NOTIFICATION_CLICK");
                selectNotificationTab();
                showFragment("fragment_notifications", null);
                break;
            case R.id.profileLayout:
            case R.id.profileImageView:
                FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_MY_PROFILE_CLICK");
                selectProfileTab();
                openUserProfile(SPUtils.getUserId());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces the window out of fullscreen before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.activity_base);

        containerLayout = findViewById(R.id.container_layout);
        progressBarLayout = findViewById(app.selravo.R.id.progressBarLL);

        notificationLayout = findViewById(R.id.notificationLayout);
        profileLayout = findViewById(R.id.profileLayout);

        homeIcon = findViewById(R.id.homeImageView);
        searchIcon = findViewById(R.id.searchImageView);
        notificationIcon = findViewById(R.id.notificationImageView);
        createIcon = findViewById(R.id.createImageView);
        profileIcon = findViewById(R.id.profileImageView);
        tryoutIndicator = findViewById(R.id.tryoutIndicatorImageView);
        postImageView = findViewById(R.id.postImageView);

        TextView notificationCountView = findViewById(R.id.notiCountTextView);

        homeIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        createIcon.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        profileIcon.setOnClickListener(this);
        profileLayout.setOnClickListener(this);

        // Each back-stack change resyncs the bottom bar and refreshes the notification count; the
        // null check covers changes before notificationManager is built below.
        FragmentManager fm = getSupportFragmentManager();
        FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                syncNavigationSelection();
                if (notificationManager != null) {
                    notificationManager.fetchNotificationCount();
                }
            }
        };
        fm.addOnBackStackChangedListener(backStackListener);

        // preferences, the handler and the cache must exist before handleLaunchIntent, which shows
        // fragments and reads preferences.
        preferences = SharedPreferences.instance();
        dbHelper = DBHelper.getInstance(this);
        handler = new Handler();
        callbackManager = CallbackManager.Factory.create();

        if (fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }

        // handleLaunchIntent may call finish, but onCreate still continues and builds the rest of
        // the screen.
        notificationManager = new NotificationManager(this);
        handleLaunchIntent();
        updateTryoutIndicator();
        locationsManager = new LocationsManager(this);


        // Online with two or more app opens fetches banners; the dialog branch is reached only
        // when offline (or fewer than two opens) with three or more opens, e.g. five opens while
        // offline shows the dialog.
        if (NetworkManager.isNetworkAvailable(this) && SPUtils.getAppOpenCount() >= 2) {
            AppManager appManager = new AppManager(this);
            appManager.fetchBanners();
        } else if (SPUtils.getAppOpenCount() >= 3) {
            // Both buttons only dismiss the dialog; touching outside or pressing back also cancels
            // it.
            locationDialog = new Dialog(this, R.style.FullWidthDialogBox);
            locationDialog.setContentView(R.layout.layout_custom_dialog_with_title);
            UiHelper.setWindowBackgroundColor(0, locationDialog.getWindow());
            locationDialog.setCanceledOnTouchOutside(true);
            locationDialog.setCancelable(true);


            TextView title = locationDialog.findViewById(R.id.linkDialogTitleTextView);
            TextView messageTextView = locationDialog.findViewById(R.id.linkDialogMessageTextView);
            Button gotItButton = locationDialog.findViewById(R.id.gotIt_dialog_btn);
            Button cancelButton = locationDialog.findViewById(R.id.cancel_dialog_btn);
            title.setText("Access Location");
            messageTextView.setText(getResources().getString(R.string.location_access_message));
            gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    locationDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    locationDialog.dismiss();
                }
            });
            locationDialog.show();
        }


        View container = findViewById(R.id.main_content);

        View.OnClickListener noOpClickListener = new NoOpClickListener();
        // Built once and kept indefinite; onResume shows it whenever no network is found.
        noInternetSnackbar = Snackbar.make(container, "No Internet Connection", Snackbar.LENGTH_INDEFINITE);

        noInternetSnackbar.getView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The action view is reached through the first child of the snackbar view so its text can
        // be made white.
        TextView textView = ((SnackbarContentLayout) ((ViewGroup) noInternetSnackbar.getView()).getChildAt(0)).getActionView();
        textView.setTextColor(Color.WHITE);
        // The listener does nothing itself; tapping OK just dismisses the snackbar.
        noInternetSnackbar.setAction("OK", noOpClickListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        // Pending runnables are removed so neither the animation nor the nearby switch touches
        // views after destruction.
        if (handler != null) {
            handler.removeCallbacks(switchToHomeRunnable);
            handler.removeCallbacks(animationRunnable);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes handleLaunchIntent read the new extras and data rather
        // than the launch ones.
        setIntent(intent);
        handleLaunchIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // While the profile fragment is the visible tag, every permission result goes to it and
        // the location codes below are skipped.
        if (preferences.getVisibleFragmentTag().equalsIgnoreCase("fragment_user_profile")) {
            UserProfileFragment userProfileFragment = (UserProfileFragment) getSupportFragmentManager().findFragmentByTag("fragment_user_profile");
            if (userProfileFragment != null) {
                userProfileFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            switch (requestCode) {
                // Location permission result
                case 101: {
                    // 101 starts location services with result code 102; an empty result array, as
                    // when the request is interrupted, counts as denied.
                    if (grantResults.length > 0) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            new GoogleLocationServiceApi(this, 102);
                        } else {
                            Utils.showToast(this, getString(R.string.location_permission_denied), true, false);
                        }
                    } else {
                        Utils.showToast(this, getString(R.string.location_permission_denied), true, false);
                    }
                    break;
                }
                // Location permission result for posting
                case 104: {
                    // 104 starts location services with result code 103, whose success in
                    // onActivityResult leads to showProgressThenHome.
                    if (grantResults.length > 0) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            new GoogleLocationServiceApi(this, 103);
                        } else {
                            Utils.showToast(this, getString(R.string.location_permission_denied), true, false);
                        }
                    } else {
                        Utils.showToast(this, getString(R.string.location_permission_denied), true, false);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resyncing here covers returning from another activity, where no back-stack change fires.
        syncNavigationSelection();
        boolean network = NetworkManager.isNetworkAvailable(this);
        // Online refreshes the notification count; offline shows the no-internet snackbar unless
        // it is already shown.
        if (network) {
            notificationManager.fetchNotificationCount();
        } else {
            if (!noInternetSnackbar.isShown())
                noInternetSnackbar.show();
        }

        // Hides any keyboard left open by the screen the user came back from.
        View view = getWindow().getDecorView();
        if (view != null)
            KeyboardUtils.hideKeyboardFromView(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Shows the progress bar, goes back and opens the nearby feed after a short delay.
     */
    public void showProgressThenHome() {
        switchToHomeRunnable = new Runnable() {
            @Override
            public void run() {
                openHomeNearby();
                progressBarLayout.setVisibility(View.GONE);
                containerLayout.setVisibility(View.VISIBLE);
            }
        };
        // The container is hidden behind the progress bar for 1.5 seconds, then the nearby feed is
        // opened and the container shown again.
        handler.postDelayed(switchToHomeRunnable, 1500);
        progressBarLayout.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.GONE);
        // Going back first removes the screen that started the location request before the nearby
        // feed is added.
        onBackPressed();
    }

    public final void addFragmentToStack(Fragment fragment, String tag) {

        // Home trending is added without a back-stack entry so it stays as the root; every other
        // tag is added with one, so back removes it.
        if (tag.equalsIgnoreCase("fragment_home_trending")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.container_layout, fragment, tag).commit();
            if (fragmentCache.get(tag) == null) {
                fragmentCache.put(tag, fragment);
            }
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.container_layout, fragment, tag).addToBackStack(null).commit();
            if (fragmentCache.get(tag) == null) {
                fragmentCache.put(tag, fragment);
            }
        }
    }

    /**
     * Shows the tryout indicator until the first tryout has been seen.
     */
    public final void updateTryoutIndicator() {
        // The badge shows while the first-tryout flag is false and hides once openMyTryouts sets
        // it.
        if (!preferences.getFirstTryoutStatus()) {
            tryoutIndicator.setVisibility(View.VISIBLE);
        } else {
            tryoutIndicator.setVisibility(View.GONE);
        }

    }


    /**
     * Shows the fragment registered under the given tag.
     */
    public void showFragment(String tag, Bundle bundle) {
        Bundle homeBundle = new Bundle();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The tag is stored before any case runs; onClick and onRequestPermissionsResult read it
        // back to find the visible fragment.
        preferences.setVisibleFragmentTag(tag);

        switch (tag) {
            case "fragment_user_profile":
                // Each case builds a new fragment, so repeated calls stack another instance rather
                // than reusing one.
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new UserProfileFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;
            case "fragment_people_follow":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new FeedFollowPeopleFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_my_tryouts":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new AllTryOuts();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_home_following":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new HomeTabFragment();
                // The caller's bundle is written to here, so this tag requires a non-null bundle.
                bundle.putString("type", "recent");
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_explore_search":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new ExploreSearchFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);

                break;
            case "fragment_query_search":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new SearchSelravoFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_home_nearby":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new FeedFragment();
                // The nearby feed ignores the caller's bundle and always gets a fresh one with
                // type "nearby".
                homeBundle.putString("type", "nearby");
                currentFragment.setArguments(homeBundle);
                addFragmentToStack(currentFragment, tag);
                break;


            case "fragment_user_profile_places":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new AchievementFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_category_feed":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new FeedFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_home_trending":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                // An already added home fragment is reused; otherwise a new HomeTabFragment is
                // added as the root.
                if (currentFragment != null && currentFragment.isAdded()) {
                    FragmentManager fragmentManager1 = getSupportFragmentManager();
                    fragmentManager1.beginTransaction().show(currentFragment);
                } else {
                    currentFragment = new HomeTabFragment();
                    currentFragment.setArguments(bundle);
                    addFragmentToStack(currentFragment, tag);
                }
                // Popping inclusively with a null name clears every back-stack entry, leaving only
                // the root home fragment.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;

            case "fragment_notifications":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new NotificationListFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;

            case "fragment_campaign_page":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new CampaignFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;
            case "fragment_micro_feed":
                currentFragment = fragmentManager.findFragmentByTag(tag);
                currentFragment = new MicroFeedFragment();
                currentFragment.setArguments(bundle);
                addFragmentToStack(currentFragment, tag);
                break;
        }
    }

    @Override
    public void openUserPlaces(String userId, String userName) {
        // The profile id is stored before opening so syncNavigationSelection can decide whether to
        // select the profile icon.
        preferences.setUserProfileId(userId);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userName", userName);
        showFragment("fragment_user_profile_places", bundle);
    }

    @Override
    public void openUserProfile(String userId) {
        // Any exception while opening the profile sends the user to the home tab instead.
        try {
            preferences.setUserProfileId(userId);
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            showFragment("fragment_user_profile", bundle);
        }catch (Exception e){
            Utils.sendToHomeTab(this);
        }
    }
}
