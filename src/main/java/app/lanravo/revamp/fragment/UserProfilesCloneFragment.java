/*
 * Shows a user's profile in a cloned profile layout. It also runs the side drawer and the
 * follow/unfollow controls, the suggested-creators strip and the share-as-image flow. The
 * lifecycle sets it up in order: onCreate builds the view models, onCreateView inflates the
 * binding, and onViewCreated starts observing profile details and then calls initData and
 * initViews. userId is read in initData and drives every profile fetch, the analytics payloads and
 * the own-profile checks. Three broadcast receivers and an RxBus subscription are registered
 * during setup and released in onDestroyView, where binding is also set to null.
 */
package app.lanravo.revamp.fragment;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm;
import app.lanravo.revamp.features.similarcreators.SimilarCreatorAdapter;
import app.lanravo.revamp.features.userprofile.UserProfileLoadingStateCallback;
import app.lanravo.revamp.features.userprofile.UserProfileTrailsTabsAdapter;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel;
import app.lanravo.revamp.model.CombinedResult;
import app.lanravo.revamp.model.UserTrails;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.selravo.login.features.profile.model.ExternalHandles;
import app.selravo.login.features.profile.model.UserProfile;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import obfuscated.ActivityResultListener;
import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsEventListener;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils2;
import obfuscated.AppUtils4;
import obfuscated.AppUtils5;
import obfuscated.Navigator;
import obfuscated.FragmentClickListener;
import obfuscated.BroadcastUtils;
import obfuscated.CancelClickListener;
import obfuscated.ChatExtensionsKt;
import obfuscated.ClickTrigger;
import obfuscated.ContentListener;
import obfuscated.DeactivateAccountClickListener;
import obfuscated.DeviceInfo4;
import obfuscated.DrawerOptionClickListener;
import obfuscated.EllipsizeLayoutListener;
import obfuscated.FollowManager;
import obfuscated.FragmentActivityLauncher;
import obfuscated.FragmentUserprofilecloneBinding;
import obfuscated.HandshakeConfig;
import obfuscated.HelpTopicsClickListener;
import obfuscated.Language;
import obfuscated.LanguageSelectorClickListener;
import obfuscated.ListenerHost2;
import obfuscated.MediaFileStore;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import obfuscated.OpenDrawerClickListener;
import obfuscated.PrefsUtil;
import obfuscated.ProfileAppBarOffsetListener;
import obfuscated.ProfileFeedbackClickListener;
import obfuscated.ProfileRepository;
import obfuscated.ProfileShareClickListener;
import obfuscated.ReportDialogInvoker;
import obfuscated.FragmentClickListener8;
import obfuscated.SimilarCreatorClickHandler;
import obfuscated.SpUtils;
import obfuscated.SpaceItemDecoration2;
import obfuscated.ClickHandler4;
import obfuscated.SuggestedListEmptyCallback;
import obfuscated.TermsOfUseClickListener;
import obfuscated.TextStore;
import obfuscated.TrimPathTypeHelper;
import obfuscated.UnfollowClickListener2;
import obfuscated.UserProfileManager;
import obfuscated.ChangeObserver;

