/*
 * Shows a user's profile screen: avatar, name and badges, post, follower and trail counts,
 * external handles, tryout thumbnails, bio and links, a side drawer of account rows, and tabbed
 * trail lists in a view pager. onCreate obtains the view models, onCreateView inflates the
 * binding, and onViewCreated runs initData, then initViews, then observes the profile,
 * notification and invite LiveData. onResume asks for fresh profile details, and bindProfile
 * paints whatever profile arrives. A profile cached as JSON under "CACHE_USER_PROFILE_DATA" is
 * parsed and bound by profileCacheReceiver and by onResult(String), which is how the screen fills
 * while offline. Upload broadcasts received between onStart and onStop toggle the upload
 * indicator, and because the binding is nulled in onDestroyView, several late callbacks check it
 * or isHidden before touching views.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm;
import app.lanravo.revamp.features.userprofile.UserProfileLoadingStateCallback;
import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.features.userprofile.UserProfileTrailsTabsAdapter;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel;
import app.lanravo.revamp.model.CombinedResult;
import app.lanravo.revamp.model.UserTrails;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.scene.rewards.icon.RewardsIconView;
import app.lanravo.scene.rewards.icon.RewardsIconVm;
import app.lanravo.ui.activities.TalePhotoEditorActivity;
import app.selravo.handshake.app.model.TopBar;
import app.selravo.handshake.app.model.TopBarItem;
import app.selravo.login.features.profile.model.ExternalHandles;
import app.selravo.login.features.profile.model.UserProfile;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import obfuscated.ActionClickListener3;
import obfuscated.ActionClickListener4;
import obfuscated.ActivityFinalizer;
import obfuscated.ActivityResultListener;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsLogger3;
import obfuscated.AppUtils2;
import obfuscated.AppUtils4;
import obfuscated.AppUtils5;
import obfuscated.BroadcastUtils;
import obfuscated.BundleResultListener;
import obfuscated.ChatExtensionsKt;
import obfuscated.ChatMessageBinder;
import obfuscated.ClickDispatcher;
import obfuscated.ClickHandler9;
import obfuscated.ClickTrigger;
import obfuscated.ContentListener;
import obfuscated.CreatorClickListener;
import obfuscated.DeviceInfo4;
import obfuscated.DialogActionClickListener;
import obfuscated.EmptyHandlesClickListener;
import obfuscated.FragmentClickDispatcher;
import obfuscated.FragmentClickListener;
import obfuscated.FragmentDelegate;
import obfuscated.GalleryDialogClickListener;
import obfuscated.HandlesMoreClickListener;
import obfuscated.HandshakeConfig;
import obfuscated.InsightsClickListener;
import obfuscated.InviteFriendClickListener;
import obfuscated.JsonEncoder2;
import obfuscated.Language;
import obfuscated.ListenerHost2;
import obfuscated.LogoutClickListener;
import obfuscated.MainLayoutBinding;
import obfuscated.MediaFileStore;
import obfuscated.MultiActionClickListener2;
import obfuscated.NavigationClickListener;
import obfuscated.Navigator;
import obfuscated.NotificationCountObserver;
import obfuscated.OpenUserListClickListener;
import obfuscated.PageName;
import obfuscated.TrimPathTypeHelper;
import obfuscated.PrefsUtil;
import obfuscated.ProfileDetailClickListener;
import obfuscated.ProfileIconRequestListener;
import obfuscated.ProfileImageRequestListener;
import obfuscated.ProfileLayoutRunnable;
import obfuscated.ProfilePhotoUploadTask;
import obfuscated.RewardsClickListener;
import obfuscated.RewardsDetailClickListener;
import obfuscated.RewardsOrChannelObserver;
import obfuscated.ScreenClickListener;
import obfuscated.SettingsClickListener;
import obfuscated.ShareOrFinishClickListener;
import obfuscated.SharedPreferenceHelper;
import obfuscated.ShowAffiliateBannerTask;
import obfuscated.StringUtils3;
import obfuscated.TextStore;
import obfuscated.TopBarItemClickListener;
import obfuscated.TryoutsClickListener;
import obfuscated.UploadClickListener;
import obfuscated.UploadState;
import obfuscated.UserProfileFollowClickListener;
import obfuscated.UserProfileManager;
import obfuscated.UserProfileObserver;
import obfuscated.UserProfileRefreshTimer;
import obfuscated.UserProfileShareObserver;
import obfuscated.UserProfileTabConfigurator;

@AndroidEntryPoint
public class UserProfilesFragment extends Hilt_UserProfilesFragment implements UserProfileManager.ProfileCallback, ListenerHost2.ItemListener, UserProfileLoadingStateCallback, ContentListener, ActivityResultListener {

    /**
     * Used only in onActivityResult, to turn a picked image URI into a display name and to build
     * file paths for the picked and the edited picture.
     */
    @Inject
    public MediaFileStore photoUploader;
    @Inject
    public TextStore userRepository;
    @Inject
    public SharedPreferenceHelper analyticsTracker;
    @Inject
    public ChatMessageBinder imageLoader;
    public RewardsIconVm rewardsIconVm;
    public FollowingTrailsVm followingTrailsVm;
    public final DeviceInfo4 analytics = DeviceInfo4.INSTANCE;
    /**
     * Raw list that is cleared together with combinedList; checkInternetConnection refetches only
     * while both lists are empty.
     */
    public ArrayList profileList = new ArrayList<>();
    /**
     * Rebuilt from the cached JSON with the profile at index 0 and the first trails entry's
     * staggered data at index 1; a non-empty list means a cached profile was bound.
     */
    public ArrayList<Object> combinedList = new ArrayList<>();
    public UserProfileManager handleAdapter;
    /**
     * Started when an upload finishes for an item that the first tab already holds, and cancelled
     * in onDestroyView.
     */
    public UserProfileRefreshTimer uploadCountdownTimer;
    /**
     * Starts as "" and is replaced by the "USER_ID" argument; Bundle.getString returns null when
     * that key is absent, so this can become null. Every fetchUserProfileDetails call passes it.
     */
    public String userId = "";
    /**
     * Set in onCreateView and nulled in onDestroyView. bindProfile, checkInternetConnection and
     * the share capture task return early when it is null.
     */
    public MainLayoutBinding binding;
    /**
     * Holds only the handles that have a non-blank link, rebuilt on each bind. Positions passed to
     * onExternalHandleClick index this filtered list, not the profile's full list.
     */
    public ArrayList externalHandles = new ArrayList<>();
    /**
     * Created on the first bind; getFragmentAt(0) is the UserTrails tab, because that type is
     * always added first.
     */
    public UserProfileTrailsTabsAdapter trailsTabsAdapter;
    /**
     * Taken from the activity in initData and from the context in onAttach; cleared in onDetach.
     */
    public BundleResultListener listener;
    /**
     * Built at most once per fragment, and only for the "googleplus" login type.
     */
    public GoogleApiClient googleApiClient;
    public UserProfileViewModel userProfileViewModel;
    /**
     * The optional "key" argument; the value "INVITE" makes initData post invites.
     */
    public String refKey;
    public long lastUpdateTime;
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Reset to 0 by every refreshNotifications call before the new count is requested.
     */
    public int notificationCount = 0;
    /**
     * Accumulates the latest result: bindProfile stores the profile and setUserTrails stores the
     * trails.
     */
    public final CombinedResult combinedResult = new CombinedResult(null, null);
    /**
     * Raised, along with profilePicChanged = 1, once an edited picture has been handed to the
     * upload task.
     */
    public boolean profilePicEdited = false;
    public static final String TAG = "UserProfilesFragment";
    /**
     * Static, so that it survives across fragment instances; bindProfile updates it on every bind.
     */
    public static String currentUserId;
    /**
     * Static and starts as "". It holds the user id of the last profile whose id differed from the
     * one before, and bindProfile compares against it to set profileChangeType.
     */
    public static String previousUserId = "";
    /**
     * Set from the cache paths before they call bindProfile, and again at the end of bindProfile.
     */
    public String profileHandle = "";
    public String profileFullName = "";
    /**
     * Copied from each bound profile; it decides whether the affiliate button is shown and is
     * reported in the popup analytics.
     */
    public boolean isSelravoTvCreator = false;
    /**
     * Read from the feature config once, when the fragment is constructed; initViews shows it with
     * a percent sign, so a commission of 10 reads "10%".
     */
    public int affiliateCommission = HandshakeConfig.handshake.getData().getFeatureConfig().getAffiliate().getCommission();
    /**
     * Mirrors the fragment's hidden state and is forced to true in onDestroyView;
     * profileCacheReceiver and checkInternetConnection do nothing while it is set.
     */
    public boolean isHidden = false;
    /**
     * 0 when the bound profile's user id matches the previous one, or on the first bind; 1 when it
     * differs.
     */
    public int profileChangeType = 0;
    public int profilePicChanged = 0;
    /**
     * Lets onResume fetch details only once; bindProfile lowers it again, so the first resume
     * after a bind fetches once more.
     */
    public boolean profileFetched = false;
    public FragmentDelegate fragmentDelegate = new FragmentDelegate(this);

    @Override
    public void onResult(final int connectedProfileResultCode, final int notificationCountResultCode, final int userProfileDetailsResultCode, final Object o) {
    }

    @Override
    public void onUserFollowedFromTrailLock() {
    }

    @Override
    public void onSelected(@NonNull final Language language) {
        // Whatever language is chosen, the home screen is relaunched as the root of a fresh task.
        // NEW_TASK with CLEAR_TASK discards the existing back stack, including this fragment's
        // activity.
        final Intent intent = new Intent(this.requireContext(), HomeGenericActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onExternalHandleClick(final int position) {
        // The guard only checks that the list is non-empty, so the caller must pass a position
        // inside the filtered externalHandles list.
        if (this.externalHandles != null && this.externalHandles.size() > 0) {
            final ExternalHandles externalHandles = (ExternalHandles) this.externalHandles.get(position);
            // The event name is the handle type name upper-cased with "_PROFILE_LINK_CLICK"
            // appended; a type name "abc" logs "ABC_PROFILE_LINK_CLICK".
            AnalyticsLogger.logEvent("User Profile", externalHandles.getHandleTypeName().toUpperCase() + "_PROFILE_LINK_CLICK");
            // Types 2 and 4 open in a dedicated app when its package is installed and otherwise
            // fall back to the browser. For type 2 the app gets a URL built from the handle value
            // rather than getLink(). Every other type goes straight to the browser with the stored
            // link.
            if (externalHandles.getHandleType() == 2) {
                if (AppUtils2.isPackageInstalled("com.instagram.android")) {
                    AppUtils2.openUrlInPackage("http://instagram.com/_u/" + externalHandles.getHandleValue(), "com.instagram.android", this.activityHost);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandles.getLink(), this.activityHost);
                }
            } else if (externalHandles.getHandleType() == 4) {
                if (AppUtils2.isPackageInstalled("com.google.android.youtube")) {
                    AppUtils2.openUrlInPackage(externalHandles.getLink(), "com.google.android.youtube", this.activityHost);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandles.getLink(), this.activityHost);
                }
            } else {
                AppUtils2.openUrlInBrowser(externalHandles.getLink(), this.activityHost);
            }
        }
    }

    @Override
    public void hideFullScreenLoader() {
        this.binding.loaderBinding.loaderView.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // Seeds the flag from the fragment's current hidden state so that the receivers and the
        // INTERNET_STATUS subscriber start in step with it.
        this.isHidden = isHidden();
        AppUtils2.trackScreenView(this.activityHost, "FRAGMENT_PROFILE");
        // The registration is needed for the @Subscribe method checkInternetConnection to receive
        // INTERNET_STATUS posts; onDestroyView unregisters it.
        RxBus.get().register(this);
        this.binding.drawer.setDrawerLockMode(1);
        // Fills the drawer header from preferences written by earlier binds, so on a first launch
        // the name and picture may still be empty here.
        this.updateHeader();
        SharedPreferences.instance().getShowStatistics();
        this.binding.navHeader.accountRow.setOnClickListener(new ScreenClickListener(this, 0));
        // When refer-and-earn is off, the invite row falls back to the invite_friends string;
        // otherwise whatever the layout holds stays.
        if (!HandshakeConfig.isReferAndEarnEnabled2()) {
            this.binding.navHeader.inviteText.setText((CharSequence) this.getString(R.string.invite_friends));
        }
        this.binding.navHeader.supportRow.setOnClickListener(new DialogActionClickListener(this, 0));
        this.binding.navHeader.languageRow.setOnClickListener(new MultiActionClickListener2(this, 0));
        this.binding.navHeader.ordersRow.setOnClickListener(new NavigationClickListener(this, 0));
        this.binding.navHeader.shareRow.setOnClickListener(new ShareOrFinishClickListener(this, 0));
        this.binding.navHeader.helpRow.setOnClickListener(new GalleryDialogClickListener(this, 0));
        this.binding.navHeader.settingsRow.setOnClickListener(new SettingsClickListener(this, 0));
        // This sets only the initial state of the insights row; bindProfile shows or hides it
        // again based on the following count.
        if (HandshakeConfig.handshake.getData().getFeatureConfig().isInsightsCTAEnabled()) {
            this.binding.navHeader.insightsRow.setVisibility(View.VISIBLE);
            this.binding.navHeader.insightsRow.setOnClickListener(new InsightsClickListener(this, 0));
        } else {
            this.binding.navHeader.insightsRow.setVisibility(View.GONE);
        }
        this.binding.navHeader.logoutRow.setOnClickListener(new LogoutClickListener(this));
        this.binding.statsPanel.statsPanel.setVisibility(View.GONE);
        this.binding.statsPanel.followButton.setVisibility(View.VISIBLE);
        // Handle rows are laid out horizontally; the adapter itself is attached later, by
        // bindProfile, once the handles are known.
        this.handleAdapter = new UserProfileManager(this.activityHost);
        this.binding.tabsInclude.tryoutsSection.handlesRecycler.setHasFixedSize(true);
        this.binding.tabsInclude.tryoutsSection.handlesRecycler.setNestedScrollingEnabled(false);
        this.binding.tabsInclude.tryoutsSection.handlesRecycler.setLayoutManager(new LinearLayoutManager(this.activityHost, LinearLayoutManager.HORIZONTAL, false));
        this.binding.statsPanel.rewardsIconView.setCurrentPageName(PageName.user_profile_page);
        final RewardsIconVm iconVm = this.rewardsIconVm;
        final RewardsIconView iconView = this.binding.statsPanel.rewardsIconView;
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and re-added when initViews runs for a new view.
        iconVm.getDetails().observe(this.getViewLifecycleOwner(), new RewardsOrChannelObserver(iconView, 0));
        this.binding.statsPanel.rewardsBadge.setVisibility(View.GONE);
        this.binding.statsPanel.settingsButton.setOnClickListener(new ClickDispatcher(this, 0));
        this.binding.statsPanel.editButton.setOnClickListener(new ClickHandler9(this, 0));
        this.binding.statsPanel.uploadProgressView.setOnClickListener(new UploadClickListener(this, 0));
        this.binding.statsPanel.shareButton.setOnClickListener(new RewardsDetailClickListener(this));
        this.binding.statsPanel.rewardsIconView.setOnClickListener(new RewardsClickListener(this, 1));
        // One clickable icon view is inflated for each configured top-bar item, in config order;
        // with no top bar or no items, the container stays as the layout defines it.
        final TopBar topbar = HandshakeConfig.handshake.getData().getTopbar();
        if (topbar != null && topbar.getTopBarItems() != null) {
            for (final TopBarItem topBarItem : topbar.getTopBarItems()) {
                // Inflating with a null parent ignores the item layout's root layout_ attributes,
                // so the container applies its default layout params.
                final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_top_bar_item, (ViewGroup) null);
                Glide.with(this).load(topBarItem.getIconUrl()).apply(new RequestOptions().priority(Priority.HIGH)).into((ImageView) inflate.findViewById(R.id.top_bar_icon));
                this.binding.statsPanel.topBarContainer.addView(inflate);
                inflate.setOnClickListener(new TopBarItemClickListener(this, topBarItem));
            }
        }
        this.binding.statsPanel.actionButton.setVisibility(View.VISIBLE);
        this.binding.statsPanel.actionButton.setOnClickListener(new FragmentClickListener(this, 1));
        // Shows the upload indicator right away when uploads are already queued, before any
        // broadcast arrives.
        this.updateUploadStatus();
        this.binding.tabsInclude.inviteFriendsButton.setVisibility(View.VISIBLE);
        this.binding.tabsInclude.tryoutsButton.setVisibility(View.VISIBLE);
        this.binding.tabsInclude.creatorTutorialButton.setOnClickListener(new FragmentClickDispatcher(this, 0));
        // As with insights, this is only the starting visibility; bindProfile later overrides it
        // from the following count.
        if (HandshakeConfig.handshake.getData().getFeatureConfig().getCreatorTutorialEnabled()) {
            this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.GONE);
        }
        if (HandshakeConfig.isReferAndEarnEnabled2()) {
            this.binding.tabsInclude.creatorCtaButton.setVisibility(View.VISIBLE);
            this.binding.tabsInclude.creatorCtaButton.setOnClickListener(new CreatorClickListener(this, 0));
        } else {
            this.binding.tabsInclude.creatorCtaButton.setVisibility(View.GONE);
        }
        this.binding.tabsInclude.affiliateButton.setOnClickListener(new ActionClickListener3(this, 0));
        this.binding.tabsInclude.percentText.setText(affiliateCommission + "%");
    }

    @Override
    public void initData(final Bundle arguments) {
        // The animated loader starts visible and is hidden again by bindProfile,
        // hideFullScreenLoader or checkInternetConnection.
        Glide.with(this).asGif().load(R.raw.watch_loader).into(this.binding.loaderBinding.loaderImage);
        this.binding.loaderBinding.loaderView.setVisibility(View.VISIBLE);
        // The host activity must implement BundleResultListener at this point, or the cast throws
        // ClassCastException; onAttach sets the same field behind an instanceof check.
        this.listener = (BundleResultListener) this.activity;
        if (arguments != null) {
            this.userId = arguments.getString("USER_ID");
            if (arguments.containsKey("key")) {
                this.refKey = arguments.getString("key");
            }
        }
        // Built only when this fragment has no client yet, and only for the "googleplus" login
        // type, with an email scope added to the default sign-in options.
        if (DeviceInfo4.getLoginType().equalsIgnoreCase("googleplus") && this.googleApiClient == null) {
            final GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                    .build();
            this.googleApiClient = new GoogleApiClient
                    .Builder((Context) this.activityHost)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, build).build();
        }
        // Invites are posted only when this screen was opened with the "key" argument set to
        // "INVITE".
        if (ChatExtensionsKt.isNonBlankString(this.refKey) && "INVITE".equals(this.refKey)) {
            this.userProfileViewModel.doPostInvites();
        }
        // Pairs with the unregisterReceiver call in onDestroyView; once registered, cache
        // broadcasts can rebind the profile while the view exists.
        BroadcastUtils.registerReceiver(8, this.profileCacheReceiver);
        final String targetId = this.userId;
        final Bundle landingBundle = new Bundle();
        landingBundle.putString(AnalyticsKey.current_page_name.name(), TrimPathTypeHelper.trackingName(12));
        landingBundle.putString(AnalyticsKey.target_id_str.name(), targetId);
        // Objects.equals tolerates a null userId, so a missing argument just reports
        // is_self_profile as false unless the current user id is also null.
        landingBundle.putBoolean(AnalyticsKey.is_self_profile.name(), Objects.equals(targetId, DeviceInfo4.getCurrentUserId()));
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, landingBundle, ClickTrigger.auto);
    }

    @Override
    public void refreshUserProfileDetails() {
        // Only starts the fetch; the result arrives through the UserProfileObserver registered in
        // onViewCreated.
        this.userProfileViewModel.fetchUserProfileDetails(this.userId);
    }

    /**
     * Registered on the activity in onStart and unregistered in onStop, so it hears upload
     * progress only while the fragment is started.
     */
    public final BroadcastReceiver uploadProgressReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            // A null action, a null binding or a missing tabs adapter throws inside this try and
            // is swallowed, so that broadcast is simply dropped.
            try {
                final String action = intent.getAction();
                if (action.equalsIgnoreCase("SEND_PURE_PROGRESS")) {
                    final double doubleExtra = intent.getDoubleExtra("progress", 0.0);
                    final boolean booleanExtra = intent.getBooleanExtra("isUploadComplete", false);
                    final String stringExtra = intent.getStringExtra("id");
                    // Any progress below 100 shows the indicator and 100 or more hides it; 42.5
                    // shows it and 100.0 hides it.
                    if (doubleExtra < 100.0) {
                        UserProfilesFragment.this.binding.statsPanel.uploadProgressView.setVisibility(View.VISIBLE);
                    } else {
                        UserProfilesFragment.this.binding.statsPanel.uploadProgressView.setVisibility(View.GONE);
                    }
                    // A refresh timer starts only when the broadcast carries an id, the first tab
                    // already holds an item with that id, and isUploadComplete is true.
                    if (stringExtra != null && UserProfilesFragment.this.trailsTabsAdapter.getFragmentAt(0).currentItemIndex(stringExtra) != -1
                            && booleanExtra) {
                        UserProfilesFragment.this.uploadCountdownTimer = new UserProfileRefreshTimer(UserProfilesFragment.this);
                        UserProfilesFragment.this.uploadCountdownTimer.start();
                    }
                } else if (action.equalsIgnoreCase("SEND_UPLOAD_FAILED")) {
                    UserProfilesFragment.this.binding.statsPanel.uploadProgressView.setVisibility(View.GONE);
                } else if (action.equalsIgnoreCase("SEND_ERROR_COUNT")) {
                    UserProfilesFragment.this.binding.statsPanel.uploadProgressView.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Recomputes the indicator from the view model's upload list. It runs from initViews,
     * onResume, onHiddenChanged and setUserVisibleHint, and needs a non-null binding.
     */
    public final void updateUploadStatus() {
        final List<UploadModel> uploadList = this.userProfileViewModel.getUploadList();
        // An empty list hides the indicator and lowers the shared UploadState.uploadFlag; a
        // non-empty list raises it to 1.
        if (uploadList.size() < 1) {
            this.binding.statsPanel.uploadProgressView.setVisibility(View.GONE);
            if (UploadState.uploadFlag == 1) {
                UploadState.uploadFlag = 0;
            }
        } else {
            this.binding.statsPanel.uploadProgressView.setVisibility(View.VISIBLE);
            UploadState.uploadFlag = 1;
            // The first model whose status is UPLOADING, PENDING or PROCESSING_COMPLETED, compared
            // case-insensitively, loads the icon as an animated GIF and returns. With [FAILED,
            // pending] the second entry matches. When none match, a static fit-center icon is
            // loaded instead.
            for (final UploadModel uploadModel : uploadList) {
                if (uploadModel.status.equalsIgnoreCase("UPLOADING") || uploadModel.status.equalsIgnoreCase("PENDING")
                        || uploadModel.status.equalsIgnoreCase("PROCESSING_COMPLETED")) {
                    Glide.with(this).asGif().load(R.drawable.ic_upload).into(this.binding.statsPanel.uploadIcon);
                    return;
                }
            }
            Glide.with(this).load(R.drawable.ic_upload).apply(new RequestOptions().fitCenter()).into(this.binding.statsPanel.uploadIcon);
        }
    }

    /**
     * Rebinds the screen from the cached profile JSON whenever the broadcast registered in
     * initData fires; onResult(String) follows the same steps.
     */
    public final BroadcastReceiver profileCacheReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            try {
                // A hidden or destroyed screen skips the rebind entirely; onHiddenChanged catches
                // up when the fragment is shown again.
                if (UserProfilesFragment.this.isHidden) {
                    return;
                }
                // Online, a valid cached profile is bound at once as a placeholder, or the loader
                // is shown when there is no cache, and then fresh details are fetched.
                if (NetUtil.isConnected(UserProfilesFragment.this.activity)) {
                    if (AppUtils5.isNonEmpty(PrefsUtil.getValue(UserProfilesFragment.this.activity, "CACHE_USER_PROFILE_DATA", "").toString())) {
                        UserProfilesFragment.this.combinedList.clear();
                        UserProfilesFragment.this.profileList.clear();
                        final String value = PrefsUtil.getValue(UserProfilesFragment.this.activity, "CACHE_USER_PROFILE_DATA", "").toString();
                        final CombinedResult combinedResult = JsonEncoder2.instance.fromJson(value, CombinedResult.class);
                        if (combinedResult != null) {
                            // The cache counts as valid only when its profile status equals
                            // "Success", ignoring case. A valid profile with no trails data throws
                            // at the get(0) below, so the catch fetches details instead and the
                            // profile is not bound.
                            if (combinedResult.userProfile != null && ChatExtensionsKt.isNonBlankString(combinedResult.userProfile.getStatus())
                                    && combinedResult.userProfile.getStatus().equalsIgnoreCase("Success")) {
                                UserProfilesFragment.this.combinedList.add(combinedResult.userProfile);
                                UserProfilesFragment.this.combinedList.add(combinedResult.userTrails.getDataList()
                                        .get(0).getTypeStaggeredTrailsData());
                                combinedResult.setCombinedResultArrayList(UserProfilesFragment.this.combinedList);
                                UserProfilesFragment.this.profileHandle = combinedResult.userProfile.getUserProfileData().getUsername();
                                UserProfilesFragment.this.profileFullName = combinedResult.userProfile.getUserProfileData().getFullName();
                                UserProfilesFragment.this.bindProfile(combinedResult.userProfile);
                            } else {
                                // With no usable cache, the first tab runs its own server call and
                                // KEY_HIDE_PROGRESS is posted so any spinner listening on the bus
                                // stops.
                                UserProfilesFragment.this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
                                RxBus.get().post("KEY_HIDE_PROGRESS", true);
                            }
                        } else {
                            UserProfilesFragment.this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
                            RxBus.get().post("KEY_HIDE_PROGRESS", true);
                        }
                    } else {
                        UserProfilesFragment.this.binding.loaderBinding.loaderView.setVisibility(View.VISIBLE);
                    }
                    // Runs in both online cases, so even a bound cached profile is replaced when
                    // the fetch completes.
                    UserProfilesFragment.this.userProfileViewModel.fetchUserProfileDetails(UserProfilesFragment.this.userId);
                } else {
                    // Offline, a valid cache is bound and the method returns without fetching;
                    // otherwise the first tab's server call runs, when the tabs exist, and the
                    // progress is hidden.
                    UserProfilesFragment.this.combinedList.clear();
                    UserProfilesFragment.this.profileList.clear();
                    final String value2 = PrefsUtil.getValue(UserProfilesFragment.this.activity, "CACHE_USER_PROFILE_DATA", "").toString();
                    final CombinedResult combinedResult2 = JsonEncoder2.instance.fromJson(value2, CombinedResult.class);
                    if (combinedResult2 != null) {
                        if (combinedResult2.userProfile != null && ChatExtensionsKt.isNonBlankString(combinedResult2.userProfile.getStatus())
                                && combinedResult2.userProfile.getStatus().equalsIgnoreCase("Success")) {
                            UserProfilesFragment.this.combinedList.add(combinedResult2.userProfile);
                            UserProfilesFragment.this.combinedList.add(combinedResult2
                                    .userTrails.getDataList().get(0).getTypeStaggeredTrailsData());
                            combinedResult2.setCombinedResultArrayList(UserProfilesFragment.this.combinedList);
                            UserProfilesFragment.this.profileHandle = combinedResult2.userProfile.getUserProfileData().getUsername();
                            UserProfilesFragment.this.profileFullName = combinedResult2.userProfile.getUserProfileData().getFullName();
                            UserProfilesFragment.this.bindProfile(combinedResult2.userProfile);
                            return;
                        }
                    }
                    if (UserProfilesFragment.this.trailsTabsAdapter != null) {
                        UserProfilesFragment.this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
                    }
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                }
            } catch (final NullPointerException ex) {
                UserProfilesFragment.this.userProfileViewModel.fetchUserProfileDetails(UserProfilesFragment.this.userId);
            } catch (final Exception ex2) {
                UserProfilesFragment.this.userProfileViewModel.fetchUserProfileDetails(UserProfilesFragment.this.userId);
            }
        }
    };

    public void onTabPositionChanged(final int position) {
    }

    /**
     * Logs an ITEM_CLICK from the profile page; isSecondary picks "creator_cor_btn2" over
     * "creator_cor_btn" as the item type.
     */
    public final void sendCreatorClickEvent(final boolean isSecondary) {
        final Bundle bundle = new Bundle();
        if (isSecondary) {
            bundle.putString(AnalyticsKey.item_type.name(), "creator_cor_btn2");
        } else {
            bundle.putString(AnalyticsKey.item_type.name(), "creator_cor_btn");
        }
        bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile_page");
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    public final void refreshNotifications() {
        this.notificationCount = 0;
        // ViewModelProvider returns the same fragment-scoped instance that onCreate stored, so
        // this lazy get only matters when the field is still null.
        if (this.userProfileViewModel == null) {
            this.userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        }
        // The count comes back through the NotificationCountObserver registered in onViewCreated.
        this.userProfileViewModel.fetchNotificationCount();
    }

    /**
     * Paints every profile section from one UserProfile. It is called from the cache paths and,
     * given the observer registrations, from the profile details result. It assumes
     * getUserProfileData() and getStats() are non-null; individual fields may be blank.
     */
    public void bindProfile(final UserProfile userProfile) throws NullPointerException {
        // A result that arrives after onDestroyView finds the binding null and is ignored.
        if (this.binding == null) {
            return;
        }
        // Lowering the flag makes the next onResume fetch the details again.
        this.profileFetched = false;
        this.combinedResult.setUserProfile(userProfile);
        this.binding.loaderBinding.loaderView.setVisibility(View.GONE);
        UserProfilesFragment.currentUserId = userProfile.getUserProfileData().getUserId();
        // Worked example: with previousUserId "", binding "u1" gives type 0 and stores "u1";
        // binding "u2" next gives 1 and stores "u2"; binding "u2" again gives 0.
        if (UserProfilesFragment.previousUserId.equals("")) {
            this.profileChangeType = 0;
            UserProfilesFragment.previousUserId = UserProfilesFragment.currentUserId;
        } else if (UserProfilesFragment.previousUserId.equals(UserProfilesFragment.currentUserId)) {
            this.profileChangeType = 0;
        } else {
            this.profileChangeType = 1;
            UserProfilesFragment.previousUserId = UserProfilesFragment.currentUserId;
        }
        this.isSelravoTvCreator = userProfile.getUserProfileData().isSelravoTvCreator();
        final List<ExternalHandles> externalHandles = userProfile.getUserProfileData().getExternalHandles();
        final ArrayList externalHandles2 = new ArrayList();
        if (externalHandles != null) {
            // Handles with a blank link are dropped, so three handles where one has an empty link
            // leave a list of two, and click positions refer to those two.
            for (int i = 0; i < externalHandles.size(); ++i) {
                if (ChatExtensionsKt.isNonBlankString(externalHandles.get(i).getLink())) {
                    externalHandles2.add(externalHandles.get(i));
                }
            }
        }
        this.externalHandles = externalHandles2;
        // The user id is saved under the picture-URL key of the current login type, with
        // "facebook" using its own key and every other type the google_plus one; updateHeader
        // reads the same key back.
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getUserId())) {
            if (DeviceInfo4.getLoginType().equalsIgnoreCase("facebook")) {
                PrefsUtil.putValueAsync(this.activity, "facebook_profile_pic_url", userProfile.getUserProfileData().getUserId());
            } else {
                PrefsUtil.putValueAsync(this.activity, "google_plus_profile_pic_url", userProfile.getUserProfileData().getUserId());
            }
        }
        // The images, name and badges below are drawn only when a full name is present; otherwise
        // the else branch loads default images and hides the name.
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getFullName())) {
            final String userId = userProfile.getUserProfileData().getUserId();
            // Glide loads from the user id string, with a listener attached to this request.
            final RequestBuilder<Drawable> profileImageRequest = Glide.with(this).load(userId).listener(new ProfileImageRequestListener(this));
            Drawable drawable;
            // The placeholder is a 60-unit letter avatar of profileFullName, or the default
            // picture when none can be made. That field is updated only at the end of this method,
            // so the value used is whatever the caller or an earlier bind left.
            if (Utils.createLetterAvatar(this.profileFullName, 60) != null) {
                drawable = Utils.createLetterAvatar(this.profileFullName, 60);
            } else {
                drawable = ContextCompat.getDrawable(Selravo.getContext(), R.drawable.ic_default_profile_pic);
            }
            profileImageRequest.apply(new RequestOptions().placeholder(drawable).priority(Priority.HIGH).circleCrop().dontAnimate())
                    .into(this.binding.tabsInclude.profileImage);
            // The same model and placeholder rule are applied to the header image in the stats
            // panel, with its own listener.
            final RequestBuilder<Drawable> headerImageRequest = Glide.with(this)
                    .load(userId).listener(new ProfileIconRequestListener(this));
            Drawable drawable2;
            if (Utils.createLetterAvatar(this.profileFullName, 60) != null) {
                drawable2 = Utils.createLetterAvatar(this.profileFullName, 60);
            } else {
                drawable2 = ContextCompat.getDrawable(Selravo.getContext(), R.drawable.ic_default_profile_pic);
            }
            headerImageRequest.apply(new RequestOptions().placeholder(drawable2).priority(Priority.HIGH).circleCrop().dontAnimate())
                    .into(this.binding.statsPanel.profileImage);
            AppUtils2.dismissLoadingDialog();
            // Wrapped as a SpannableString so that the doctor badge can be appended after the name
            // as an image span.
            final SpannableString spannableString = new SpannableString((CharSequence) userProfile.getUserProfileData().getFullName());
            this.binding.tabsInclude.profileName.setText((CharSequence) spannableString);
            this.binding.tabsInclude.profileName.setVisibility(View.VISIBLE);
            final List<String> badges = userProfile.getUserProfileData().getBadges();
            int verifiedCreator;
            boolean doctorBadge;
            // The doctor badge is only shown for verified creators
            if (badges != null && !badges.isEmpty()) {
                // Worked example: ["verifiedDoctor"] alone gives no badges, while
                // ["verifiedCreator", "verifiedDoctor"] gives the creator badges plus the doctor
                // image.
                doctorBadge = badges.contains("verifiedDoctor");
                if (badges.contains("verifiedCreator")) {
                    verifiedCreator = 1;
                } else {
                    verifiedCreator = 0;
                    doctorBadge = false;
                }
            } else {
                verifiedCreator = 0;
                doctorBadge = false;
            }
            if (doctorBadge) {
                final SpannableString charSequence = new SpannableString((CharSequence) " ");
                final Drawable drawable3 = this.activity.getResources().getDrawable(R.drawable.doc_img);
                // The badge is 52x52 px on the single space character.
                drawable3.setBounds(0, 0, 52, 52);
                charSequence.setSpan((Object) new ImageSpan(drawable3, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                this.binding.tabsInclude.profileName.append((CharSequence) charSequence);
            }
            // The three creator badge views are shown and hidden together.
            if (verifiedCreator != 0) {
                this.binding.tabsInclude.verifiedBadge.setVisibility(View.VISIBLE);
                this.binding.statsPanel.creatorBadgeSecondary.setVisibility(View.VISIBLE);
                this.binding.statsPanel.creatorBadge.setVisibility(View.VISIBLE);
            } else {
                this.binding.tabsInclude.verifiedBadge.setVisibility(View.GONE);
                this.binding.statsPanel.creatorBadgeSecondary.setVisibility(View.GONE);
                this.binding.statsPanel.creatorBadge.setVisibility(View.GONE);
            }
            // Saved so that updateHeader can show the name in the drawer on later launches.
            PrefsUtil.putValueAsync(this.activity, "KEY_USER_FULLNAME",
                    userProfile.getUserProfileData().getFullName());
        } else {
            AppUtils2.loadDefaultProfileImage(this.binding.tabsInclude.profileImage, userProfile.getUserProfileData().getUserId());
            AppUtils2.loadDefaultProfileImage(this.binding.statsPanel.profileImage, userProfile.getUserProfileData().getUserId());
            this.binding.tabsInclude.profileName.setVisibility(View.GONE);
        }
        // Both handle views show the username prefixed with "@", so "jo" reads "@jo"; a blank
        // username clears and hides both.
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getUsername())) {
            this.binding.statsPanel.handleText.setText((CharSequence) ("@" + userProfile.getUserProfileData().getUsername()));
            this.binding.statsPanel.handleText.setVisibility(View.VISIBLE);
            this.binding.statsPanel.handleTextSecondary.setText((CharSequence) ("@" + userProfile.getUserProfileData().getUsername()));
            this.binding.statsPanel.handleTextSecondary.setVisibility(View.VISIBLE);
        } else {
            this.binding.statsPanel.handleText.setText((CharSequence) "");
            this.binding.statsPanel.handleText.setVisibility(View.GONE);
            this.binding.statsPanel.handleTextSecondary.setText((CharSequence) "");
            this.binding.statsPanel.handleTextSecondary.setVisibility(View.GONE);
        }
        // A numeric zero shows "-", other numbers go through formatCountOneDecimal, and
        // non-numeric text is shown as given; a blank value shows nothing.
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getStats().getPostsCount())) {
            if (AppUtils2.isNumeric(userProfile.getUserProfileData().getStats().getPostsCount())) {
                final int postsCount = Integer.parseInt(userProfile.getUserProfileData().getStats().getPostsCount());
                if (postsCount == 0) {
                    this.binding.tabsInclude.postsCount.setText((CharSequence) "-");
                } else {
                    this.binding.tabsInclude.postsCount.setText(AppUtils2.formatCountOneDecimal(postsCount));
                }
            } else {
                this.binding.tabsInclude.postsCount.setText((CharSequence) userProfile.getUserProfileData().getStats().getPostsCount());
            }
        } else {
            this.binding.tabsInclude.postsCount.setText((CharSequence) "");
        }
        // A numeric zero shows "-" and leaves the stats label empty. Only the exact numeric value
        // 1 takes the singular " Follower" suffix, appended to the formatted count; every other
        // value takes " Followers".
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getStats().getFollowersCount())) {
            if (AppUtils2.isNumeric(userProfile.getUserProfileData().getStats().getFollowersCount())
                    && Integer.parseInt(userProfile.getUserProfileData().getStats().getFollowersCount()) == 0) {
                this.binding.tabsInclude.followersCount.setText((CharSequence) "-");
                this.binding.statsPanel.followersText.setText((CharSequence) "");
            } else {
                String s = userProfile.getUserProfileData().getStats().getFollowersCount();
                String concat;
                if (AppUtils2.isNumeric(s)) {
                    s = AppUtils2.formatCountOneDecimal(Integer.parseInt(s));
                }
                this.binding.tabsInclude.followersCount.setText((CharSequence) s);
                if (AppUtils2.isNumeric(userProfile.getUserProfileData().getStats().getFollowersCount())
                        && Integer.parseInt(userProfile.getUserProfileData().getStats().getFollowersCount()) == 1) {
                    concat = StringUtils3.concat(s, " Follower");
                } else {
                    concat = StringUtils3.concat(s, " Followers");
                }
                this.binding.statsPanel.followersText.setText((CharSequence) concat);
            }
        } else {
            this.binding.tabsInclude.followersCount.setText((CharSequence) "");
            this.binding.statsPanel.followersText.setText((CharSequence) "");
        }
        // A numeric zero following count shows "-" in trailsCount and hides the tutorial button
        // and insights row. Otherwise trailsCount shows getTrailsCount(), the tutorial button is
        // shown, and insights follow the config flag. A blank value hides both and clears the
        // count.
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getStats().getFollowingCount())) {
            if (AppUtils2.isNumeric(userProfile.getUserProfileData().getStats().getFollowingCount())
                    && Integer.parseInt(userProfile.getUserProfileData().getStats().getFollowingCount()) == 0) {
                this.binding.tabsInclude.trailsCount.setText((CharSequence) "-");
                this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.GONE);
                this.binding.navHeader.insightsRow.setVisibility(View.GONE);
            } else {
                if (HandshakeConfig.handshake.getData().getFeatureConfig().isInsightsCTAEnabled()) {
                    this.binding.navHeader.insightsRow.setVisibility(View.VISIBLE);
                }
                this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.VISIBLE);
                this.binding.tabsInclude.trailsCount.setText((CharSequence) Integer.toString(userProfile.getUserProfileData().getTrailsCount()));
            }
        } else {
            this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.GONE);
            this.binding.navHeader.insightsRow.setVisibility(View.GONE);
            this.binding.tabsInclude.trailsCount.setText((CharSequence) "");
        }
        this.binding.tabsInclude.detailsButton.setOnClickListener(new ProfileDetailClickListener(this, userProfile));
        this.binding.tabsInclude.followersLink.setOnClickListener(new OpenUserListClickListener(this, userProfile));
        // A blank user type gets the handle list with its "more" row while there are fewer than
        // four handles. A non-blank type gets the list without "more", and when it has no handles
        // the whole section is hidden.
        if (DeviceInfo4.isNullOrBlank(userProfile.getUserProfileData().getStats().getUserType())) {
            if (this.externalHandles.size() > 0) {
                final ListenerHost2 handlesListAdapter = new ListenerHost2(this.activityHost, this, this.externalHandles);
                this.binding.tabsInclude.tryoutsSection.handlesRecycler.setAdapter(handlesListAdapter);
                this.binding.tabsInclude.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesRecycler.setVisibility(View.VISIBLE);
                this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
                if (this.externalHandles.size() < 4) {
                    this.binding.tabsInclude.tryoutsSection.handlesMore.setVisibility(View.VISIBLE);
                } else {
                    this.binding.tabsInclude.tryoutsSection.handlesMore.setVisibility(View.GONE);
                }
            } else {
                this.binding.tabsInclude.tryoutsSection.handlesHeader.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesRecycler.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
            }
        } else if (this.externalHandles.size() > 0) {
            final ListenerHost2 handlesListAdapter = new ListenerHost2(this.activityHost, this, this.externalHandles);
            this.binding.tabsInclude.tryoutsSection.handlesRecycler.setAdapter(handlesListAdapter);
            this.binding.tabsInclude.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.handlesRecycler.setVisibility(View.VISIBLE);
            this.binding.tabsInclude.tryoutsSection.handlesMore.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.VISIBLE);
        } else {
            this.binding.tabsInclude.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.handlesHeader.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.handlesMore.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.GONE);
            // When bio, website and other link are all blank, the bio view and the handles header
            // are hidden as well.
            if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getBio()) && !ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getWebsite())
                    && !ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getOtherLink())) {
                this.binding.tabsInclude.bioText.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesHeader.setVisibility(View.GONE);
            }
        }
        // The links container is shown when at least one of website and other link is present, but
        // the tryouts label only when both are. A blank bio then hides the container again. For
        // example, website set, other link blank and bio blank leaves the container and label both
        // gone.
        if (ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getWebsite()) && ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getOtherLink())) {
            this.binding.tabsInclude.linksContainer.setVisibility(View.VISIBLE);
            this.binding.tabsInclude.tryoutsSection.tryoutsLabel.setVisibility(View.VISIBLE);
            if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getBio())) {
                this.binding.tabsInclude.linksContainer.setVisibility(View.GONE);
            }
        } else if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getWebsite()) && ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getOtherLink())) {
            this.binding.tabsInclude.linksContainer.setVisibility(View.VISIBLE);
            this.binding.tabsInclude.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
            if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getBio())) {
                this.binding.tabsInclude.linksContainer.setVisibility(View.GONE);
            }
        } else if (ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getWebsite()) && !ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getOtherLink())) {
            this.binding.tabsInclude.linksContainer.setVisibility(View.VISIBLE);
            this.binding.tabsInclude.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
            if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getBio())) {
                this.binding.tabsInclude.linksContainer.setVisibility(View.GONE);
            }
        } else {
            this.binding.tabsInclude.linksContainer.setVisibility(View.GONE);
            this.binding.tabsInclude.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
            if (!ChatExtensionsKt.isNonBlankString(userProfile.getUserProfileData().getStats().getBio())) {
                this.binding.tabsInclude.linksContainer.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.tryoutsLabel.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.GONE);
            }
        }
        // The follow button is shown only for profiles whose stats carry a user type.
        if (DeviceInfo4.isNullOrBlank(userProfile.getUserProfileData().getStats().getUserType())) {
            this.binding.tabsInclude.followButton.setVisibility(View.GONE);
        } else {
            this.binding.tabsInclude.followButton.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so it always acts on the latest profile.
        this.binding.tabsInclude.followButton.setOnClickListener(new UserProfileFollowClickListener(this, userProfile));
        boolean b = false;
        // Tryout thumbnails are rebuilt only for a blank user type; removeAllViews keeps a rebind
        // from stacking duplicates.
        if (DeviceInfo4.isNullOrBlank(userProfile.getUserProfileData().getStats().getUserType())) {
            this.binding.tabsInclude.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
            int tileWidth = AppUtils2.dpToPx(40);
            this.binding.tabsInclude.tryoutsSection.tryoutsContainer.removeAllViews();
            if (userProfile.getMiniTryoutsArrayList() != null) {
                // At most 10 tiles are drawn. Each tile's width shrinks by 2 dp before it is used,
                // so the tiles measure 38, 36, ... down to 20 dp wide, all 40 dp tall, with a 3 px
                // right margin.
                final int min = Math.min(userProfile.getMiniTryoutsArrayList().size(), 10);
                float alpha = 1.0f;
                for (int j = 0; j < min; ++j) {
                    tileWidth -= AppUtils2.dpToPx(2);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tileWidth, AppUtils2.dpToPx(40));
                    final ImageView imageView = new ImageView((Context) this.activityHost);
                    layoutParams.setMargins(0, 0, 3, 0);
                    imageView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                    this.binding.tabsInclude.tryoutsSection.tryoutsContainer.addView(imageView);
                    final String url = userProfile.getMiniTryoutsArrayList().get(j).getImage();
                    if (AppUtils5.isNonEmpty(url)) {
                        imageView.setAlpha(1.0f);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setBackgroundColor(ContextCompat.getColor((Context) this.activityHost, R.color.bar_color));
                        // Tiles with an image load the "?size=mini" variant, disk-cached; the
                        // first five load at IMMEDIATE priority and the rest at NORMAL.
                        if (j < 5) {
                            Utils.loadImageWithCache(imageView, StringUtils3.concat(url, "?size=mini"), Priority.IMMEDIATE, DiskCacheStrategy.ALL);
                        } else {
                            Utils.loadImageWithCache(imageView, StringUtils3.concat(url, "?size=mini"), Priority.NORMAL, DiskCacheStrategy.ALL);
                        }
                    } else {
                        // Empty tiles fade step by step, with alpha 1.0, then 0.9, then 0.8 for
                        // the first, second and third empty tile; only the first empty tile gets
                        // the no_tryouts image, as tracked by b.
                        imageView.setAlpha(alpha);
                        alpha -= 0.1f;
                        imageView.setBackgroundColor(ContextCompat.getColor((Context) this.activityHost, R.color.accent));
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        if (!b) {
                            imageView.setImageResource(R.drawable.no_tryouts);
                            b = true;
                        }
                    }
                }
            } else {
                this.binding.tabsInclude.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.tabsInclude.tryoutsSection.tryoutsContainer.setVisibility(View.VISIBLE);
        }
        this.binding.tabsInclude.tryoutsSection.handlesEmpty.setOnClickListener(new EmptyHandlesClickListener(this, 0));
        this.binding.tabsInclude.tryoutsButton.setOnClickListener(new TryoutsClickListener(this, 0));
        if (AppUtils5.isNonEmpty(userProfile.getUserProfileData().getStats().getBio())) {
            this.binding.tabsInclude.bioText.setText((CharSequence) userProfile.getUserProfileData().getStats().getBio());
            this.binding.tabsInclude.bioText.setVisibility(View.VISIBLE);
        } else {
            this.binding.tabsInclude.bioText.setText((CharSequence) "");
            this.binding.tabsInclude.bioText.setVisibility(View.GONE);
        }
        this.binding.tabsInclude.tryoutsSection.handlesMore.setOnClickListener(new HandlesMoreClickListener(this, 0));
        this.binding.tabsInclude.inviteFriendsButton.setOnClickListener(new InviteFriendClickListener(this));
        try {
            // Statistics settings go to a shared singleton; any failure while writing them is
            // swallowed and leaves the previous values in place.
            final SharedPreferences instance = SharedPreferences.instance();
            instance.setShowStatistics(userProfile.getUserProfileData().isShowStatistics());
            instance.setStatisticsLink(userProfile.getUserProfileData().getStatisticsLink());
        } catch (final Exception ex) {
        }
        try {
            final SharedPreferences instance2 = SharedPreferences.instance();
            // This method only ever hides the statistics button; it never sets it visible again.
            if (!instance2.getShowStatistics()) {
                this.binding.tabsInclude.statisticsButton.setVisibility(View.GONE);
            }
            this.binding.tabsInclude.statisticsButton.setOnClickListener(new ActionClickListener4(this, instance2, 0));
        } catch (final Exception ex2) {
        }
        // The affiliate button is visible only for creators.
        this.binding.tabsInclude.affiliateButton.setVisibility(!this.isSelravoTvCreator ? View.GONE : View.VISIBLE);
        // The popup landing event is sent only once the rewards details have loaded; the remaining
        // balance is reported as the total points.
        if (this.rewardsIconVm.getDetails().getValue() != null) {
            final String totalPoints = String.valueOf(this.rewardsIconVm.getDetails().getValue().getRemainingBalance());
            final boolean affiliateVisible = this.isSelravoTvCreator;
            final Bundle popupBundle = new Bundle();
            popupBundle.putString(AnalyticsKey.popup_src.name(), "L2_bottom_navbar");
            popupBundle.putString(AnalyticsKey.click_src.name(), "profile_icon");
            popupBundle.putString(AnalyticsKey.popup_type.name(), "user_profile_page");
            popupBundle.putString(AnalyticsKey.total_points_collected.name(), totalPoints);
            popupBundle.putBoolean(AnalyticsKey.affiliate_visibility.name(), affiliateVisible);
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, popupBundle, ClickTrigger.manual);
        }
        // The no-argument Handler posts to the current thread's looper, so the affiliate banner
        // task runs 100 ms later on the thread that bound the profile.
        new Handler().postDelayed(new ShowAffiliateBannerTask(this), 100L);
        // Tabs are built once, from whichever profile binds first. A later bind never adds or
        // removes the SelravoTvEpisodes tab.
        if (this.trailsTabsAdapter == null) {
            final ArrayList<UserProfileTabsFragment.ProfileTabType> list = new ArrayList<UserProfileTabsFragment.ProfileTabType>();
            list.add(UserProfileTabsFragment.ProfileTabType.UserTrails);
            list.add(UserProfileTabsFragment.ProfileTabType.LikedTrails);
            if (userProfile.getSelravoTvCreator()) {
                list.add(UserProfileTabsFragment.ProfileTabType.SelravoTvEpisodes);
            }
            this.trailsTabsAdapter = new UserProfileTrailsTabsAdapter(list, userProfile.getUserProfileData().getStats().getUserId(), false, userProfile.getUserProfileData().getUsername(), true, this.getChildFragmentManager(), this.getLifecycle());
            this.binding.viewPager.setAdapter(this.trailsTabsAdapter);
            new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new UserProfileTabConfigurator(this)).attach();
        }
        // The handle and name are stored last, after every view that reads the profile has been
        // set.
        this.profileHandle = userProfile.getUserProfileData().getUsername();
        this.profileFullName = userProfile.getUserProfileData().getFullName();
    }

    @Override
    public void setUserTrails(@NonNull final UserTrails userTrails) {
        // Only stores the trails; nothing is redrawn here.
        this.combinedResult.setUserTrails(userTrails);
    }

    /**
     * Opens the url in BrowserActivity when it is non-empty. The version code is appended with
     * "&", so the url is expected to carry a query string already. Passing a null Boolean throws
     * on unboxing.
     */
    public void openWebPage(final String url, final Boolean showHeader, final Boolean cachingEnabled) {
        if (AppUtils5.isNonEmpty(url)) {
            final Bundle bundle = new Bundle();
            bundle.putString("DEEP_LINKING_TARGET", url + "&appVersion=" + AppUtils5.getVersionCode(this.requireContext()));
            bundle.putBoolean("SHOW_HEADER", (boolean) showHeader);
            bundle.putBoolean("CACHING_ENABLED", (boolean) cachingEnabled);
            AnalyticsLogger.logEvent("WEBVIEW_PAGE_LOAD", url);
            Navigator.startActivityIfOnline(this.requireContext(), BrowserActivity.class, bundle);
        }
    }

    /**
     * Runs when storage request 102 is granted. It reshapes the profile card for a share image:
     * the progress dialog is shown, side buttons and the header are hidden, and the avatar card is
     * rounded to radius 90 with margins of 45 and 30 px.
     */
    public final void saveProfileImage() {
        AppUtils2.showCancelableProgressDialog((Context) this.activityHost);
        // With a blank userId, the "more" row is hidden, and when the empty-handles view was
        // showing, it and the handles section are hidden as well.
        if (DeviceInfo4.isNullOrBlank(this.userId)) {
            this.binding.tabsInclude.tryoutsSection.handlesMore.setVisibility(View.GONE);
            if (this.binding.tabsInclude.tryoutsSection.handlesEmpty.getVisibility() == View.VISIBLE) {
                this.binding.tabsInclude.tryoutsSection.handlesEmpty.setVisibility(View.GONE);
                this.binding.tabsInclude.tryoutsSection.handlesSection.setVisibility(View.GONE);
            }
        }
        this.binding.statsPanel.headerInfo.setVisibility(View.GONE);
        this.binding.appBar.invalidate();
        this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.GONE);
        this.binding.tabsInclude.statisticsButton.setVisibility(View.GONE);
        this.binding.tabsInclude.inviteFriendsButton.setVisibility(View.GONE);
        this.binding.tabsInclude.tryoutsButton.setVisibility(View.GONE);
        this.binding.tabsInclude.avatarCard.setRadius(90.0f);
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.binding.tabsInclude.avatarContainer.getLayoutParams();
        marginLayoutParams.setMargins(45, 30, 45, 30);
        this.binding.tabsInclude.avatarContainer.setLayoutParams((ViewGroup.LayoutParams) marginLayoutParams);
        // Capture flow: the layout is reshaped first, then after 500 ms on the main thread the
        // avatar card is captured. The original margins are then restored and the dialog
        // dismissed, and a non-blank path is shared.
        // The `this` handed to ProfileLayoutRunnable is the TimerTask, not the fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new ProfileLayoutTask() {
            @Override
            public final void run() {
                // The 500 ms delay can outlive the view; a null binding then only dismisses the
                // dialog and nothing is captured or shared.
                if (UserProfilesFragment.this.binding == null) {
                    AppUtils2.dismissLoadingDialog();
                    return;
                }
                final String captureViewWithBranding = Utils.captureViewToFile(UserProfilesFragment.this.binding.tabsInclude.avatarCard, UserProfilesFragment.this.activityHost);
                UserProfilesFragment.this.activityHost.runOnUiThread(new ProfileLayoutRunnable(this, marginLayoutParams));
                AppUtils2.dismissLoadingDialog();
                // A blank capture path means nothing is shared, although the dialog is still
                // dismissed.
                if (ChatExtensionsKt.isNonBlankString(captureViewWithBranding)) {
                    AppUtils4.shareLink(UserProfilesFragment.this.userId, UserProfilesFragment.this.activityHost, UserProfilesFragment.this.profileFullName, captureViewWithBranding);
                }
            }
        }, 500L);
    }

    /**
     * Fills the drawer header from preferences that bindProfile writes, so the values lag one bind
     * behind on a first launch.
     */
    public final void updateHeader() {
        final String version = String.valueOf(AppUtils2.getAppVersionName(this.requireContext()));
        final String fullName = PrefsUtil.getValue(this.requireContext(), "KEY_USER_FULLNAME", "").toString();
        String picUrl;
        // The key is chosen by the same login-type rule bindProfile uses when it writes the value.
        if (DeviceInfo4.getLoginType().equalsIgnoreCase("facebook")) {
            picUrl = PrefsUtil.getValue(this.requireContext(), "facebook_profile_pic_url", "").toString();
        } else {
            picUrl = PrefsUtil.getValue(this.requireContext(), "google_plus_profile_pic_url", "").toString();
        }
        AppUtils2.loadDefaultProfileImage(this.binding.navHeader.avatarImage, picUrl);
        if (ChatExtensionsKt.isNonBlankString(fullName)) {
            this.binding.navHeader.nameText.setText((CharSequence) fullName);
        } else {
            this.binding.navHeader.nameText.setText((CharSequence) "");
        }
        if (ChatExtensionsKt.isNonBlankString(version)) {
            // A version name "x" is shown as "v x (Production)".
            this.binding.navHeader.versionText.setText((CharSequence) ("v " + version + " (Production)"));
        } else {
            this.binding.navHeader.versionText.setText((CharSequence) "");
        }
        SharedPreferences.instance().getShowStatistics();
    }

    /**
     * Receives INTERNET_STATUS posts from the bus while registered, and is also called directly
     * from onHiddenChanged.
     */
    @Subscribe(tags = {@Tag("INTERNET_STATUS")})
    public void checkInternetConnection(final Boolean isConnected) {
        if (this.binding == null) {
            return;
        }
        if (this.isHidden) {
            return;
        }
        // The offline layout is inflated lazily on the first call and reused afterwards.
        if (!this.binding.offlineStub.isInflated()) {
            this.binding.offlineStub.getViewStub().inflate();
        }
        final View root = this.binding.offlineStub.getBinding().getRoot();
        // The loader is hidden first; the connected branch shows it again only when it starts a
        // fetch.
        this.binding.loaderBinding.loaderView.setVisibility(View.GONE);
        if (isConnected) {
            root.setVisibility(View.GONE);
            // Connected with both lists empty, meaning no cached profile was bound, the loader is
            // shown and details are fetched.
            if (this.combinedList != null && this.combinedList.size() == 0 && this.profileList != null && this.profileList.size() == 0) {
                this.binding.loaderBinding.loaderView.setVisibility(View.VISIBLE);
                this.combinedList.clear();
                this.profileList.clear();
                if (this.userProfileViewModel != null) {
                    this.userProfileViewModel.fetchUserProfileDetails(this.userId);
                }
            }
        } else if (ChatExtensionsKt.isNonBlankString(PrefsUtil.getValue((Context) this.activity, "CACHE_USER_PROFILE_DATA", "").toString())) {
            root.setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void decreaseUploadTrailsCountOnDelete() {
        try {
            // The count is parsed from the on-screen text, so "5" becomes "4". Text such as "-" or
            // "" throws NumberFormatException, which is caught and leaves the count unchanged.
            final int trailsCount = Integer.parseInt(this.binding.tabsInclude.trailsCount.getText().toString()) - 1;
            // Reaching zero, as from "1", hides the tutorial button and insights row, matching
            // bindProfile's zero case.
            if (trailsCount == 0) {
                this.binding.tabsInclude.creatorTutorialButton.setVisibility(View.GONE);
                this.binding.navHeader.insightsRow.setVisibility(View.GONE);
            }
            this.binding.tabsInclude.trailsCount.setText((CharSequence) String.valueOf(trailsCount));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResult(final String message) {
        if (NetUtil.isConnected(this.activity)) {
            if (AppUtils5.isNonEmpty(PrefsUtil.getValue(this.activity, "CACHE_USER_PROFILE_DATA", "").toString())) {
                this.combinedList.clear();
                this.profileList.clear();
                final String value = PrefsUtil.getValue(this.activity, "CACHE_USER_PROFILE_DATA", "").toString();
                final CombinedResult cachedResult = JsonEncoder2.instance.fromJson(value, CombinedResult.class);
                if (cachedResult != null) {
                    if (cachedResult.userProfile != null && ChatExtensionsKt.isNonBlankString(cachedResult.userProfile.getStatus())
                            && cachedResult.userProfile.getStatus().equalsIgnoreCase("Success")) {
                        this.combinedList.add(cachedResult.userProfile);
                        this.combinedList.add(cachedResult.userTrails.getDataList().get(0).getTypeStaggeredTrailsData());
                        cachedResult.setCombinedResultArrayList(this.combinedList);
                        this.profileHandle = cachedResult.userProfile.getUserProfileData().getUsername();
                        this.profileFullName = cachedResult.userProfile.getUserProfileData().getFullName();
                        this.bindProfile(cachedResult.userProfile);
                    } else {
                        this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
                        RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    }
                } else {
                    this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                }
            } else {
                this.binding.loaderBinding.loaderView.setVisibility(View.VISIBLE);
            }
            this.userProfileViewModel.fetchUserProfileDetails(this.userId);
        } else {
            this.combinedList.clear();
            this.profileList.clear();
            final String value2 = PrefsUtil.getValue(this.activity, "CACHE_USER_PROFILE_DATA", "").toString();
            final CombinedResult cachedResult2 = JsonEncoder2.instance.fromJson(value2, CombinedResult.class);
            if (cachedResult2 != null) {
                if (cachedResult2.userProfile != null && ChatExtensionsKt.isNonBlankString(cachedResult2.userProfile.getStatus())
                        && cachedResult2.userProfile.getStatus().equalsIgnoreCase("Success")) {
                    this.combinedList.add(cachedResult2.userProfile);
                    this.combinedList.add(cachedResult2.userTrails.getDataList().get(0).getTypeStaggeredTrailsData());
                    cachedResult2.setCombinedResultArrayList(this.combinedList);
                    this.profileHandle = cachedResult2.userProfile.getUserProfileData().getUsername();
                    this.profileFullName = cachedResult2.userProfile.getUserProfileData().getFullName();
                    this.bindProfile(cachedResult2.userProfile);
                    return;
                }
            }
            if (this.trailsTabsAdapter != null) {
                this.trailsTabsAdapter.getFragmentAt(0).performActionOnServerCall();
            }
            RxBus.get().post("KEY_HIDE_PROGRESS", true);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Request 9999 returns the picked image and request 7 returns the edited one. Which branch
        // runs depends only on the request code and the returned intent's contents.
        if (requestCode != 7) {
            if (requestCode == 9999 && intent != null) {
                final Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // A URI whose MIME type cannot be resolved is ignored, as is one whose display
                // name comes back blank.
                if (AppUtils2.getMimeType((Context) this.activity, data) == null) {
                    return;
                }
                final String resolveDisplayName = this.photoUploader.resolveDisplayName(data, AppUtils2.getMimeType((Context) this.activity, data));
                if (!ChatExtensionsKt.isNonBlankString(resolveDisplayName)) {
                    return;
                }
                final String photoFilePath = this.photoUploader.buildPath(resolveDisplayName);
                final Intent intent2 = new Intent((Context) this.activityHost, TalePhotoEditorActivity.class);
                intent2.putExtra("ProfilePic", photoFilePath);
                // The editor receives the built path under "ProfilePic" and answers with request
                // code 7.
                this.startActivityForResult(intent2, 7);
            }
        } else {
            String editedProfilePic;
            if (intent != null && intent.hasExtra("EditedProfilePic")) {
                editedProfilePic = intent.getStringExtra("EditedProfilePic");
            } else {
                editedProfilePic = "";
            }
            if (ChatExtensionsKt.isNonBlankString(editedProfilePic)) {
                final String photoFilePath2 = this.photoUploader.buildPath(editedProfilePic);
                // The task runs on the shared thread pool and holds the activity and fragment only
                // through weak references, so a pending upload does not keep them from being
                // collected.
                new ProfilePhotoUploadTask(new WeakReference(this.activity), new WeakReference(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{photoFilePath2});
                this.profilePicEdited = true;
                this.profilePicChanged = 1;
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is set only when the context implements BundleResultListener.
        if (context instanceof BundleResultListener) {
            this.listener = (BundleResultListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // The view models are obtained before the view exists because initViews and onViewCreated
        // read them straight away; ViewModelProvider keeps these instances across configuration
        // changes.
        this.rewardsIconVm = new ViewModelProvider(this).get(RewardsIconVm.class);
        this.userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        this.followingTrailsVm = new ViewModelProvider(this).get(FollowingTrailsVm.class);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.bindActivity();
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root view itself.
        this.binding = MainLayoutBinding.inflate(layoutInflater, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Raising isHidden makes any late cache broadcast or INTERNET_STATUS post a no-op before
        // the binding is nulled.
        this.isHidden = true;
        RxBus.get().unregister(this);
        if (this.uploadCountdownTimer != null) {
            this.uploadCountdownTimer.cancel();
        }
        // The upload receiver is handled separately, in onStop; the binding is nulled last so the
        // steps above can still run.
        BroadcastUtils.unregisterReceiver(this.profileCacheReceiver);
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onHiddenChanged(final boolean isHidden) {
        super.onHiddenChanged(isHidden);
        this.isHidden = isHidden;
        // Catches up only when the fragment is shown again while resumed: the offline state and
        // the upload indicator are re-evaluated.
        if (!isHidden && this.isResumed()) {
            this.checkInternetConnection(NetUtil.isConnected(this.activity));
            this.updateUploadStatus();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Request 101 opens the profile image picker and 102 builds the share image. An empty
        // grantResults is treated as a denial.
        if (requestCode != 101) {
            if (requestCode == 102) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        this.saveProfileImage();
                    } else {
                        AppUtils2.showSnackbar(this.binding.appBar, this.getString(R.string.storage_permission_denied));
                    }
                } else {
                    AppUtils2.showSnackbar(this.binding.appBar, this.getString(R.string.storage_permission_denied));
                }
            }
        } else if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 9999 is the request code onActivityResult expects for a picked image.
                AppUtils2.showProfileImagePicker((Activity) this.activityHost, 9999);
            } else {
                AppUtils2.showSnackbar(this.binding.appBar, this.getString(R.string.storage_permission_denied));
            }
        } else {
            AppUtils2.showSnackbar(this.binding.appBar, this.getString(R.string.storage_permission_denied));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // LIGHT_STATUS_BAR needs API 23. It gives dark status
        // icons on the white bar set below. The listener is cleared first so no earlier listener
        // overrides these flags.
        if (this.activityHost != null && Build.VERSION.SDK_INT >= 23) {
            // The listener is cleared before the flags are set, so the new flags are not
            // overridden straight away.
            this.activityHost.getWindow().getDecorView()
                    .setOnSystemUiVisibilityChangeListener((View.OnSystemUiVisibilityChangeListener) null);
            this.activityHost.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.activityHost.getWindow().setStatusBarColor(ContextCompat.getColor((Context) this.activity, R.color.white));
        }
        this.updateUploadStatus();
        // The fetch runs on the first resume and again on the first resume after each bind.
        if (!this.profileFetched) {
            this.userProfileViewModel.fetchUserProfileDetails(this.userId);
            this.profileFetched = true;
        }
        ActivityFinalizer.finishAll(this.requireActivity());
        // The notification count is requested on every resume.
        this.refreshNotifications();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Five actions are registered; only SEND_PURE_PROGRESS, SEND_UPLOAD_FAILED and
        // SEND_ERROR_COUNT have branches in the receiver.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEND_PURE_PROGRESS");
        intentFilter.addAction("SEND_UPLOAD_FAILED");
        intentFilter.addAction("UPLOAD_PROGRESS");
        intentFilter.addAction("SEND_URI_TO_UPLOAD_FRAGMENT");
        intentFilter.addAction("SEND_ERROR_COUNT");
        this.requireActivity().registerReceiver(this.uploadProgressReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch absorbs.
            this.requireActivity().unregisterReceiver(this.uploadProgressReceiver);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initData must run first: it reads the arguments, sets userId and shows the loader before
        // initViews wires the views and checks uploads. The observers are attached only after both
        // have run.
        this.initData(this.getArguments());
        this.initViews();
        this.userProfileViewModel.getUserProfileDetails().observe(this.getViewLifecycleOwner(), new UserProfileObserver(this));
        this.userProfileViewModel.getNotificationCount().observe(this.getViewLifecycleOwner(), new NotificationCountObserver(this));
        this.userProfileViewModel.getInviteStatus().observe(this.getViewLifecycleOwner(), new UserProfileShareObserver(this));
        // The rewards result reaches the observer that initViews attached to the icon.
        this.rewardsIconVm.fetchRewards();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-evaluates the upload indicator whenever the visibility hint changes; this reads the
        // binding.
        this.updateUploadStatus();
    }

    @Override
    public int getLayoutRes() {
        // 0 because the layout is inflated directly through MainLayoutBinding in onCreateView.
        return 0;
    }

    public void closeDrawer() {
        // Needs a live binding, so it can only be called while the view exists.
        this.binding.drawer.closeDrawers();
    }

    /** The share flow's capture timer task; ProfileLayoutRunnable reaches the fragment through it. */
    public abstract class ProfileLayoutTask extends TimerTask {
        public final UserProfilesFragment fragment = UserProfilesFragment.this;
    }
}