@AndroidEntryPoint
public class UserProfilesCloneFragment extends Hilt_UserProfilesCloneFragment implements ListenerHost2.ItemListener, UserProfileLoadingStateCallback, ContentListener, ActivityResultListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can fire after the view
     * is gone check it for null first.
     */
    public FragmentUserprofilecloneBinding binding;

    /**
     * Created in initViews from activityHost. toggleFollow uses it to send follow updates, so it
     * must not be called before initViews.
     */
    public UserProfileManager followHelper;

    @Inject
    public TextStore trackingHelper;

    /**
     * Read by updateFollowButton, toggleFollow and followStateReceiver. Only the receiver checks
     * it for null before use.
     */
    public UserProfileTrailsTabsAdapter trailsTabsAdapter;

    /**
     * Removed from the header layout's view tree observer in onDestroyView, just before binding is
     * cleared.
     */
    public EllipsizeLayoutListener globalLayoutListener;

    @Inject
    public MediaFileStore sessionManager;

    /**
     * Built from this fragment at field-init time. It supplies loginWithCallbacks for the report
     * option and isGuestMode for the follow analytics.
     */
    public final FragmentActivityLauncher followStateHelper = new FragmentActivityLauncher(this);

    @Inject public SpUtils creatorRepository;
    @Inject public ProfileRepository profileRepository;
    public SimilarCreatorAdapter similarCreatorAdapter;
    /**
     * Shares its cleanup with mainHandler: both queues are cleared in onDestroyView, so pending
     * posts on either never touch a null binding.
     */
    public final Handler handler = new Handler();  // Create a new handler object

    public static final int initialValue = 0;
    public final DeviceInfo4 analyticsTracker = DeviceInfo4.INSTANCE;

    /**
     * Holds a single storage-read permission string. onRequestPermissionsResult checks only the
     * first grant result for request codes 101 and 102.
     */
    public String[] storagePermissions = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Starts with both parts null. setUserTrails fills in the trails part when the trails load
     * reports back.
     */
    public final CombinedResult combinedResult = new CombinedResult(null, null);
    /**
     * Empty until initData reads USER_ID. Every profile fetch, analytics target id and own-profile
     * check uses this value.
     */
    public String userId = "";

    /**
     * Registered in initData and unregistered in onDestroyView. It refetches profile details only
     * if the network is reachable when the broadcast arrives; otherwise it does nothing.
     */
    public final BroadcastReceiver networkReconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetUtil.isNetworkAvailable(context)) {
                profileViewModel.fetchUserProfileDetails(userId);
            }
        }
    };
    public String pageSource = "";
    public String previousPageName = "";
    public String followUserId = "";
    public String profileUserId = "";
    public boolean isAffiliate = false;
    public boolean hasPendingAction = false;
    /**
     * Raw list whose elements onExternalHandleClick casts to ExternalHandles. The click index is
     * used directly as the list position.
     */
    public ArrayList externalHandles = new ArrayList<ExternalHandles>();
    /**
     * Set by autoFollowReceiver just before it clicks the follow button. toggleFollow clears it
     * after a successful follow and broadcasts action 20 once, so a repeated manual follow does
     * not re-broadcast.
     */
    public Boolean autoFollowRequested = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isAutoFollow = false;
    /**
     * Tracks whether the suggested creators panel is showing. toggleSuggestedList flips it, and
     * toggleFollow reads it so it never closes a panel the user already opened.
     */
    public boolean isSuggestedListOpen = false;
    /**
     * Both view models come from a ViewModelProvider scoped to this fragment in onCreate, so they
     * survive configuration changes together.
     */
    public UserProfileViewModel profileViewModel;
    public FollowingTrailsVm followingTrailsViewModel;
    /**
     * Set only when the host activity is a GenericFullPageActivity; in any other host it stays
     * null.
     */
    public AnalyticsEventListener fullPageActivity;

    @Override
    public final void onResult(int requestCode, int resultCode, int extra, Object data) {}

    /**
     * Restarts the home screen in a fresh task after a language choice. NEW_TASK together with
     * CLEAR_TASK removes every existing activity, including this fragment's host.
     */
    @Override
    public final void onSelected(@NonNull Language language) {
        Intent intent = new Intent(requireContext(), HomeGenericActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Re-requests the profile for the current userId. The ChangeObserver registered in
     * onViewCreated delivers the result.
     */
    @Override
    public final void refreshUserProfileDetails(){
        profileViewModel.fetchUserProfileDetails(userId);
    }


    /**
     * Parses the visible upload count and writes back one less, so "12" becomes "11". If the label
     * is not an integer the exception is printed and the label is left unchanged.
     */
    @Override
    public final void decreaseUploadTrailsCountOnDelete() {
        try {
            int uploadedTrailsSxisiting = Integer.parseInt(binding.profileContent.uploadedTrailsCount.getText().toString());
            uploadedTrailsSxisiting = uploadedTrailsSxisiting - 1;
            binding.profileContent.uploadedTrailsCount.setText(String.valueOf(uploadedTrailsSxisiting));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Opens a social handle chosen by position in externalHandles. The analytics event name is the
     * handle's type name upper-cased plus a suffix, so a type name of "blog" logs
     * "BLOG_PROFILE_LINK_CLICK". Nothing happens if the list is null or empty.
     */
    @Override
    public final void onExternalHandleClick(int index) {
        if (externalHandles != null && externalHandles.size() > 0) {
            ExternalHandles externalHandle = (ExternalHandles) externalHandles.get(index);
            AnalyticsLogger.logEvent("User Profile" , externalHandle.getHandleTypeName().toUpperCase() + "_PROFILE_LINK_CLICK");
            if (externalHandle.getHandleType() == 2) {
                // Instagram
                if (AppUtils2.isAppInstalled("com.instagram.android")) {
                    // For handle type 2 with the app installed, the URL is built from the handle
                    // value rather than the stored link. The stored link is used only when falling
                    // back to the browser.
                    String url = "http://instagram.com/_u/" + externalHandle.getHandleValue();
                    AppUtils2.openUrlInApp(url, "com.instagram.android", activityHost);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandle.getLink(), activityHost);
                }
            } else if (externalHandle.getHandleType() == 4) {
                // Youtube
                if (AppUtils2.isAppInstalled("com.google.android.youtube")) {
                    // Handle type 4 passes the stored link unchanged, only choosing whether the
                    // installed app or the browser opens it.
                    String url = externalHandle.getLink();
                    AppUtils2.openUrlInApp(url, "com.google.android.youtube", activityHost);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandle.getLink(), activityHost);
                }
            } else {
                // All other social handles
                AppUtils2.openUrlInBrowser(externalHandle.getLink(), activityHost);
            }

        }
    }

    /**
     * Runs after initData, so userId and the receivers are already set up. It registers this
     * fragment on RxBus, shows the animated loader, wires the suggested creators list, starts the
     * first profile fetch, and attaches every toolbar and drawer click handler.
     */
    @Override
    public final void initViews() {
        AppUtils2.trackScreenView(activityHost, "FRAGMENT_PROFILE");
        RxBus.get().register(this);

        // Loads the raw GIF resource into the loader image. The full screen loader stays hidden
        // until a fetch actually starts below.
        Glide.with(requireContext())
                .asGif()
                .load(app.lanravo.R.raw.watch_loader)
                .into(binding.loaderLayout.loaderImage);
        binding.toolbarLayout.menuButton.setVisibility(View.VISIBLE);

        followHelper = new UserProfileManager(activityHost);

        // The trails header list scrolls horizontally with nested scrolling off, so it does not
        // compete with the app bar's vertical scroll.
        binding.profileContent.trailsHeader.trailsRecycler.setHasFixedSize(true);

        binding.profileContent.trailsHeader.trailsRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager suggestionRecyclerLayoutManager = new LinearLayoutManager(activityHost, LinearLayoutManager.HORIZONTAL, false);

        binding.profileContent.trailsHeader.trailsRecycler.setLayoutManager(suggestionRecyclerLayoutManager);

        SimilarCreatorClickHandler similarCreatorClickHandler = new SimilarCreatorClickHandler(this);
        similarCreatorAdapter = new SimilarCreatorAdapter(similarCreatorClickHandler, creatorRepository);

        // SuggestedListEmptyCallback is handed this fragment and is registered for when the
        // adapter reports its creators list empty.
        similarCreatorAdapter.setOnCreatorsListEmpty(new SuggestedListEmptyCallback(this));

        binding.profileContent.similarCreatorsRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each suggested creator card gets a SpaceItemDecoration2 built with a spacing of 10.
        binding.profileContent.similarCreatorsRecycler.addItemDecoration(new SpaceItemDecoration2(10));

        // Set the adapter to the RecyclerView
        binding.profileContent.similarCreatorsRecycler.setAdapter(similarCreatorAdapter);

        // The loader is shown only when a fetch is actually issued. When offline, neither happens,
        // and checkInternetConnection is left to show the no-internet view.
        if (NetUtil.isNetworkAvailable(activity)) {
            binding.loaderLayout.fullScreenLoader.setVisibility(View.VISIBLE);
            profileViewModel.fetchUserProfileDetails(userId);
        }

        binding.toolbarLayout.backButton.setOnClickListener(new FragmentClickListener(this, 2));

        binding.toolbarLayout.menuButton.setOnClickListener(new OpenDrawerClickListener(this, 0));

        // The report option goes through loginWithCallbacks with the "report" key, and a
        // ReportDialogInvoker is passed as the callback.
        binding.toolbarLayout.optionsButton.setOnClickListener(v -> followStateHelper.loginWithCallbacks("report", new ReportDialogInvoker(this)));

        //Dynamically sets the value of app version textbox
        populateAppInfo();

        // Statistics visibility depends on the same stored flag that populateAppInfo reads. Both
        // calls set the same value, so their order does not matter.
        SharedPreferences sharedPreferences = SharedPreferences.instance();

        //change visiblity of Statistics Bottom Navigation link.
        if (sharedPreferences.getShowStatistics()) {
            binding.drawerMenu.statisticsButton.setVisibility(View.VISIBLE);
        } else {
            binding.drawerMenu.statisticsButton.setVisibility(View.GONE);
        }

        binding.drawerMenu.languageButton.setOnClickListener(new LanguageSelectorClickListener(this));

        // The invite text is overwritten with the plain invite string only when refer-and-earn is
        // disabled. Otherwise the layout's own text stays.
        if (!HandshakeConfig.isReferAndEarnEnabled2()) {
            binding.drawerMenu.inviteFriendsText.setText(getString(app.lanravo.R.string.invite_friends));
        }

        binding.drawerMenu.helpTopicsButton.setOnClickListener(new HelpTopicsClickListener(this, 0));

        binding.drawerMenu.settingsFeedbackButton.setOnClickListener(new FragmentClickListener8(this, 0));

        binding.drawerMenu.termsOfUseButton.setOnClickListener(new TermsOfUseClickListener(this, 0));

        binding.drawerMenu.shareProfileButton.setOnClickListener(new ProfileShareClickListener(this));

        binding.drawerMenu.feedbackButton.setOnClickListener(new ProfileFeedbackClickListener(this));

        binding.drawerMenu.moreOptionsButton.setOnClickListener(new DrawerOptionClickListener(this, 0));

        // The statistics handler is given the same SharedPreferences instance that decided the
        // button's visibility above.
        binding.drawerMenu.statisticsButton.setOnClickListener(new ClickHandler4(this, sharedPreferences, 0));

        binding.drawerMenu.deactivateButton.setOnClickListener(new DeactivateAccountClickListener(this, 0));

        binding.profileContent.extraInfoLayout.setVisibility(View.GONE);

        // Locked closed means edge swipes cannot open the drawer, so it opens only through code
        // such as the menu button's handler. closeDrawer closes it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The listener is given this fragment and reacts to app bar collapse offsets.
        binding.appBarLayout.addOnOffsetChangedListener(new ProfileAppBarOffsetListener(this));

        binding.profileContent.suggestedDropDownArrow.setOnClickListener(v -> toggleSuggestedList());
    }

    /**
     * onViewCreated calls this with the fragment arguments, so USER_ID and IS_AUTO_FOLLOW are read
     * from those arguments. When the bundle is null, userId stays empty and the first landing
     * event is skipped. The receivers are registered here, before initViews builds the adapters,
     * which is why followStateReceiver null-checks them.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        if (activity instanceof GenericFullPageActivity) {
            fullPageActivity = (AnalyticsEventListener) activity;
        }
        if (savedInstanceState != null) {

            userId = savedInstanceState.getString("USER_ID");
            isAutoFollow = savedInstanceState.getBoolean("IS_AUTO_FOLLOW", false);
            Bundle args = getArguments();
            if (args != null) {
                // A missing fromWhichPage is logged as an empty previous page name rather than
                // null.
                String fromWhichPage = args.getString("fromWhichPage");
                Bundle landingBundle = new Bundle();
                landingBundle.putString(AnalyticsKey.previous_page_name.name(), fromWhichPage == null ? "" : fromWhichPage);
                landingBundle.putString(AnalyticsKey.current_page_name.name(), "creator_profile_page");
                landingBundle.putString(AnalyticsKey.click_src.name(), "profile_name");
                landingBundle.putString(AnalyticsKey.target_id_str.name(), userId);
                AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, landingBundle, ClickTrigger.auto);
            }

        }
        // Each receiver is registered under its own numeric action and must be unregistered in
        // onDestroyView. Otherwise it would keep touching a destroyed binding.
        BroadcastUtils.registerReceiver(1, followStateReceiver);
        BroadcastUtils.registerReceiver(8, networkReconnectReceiver);
        BroadcastUtils.registerReceiver(19, autoFollowReceiver);



        // The badge is only ever made visible here; it is never hidden. It appears when the viewed
        // userId equals the signed-in user's id.
        if (userId.equals(DeviceInfo4.getUserId())) {
            binding.profileContent.selfProfileBadge.setVisibility(View.VISIBLE);
        }

        Bundle selfLandingBundle = new Bundle();
        selfLandingBundle.putString(AnalyticsKey.current_page_name.name(), TrimPathTypeHelper.trackingName(12));
        selfLandingBundle.putString(AnalyticsKey.target_id_str.name(), userId);
        // is_self_profile uses the same comparison as the badge above, so the badge and the
        // analytics flag always agree.
        selfLandingBundle.putBoolean(AnalyticsKey.is_self_profile.name(), userId.equals(DeviceInfo4.getUserId()));
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, selfLandingBundle, ClickTrigger.auto);
    }

    /**
     * Does nothing while offline. Following is applied optimistically: the server update, button
     * restyle and model flag are all set at once. Unfollowing is deferred to a confirmation dialog
     * whose OK handler receives the profile and dialog.
     */
    public final void toggleFollow(UserProfile userProfile) {
        if (NetUtil.isNetworkAvailable(activityHost)) {
            if (!userProfile.getUserProfileData().isFollowing()) {
                // The follow source is stored asynchronously before the update is sent, so
                // whatever reads FOLLOW_SOURCE can attribute the follow.
                PrefsUtil.putValueAsync(activity, "FOLLOW_SOURCE", TrimPathTypeHelper.trackingName(12));
                AnalyticsLogger.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");

                // Profile --> Follow User
                followHelper.updateFollow(userProfile.getUserProfileData().getUserId(), 1);
                updateFollowButton(true);

                // The model is marked as following so that a second tap takes the unfollow branch
                // instead of following again.
                userProfile.getUserProfileData().setFollowing(true);

                // firing the Action tracker

                app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(12), userProfile.getUserProfileData().getUserId(), true);

                if (autoFollowRequested) {
                    autoFollowRequested = false;
                    BroadcastUtils.broadcastAction(20);
                }
                // All trail sections are redrawn, because their lock state depends on follow
                // status.
                trailsTabsAdapter.notifyDataSetChangedToAllSections();

                // After a follow, the suggested panel is opened only if it is closed and has at
                // least one creator. It is never toggled shut here.
                if (!isSuggestedListOpen) {
                    if (similarCreatorAdapter != null && !similarCreatorAdapter.getCurrentList().isEmpty()) {
                        toggleSuggestedList();
                    }
                }
            } else {
                AnalyticsLogger.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
                // Profile --> Unfollow User
                DeviceInfo4 analyticsTracker = DeviceInfo4.INSTANCE;
                analyticsTracker.logFollowButtonClick("btn_following", "top_option", userProfile.getUserProfileData().getUserId(), !followStateHelper.isGuestMode());
                analyticsTracker.logPopupShown("btn_following_top_option");
                // The dialog can't be dismissed by back or an outside tap, so it ends only through
                // its OK or Cancel handler, each of which is given the dialog.
                final Dialog dialog = new Dialog(activityHost, app.lanravo.R.style.FullWidthDialogBox);
                dialog.setContentView(app.lanravo.R.layout.layout_custom_default_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                // Get title TextView and buttons
                TextView titleInfo = dialog.findViewById(app.lanravo.R.id.linkTitleInfoTextView);
                Button okBtn = dialog.findViewById(app.lanravo.R.id.ok_link_btn);
                Button cancelBtn = dialog.findViewById(app.lanravo.R.id.cancel_link_btn);
                okBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                // The title is built as HTML so the username renders in bold after the localized
                // unfollow word, as in "Unfollow <b>@name</b>?".
                titleInfo.setText(Html.fromHtml(activity.getResources().getString(app.lanravo.R.string.unfollow) + " <b>@" + userProfile.getUserProfileData().getUserName() + "</b>?"));
                okBtn.setText(app.lanravo.R.string.unfollow);
                okBtn.setOnClickListener(new UnfollowClickListener2(this,userProfile,dialog));

                cancelBtn.setOnClickListener(new CancelClickListener(this,dialog));
                dialog.show();
                app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(12), userProfile.getUserProfileData().getUserId(), false);
            }
        }
    }


    /**
     * Empty or null URLs are ignored. The version code is appended with "&", which assumes the URL
     * already has a query string: "?a=1" becomes "?a=1&appVersion=<code>".
     */
    public final void openWebPage(String webPageUrl) {
        if (AppUtils5.isNonEmpty(webPageUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("DEEP_LINKING_TARGET", webPageUrl + "&appVersion=" + AppUtils5.getVersionCode(requireContext()));
            AnalyticsLogger.logEvent("WEBVIEW_PAGE_LOAD", webPageUrl);
            Navigator.startActivityIfOnline(
                requireContext(), // context
                BrowserActivity.class, // targetActivity
                bundle // extra data
            );
        }
    }

    /**
     * Logs the click from the locked-trails prompt and then reuses the follow button's own click
     * handler. Both entry points therefore share one follow path.
     */
    @Override
    public final void onUserFollowedFromTrailLock() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_type.name(), TrimPathTypeHelper.trackingName(5));
        bundle.putString(AnalyticsKey.item_name.name(), "btn_follow_creator");
        bundle.putString(AnalyticsKey.current_page_name.name(), TrimPathTypeHelper.trackingName(13));
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        analyticsTracker.logFollowButtonClick(
            "btn_follow",
            "locked_trails",
            userId,
            !followStateHelper.isGuestMode()
        );
        binding.profileContent.followButton.performClick();
    }

    @Override
    public final void hideFullScreenLoader() {
        binding.loaderLayout.fullScreenLoader.setVisibility(View.GONE);
    }

    /**
     * Stores the trails into the shared combinedResult and does not redraw anything.
     */
    @Override
    public final void setUserTrails(@NonNull UserTrails userTrails) {
        combinedResult.setUserTrails(userTrails);
    }

    /**
     * The progress dialog opens first and is dismissed on every path of the delayed task,
     * including the early return when the view is gone.
     */
    public final void shareProfile(){
        AppUtils2.showCancelableProgressDialog(activityHost);
        // Captured before the layout is hidden, so the restore step re-shows the external links
        // only if they were visible to begin with.
        final boolean externalLinksShown = binding.profileContent.trailsHeader.externalLinksLayout.getVisibility() == View.VISIBLE;
        if(DeviceInfo4.isOwnProfile(userId)) {
            binding.profileContent.trailsHeader.linkButton.setVisibility(View.GONE);
            if(binding.profileContent.trailsHeader.externalLinksLayout.getVisibility() == View.VISIBLE) {
                binding.profileContent.trailsHeader.externalLinksLayout.setVisibility(View.GONE);
                binding.profileContent.trailsHeader.externalLinksDivider.setVisibility(View.GONE);
            }
        }
        binding.toolbarLayout.toolbarActionsLayout.setVisibility(View.GONE);
        binding.profileContent.followButton.setVisibility(View.GONE);
        binding.rootLayout.invalidate();
        binding.profileContent.profileCard.setRadius(90f);
        // The same params object is kept and reset to zero margins in the delayed task, so the
        // capture inset never persists.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.profileContent.profileCardContainer.getLayoutParams();
        marginParams.setMargins(45, 30, 45, 30);
        binding.profileContent.profileCardContainer.setLayoutParams(marginParams);
        // Controls are hidden and the card is rounded and inset first, so the capture shows only
        // the branded card. The 500 ms delay gives that layout change time to apply before the
        // snapshot. The capture runs on the main thread. The views are then restored and the
        // dialog closed, and a non-blank path is shared.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // This Runnable is posted on a new Handler, not on handler or mainHandler, so
                // onDestroyView does not cancel it. This check stops it from touching a null
                // binding.
                if (binding == null) {
                    AppUtils2.dismissLoadingDialog();
                    return;
                }
                String videoPath = Utils.captureViewToFile(binding.profileContent.profileCard, activityHost);
                // Padding and radius go back to 0 here, undoing the 45/30 margins and the 90f
                // radius set above.
                binding.toolbarLayout.toolbarActionsLayout.setVisibility(View.VISIBLE);
                if(DeviceInfo4.isOwnProfile(userId)) {
                    binding.profileContent.trailsHeader.linkButton.setVisibility(View.VISIBLE);
                    if (externalLinksShown) {
                        binding.profileContent.trailsHeader.externalLinksLayout.setVisibility(View.VISIBLE);
                        binding.profileContent.trailsHeader.externalLinksDivider.setVisibility(View.VISIBLE);
                    }
                }
                binding.profileContent.followButton.setVisibility(View.VISIBLE);
                binding.profileContent.profileCard.setRadius(0f);
                marginParams.setMargins(0, 0, 0, 0);
                binding.profileContent.profileCardContainer.setLayoutParams(marginParams);
                AppUtils2.dismissLoadingDialog();
                // A blank capture path skips sharing silently; the user sees only the dialog
                // closing.
                if (ChatExtensionsKt.isNonBlankString(videoPath)) {
                    AppUtils4.shareLink(userId, activityHost, previousPageName, videoPath);
                }
            }
        }, 500);
    }

    /**
     * Registered in initData. It marks the follow as requested by the auto-follow flow and then
     * triggers the follow button's own click handler.
     */
    public final BroadcastReceiver autoFollowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            autoFollowRequested = true;
            binding.profileContent.followButton.performClick();
        }
    };

    public final BroadcastReceiver followStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", which
            // Boolean.parseBoolean reads as false. A broadcast without isFollowing therefore
            // counts as an unfollow.
            String creatorId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            if (similarCreatorAdapter != null) {
                similarCreatorAdapter.updateListOnFollowingStateChange(
                    creatorId,
                    Boolean.parseBoolean(isFollowing));
            }
            // Both adapters are null-checked because this receiver is registered in initData,
            // before initViews creates the suggested creators adapter.
            if (trailsTabsAdapter != null) {
                trailsTabsAdapter.updateLockStateOnTrailsInCloneProfileCase(
                    creatorId,
                    Boolean.parseBoolean(isFollowing));
            }
        }
    };

    public final void closeDrawer() {
        binding.drawerLayout.closeDrawers();
    }

    /**
     * Flips the open flag, shows or hides the panel, and logs the new state twice, once per
     * analytics channel. The extra "suggested_drawer" section event is logged only on opening.
     */
    public final void toggleSuggestedList() {
        isSuggestedListOpen = !isSuggestedListOpen;

        if (isSuggestedListOpen) {
            binding.profileContent.suggestedCreatorsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.profileContent.suggestedCreatorsLayout.setVisibility(View.GONE);
        }
        // The arrow is rotated by a relative 180 degrees rather than set to an absolute angle: 0
        // becomes 180 on open, then 360 on close, which looks the same as 0.
        binding.profileContent.suggestedDropDownArrow.setRotation(binding.profileContent.suggestedDropDownArrow.getRotation() + 180f);
        String clickAction = isSuggestedListOpen ? "open_suggested_list" : "close_suggested_list";
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "btn_drop_down");
        bundle.putString(AnalyticsKey.current_page_name.name(), "creator_profile_page");
        bundle.putString(AnalyticsKey.click_action.name(), clickAction);
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);

        analyticsTracker.logSectionEvent(isSuggestedListOpen?
            "open_suggested_drop_down": "close_suggested_drop_down",
            AnalyticsEvent.ITEM_CLICK);

        if(isSuggestedListOpen) {
            analyticsTracker.logSectionEvent(
                "suggested_drawer",
                AnalyticsEvent.ITEM_CLICK
            );
        }

    }

    /**
     * Pushes the follow state to the trails adapter first and then restyles the button. It needs
     * trailsTabsAdapter to be non-null.
     */
    public final void updateFollowButton(boolean isFollowing) {
        trailsTabsAdapter.forCloneProfileUpdateIsFollowing(isFollowing);
        if (isFollowing) {
            binding.profileContent.followButton.setBackgroundResource(app.lanravo.R.drawable.following_btn_bg_new);
            binding.profileContent.followButton.setTextColor(ContextCompat.getColor(activity, app.lanravo.R.color.following_grey));
            binding.profileContent.followButton.setText(app.lanravo.R.string.following);
        } else {
            binding.profileContent.followButton.setBackgroundResource(app.lanravo.R.drawable.follow_btn_bg_new);
            binding.profileContent.followButton.setTextColor(ContextCompat.getColor(activity, app.lanravo.R.color.white));
            binding.profileContent.followButton.setText(app.lanravo.R.string.follow);
        }
    }

    //Populates drawer information like profile pic, user name and app version..
    public final void populateAppInfo() {
        // String.valueOf makes a null version name non-null, so the blank check below decides
        // between the labelled version and an empty string.
        String versionName = String.valueOf(AppUtils2.getVersionName(requireContext()));
        String mUserName = PrefsUtil.getValue(requireContext(), "KEY_USER_FULLNAME", "").toString();
        // The profile picture key depends on the login type: facebook logins use the facebook URL,
        // and every other type uses the google_plus one. A missing value falls back to an empty
        // string.
        String http = DeviceInfo4.getLoginType().equalsIgnoreCase("facebook") ? PrefsUtil.getValue(requireContext(), "facebook_profile_pic_url", "").toString() : PrefsUtil.getValue(requireContext(), "google_plus_profile_pic_url", "").toString();
        AppUtils2.loadProfileImage(binding.drawerMenu.profileImage, http);
        if (ChatExtensionsKt.isNonBlankString(mUserName)) {
            binding.drawerMenu.userNameText.setText(mUserName);
        } else {
            binding.drawerMenu.userNameText.setText("");
        }
        if (ChatExtensionsKt.isNonBlankString(versionName)) {
            binding.drawerMenu.appVersionText.setText("v " + versionName + " (Production)");
        } else {
            binding.drawerMenu.appVersionText.setText("");
        }

        SharedPreferences sharedPreferences = SharedPreferences.instance();
        //change visiblity of Statistics Bottom Navigation link.
        if (sharedPreferences.getShowStatistics()) {
            binding.drawerMenu.statisticsButton.setVisibility(View.VISIBLE);
        } else {
            binding.drawerMenu.statisticsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Receives internet status from RxBus while registered, between initViews and onDestroyView.
     * The binding check covers an event that arrives after the view is destroyed.
     */
    @Subscribe(tags = {@Tag("INTERNET_STATUS")})
    public void checkInternetConnection(Boolean isAvailable) {
        if(binding == null) {
            return;
        }
        if (isAvailable) {
            binding.noInternetLayout.noInternetView.setVisibility(View.GONE);
        } else {
            // When offline, the full screen loader is hidden so it does not sit on top of the
            // no-internet view and its retry button.
            binding.noInternetLayout.noInternetView.setVisibility(View.VISIBLE);
            binding.noInternetLayout.retryButton.setVisibility(View.VISIBLE);
            binding.loaderLayout.fullScreenLoader.setVisibility(View.GONE);
        }
    }

    /**
     * View models are created here, before any view exists, because onViewCreated starts observing
     * profileViewModel right away.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        profileViewModel = viewModelProvider.get(UserProfileViewModel.class);
        followingTrailsViewModel = viewModelProvider.get(FollowingTrailsVm.class);
    }

    /**
     * bindActivity runs before inflation, so the base class's activity fields are ready for
     * initData and initViews.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindActivity();
        return (binding = FragmentUserprofilecloneBinding.inflate(inflater, container, false)).getRoot();
    }

    /**
     * Releases everything registered during setup: the RxBus subscription, both handler queues,
     * the three receivers and the layout listener. binding is cleared last, because the listener
     * removal still needs the view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        BroadcastUtils.unregisterReceiver(followStateReceiver);
        BroadcastUtils.unregisterReceiver(networkReconnectReceiver);
        BroadcastUtils.unregisterReceiver(autoFollowReceiver);

        binding.profileContent.profileHeaderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        binding = null;
    }

    public final void onPageSelected(int position) {
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Request 101 opens the profile image picker with request code 9999, and request 102 resumes
     * shareProfile. For both, an empty grantResults array from an interrupted request is treated
     * as a denial.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101 -> {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        AppUtils2.showProfileImagePicker(activityHost, 9999);
                    } else {
                        AppUtils2.showSnackbar(binding.rootLayout, getString(app.lanravo.R.string.storage_permission_denied));
                    }
                } else {
                    AppUtils2.showSnackbar(binding.rootLayout, getString(app.lanravo.R.string.storage_permission_denied));
                }
            }
            case 102 -> {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        shareProfile();
                    } else {
                        AppUtils2.showSnackbar(binding.rootLayout, getString(app.lanravo.R.string.storage_permission_denied));
                    }
                } else {
                    AppUtils2.showSnackbar(binding.rootLayout, getString(app.lanravo.R.string.storage_permission_denied));
                }
            }
            default -> {
            }
        }
    }


    /**
     * Re-syncs the follow button on return from another screen. It does this only while the button
     * shows the "follow" text and followUserId is non-empty, reading the current state from
     * FollowManager.
     */
    @Override
    public final void onResume() {
        super.onResume();
        //Change status bar color to white
        activityHost.getWindow().setStatusBarColor(ContextCompat.getColor(activity, app.lanravo.R.color.white));
        if(binding.profileContent.followButton.getText().equals(getResources().getText(app.lanravo.R.string.follow)) && !followUserId.equals("")) {
            updateFollowButton(FollowManager.INSTANCE.isFollowing(followUserId));
        }
    }

    /**
     * Returns 0 because the view is inflated through the binding in onCreateView, not from a
     * layout id.
     */
    @Override
    public final int getLayoutRes() {
        return 0;
    }

    /**
     * Logs how many distinct suggested creators were seen, as a string: five unique ids gives "5".
     * It relies on initViews having created similarCreatorAdapter.
     */
    @Override
    public final void onStop() {
        super.onStop();

        String creatorIdSetSize = String.valueOf(similarCreatorAdapter.getCreatorsIdSet().size());
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.current_page_name.name(), "creator_profile_page");
        bundle.putString(AnalyticsKey.page_segment.name(), "suggested_drawer");
        bundle.putString(AnalyticsKey.card_type.name(), "creator_profile");
        bundle.putString(AnalyticsKey.max_cards_seen.name(), creatorIdSetSize);
        AnalyticsLogger.logEvent(AnalyticsEvent.CARD_VIEW, bundle, ClickTrigger.auto);
    }

    /**
     * The observer is attached before initViews issues the first fetch, so the first result can't
     * arrive unobserved.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileViewModel.getUserProfileDetails().observe(getViewLifecycleOwner(), new ChangeObserver(this, 0));
        initData(getArguments());
        initViews();
    }
}
