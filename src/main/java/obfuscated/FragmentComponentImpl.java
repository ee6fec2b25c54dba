/*
 * Fills the dependency fields of fragments and dialogs, with one override per target type, drawing
 * on two parent components that are held for this component's lifetime. Values come three ways:
 * from providers on the singleton component via get(), from factory methods on the activity
 * component, or as fresh objects built with new on each call. Objects built with new are therefore
 * never shared between two injected fragments. Each inject method only assigns fields and returns
 * nothing. View-model factories are not built here; they are handed over from the activity
 * component.
 */
package obfuscated;

import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment;
import app.lanravo.revamp.features.trelltv.castbottomsheet.CastBottomSheetFragment;
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment;
import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.fragment.ShopifyFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.fragment.VideoPreviewFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment;
import app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment;
import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment;
import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment;
import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment;
import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.friends.FriendsFragment;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;
import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment;
import app.lanravo.scene.friends.invite.InviteFriendsContactFragment;
import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment;
import app.lanravo.scene.friends.messagelist.games.FriendsGamesBottomSheetFragment;
import app.lanravo.scene.games.list.GamesFragment;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.lanravo.scene.notification.NotificationFragment;
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment;
import app.lanravo.scene.referral.sendReferral.SendReferralFragment;
import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment;
import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet;
import app.lanravo.scene.rewards.RewardsWebViewFragment;
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import app.selravo.onboarding.gender.GenderSelectionFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Objects;

public final class FragmentComponentImpl extends FragmentSubcomponent {
    /**
     * Supplies the get()-style providers and is passed to the static provideVideoFileHelper call.
     * It is final, so it is set once in the constructor.
     */
    public final AppComponent2 singletonComponent;
    /**
     * Supplies the host activity object, the create... factory methods and the view-model factory,
     * and is the same for every fragment injected through this instance.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * The parameter names differ from the fields they fill: the second argument is stored as
     * activityComponent. Neither argument is null-checked, so a null parent fails only when an
     * inject method first dereferences it.
     */
    public FragmentComponentImpl(AppComponent2 singletonCImpl, ActivityComponentImpl activityRetainedCImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityComponent = activityRetainedCImpl;
    }

    @Override
    public final void injectSelravoTvPageHomeFragment(SelravoTvPageHomeFragment fragment) {
        // Both values come from singleton-component providers, so this fragment receives whatever
        // those holders return rather than objects built for it.
        fragment.dataSourceFactoryHolder = this.singletonComponent.videoCacheHelperHolder.get();
        fragment.sharedPrefHelper = this.singletonComponent.prefs.get();
    }

    @Override
    public final void injectGamesFragment(GamesFragment fragment) {
        // Each call creates a new GameDetailsViewModel, so GamesFragment,
        // ShareGameLinkBottomSheetFragment and FriendsGamesBottomSheetFragment each hold their own
        // instance in gameAnalytics.
        fragment.gameAnalytics = new GameDetailsViewModel();
    }

    @Override
    public final void injectFriendsGameNotificationDialog(FriendsGameNotificationDialog dialog) {
        dialog.friendsAnalytics = new AnalyticsTracker3();
    }

    @Override
    public final void injectFriendsFragment(FriendsFragment fragment) {
        // The handler is built from the activity held by the activity component, which ties it to
        // the activity that hosts this fragment. InviteFriendBottomSheetFragment gets a separate
        // handler over the same activity.
        fragment.shareInviteButtonHandler = new ShareInviteButtonHandler(this.activityComponent.activity);
        fragment.friendsAnalytics = new AnalyticsTracker3();
        // FriendsHelper takes a context from the singleton component's context module and a
        // scheduler helper that the activity component creates on this call.
        fragment.friendsHelper = new FriendsHelper(ContextHolder.provideContext(this.singletonComponent.contextModule), this.activityComponent.createSchedulerHelper());
    }

    @Override
    public final void injectTermsAndConditionBottomSheet(TermsAndConditionBottomSheet fragment) {
        // Each referral screen (terms, pending, send and successful) receives its own new
        // ChatMessageBinder in referAndEarnAnalytics.
        fragment.referAndEarnAnalytics = new ChatMessageBinder();
    }

    @Override
    public final void injectPendingReferralFragment(PendingReferralFragment fragment) {
        fragment.referAndEarnAnalytics = new ChatMessageBinder();
    }

    @Override
    public final void injectShareGameLinkBottomSheetFragment(ShareGameLinkBottomSheetFragment fragment) {
        fragment.gameAnalytics = new GameDetailsViewModel();
    }

    @Override
    public final void injectFriendsGamesBottomSheetFragment(FriendsGamesBottomSheetFragment fragment) {
        fragment.gameAnalytics = new GameDetailsViewModel();
    }

    @Override
    public final void injectWatchFragment(WatchFragment fragment) {
        // All seven fields are filled from singleton-component providers. Field names and provider
        // names differ (for example, adsHelper receives apiService and exoPlayerInitHelper
        // receives feedRepository), so trace a type through the provider named on the right, not
        // through the field name.
        fragment.sharedPreferenceHelper = this.singletonComponent.prefs.get();
        fragment.adsHelper = this.singletonComponent.apiService.get();
        fragment.adButlerHelper = this.singletonComponent.sessionProvider.get();
        fragment.spUtils = this.singletonComponent.spUtils.get();
        fragment.exoPlayerInitHelper = this.singletonComponent.feedRepository.get();
        fragment.dataSourceFactoryHolder = this.singletonComponent.videoCacheHelperHolder.get();
        fragment.videoCacheHelper = this.singletonComponent.cacheDataSourceWrapper.get();
    }

    @Override
    public final void injectUserProfilesCloneFragment(UserProfilesCloneFragment fragment) {
        fragment.trackingHelper = this.singletonComponent.tokenManager.get();
        // This value comes from the static provideVideoFileHelper on AppComponent2, given the
        // singleton component, rather than from a provider field. UserProfilesFragment,
        // SelectMediaFragment and RewardsWebViewFragment each fill one field the same way.
        fragment.sessionManager = AppComponent2.provideVideoFileHelper(this.singletonComponent);
        fragment.creatorRepository = this.singletonComponent.spUtils.get();
        fragment.connectivityHelper = this.singletonComponent.prefs.get();
    }

    @Override
    public final void injectInviteSuggestedFriendsFragment(InviteSuggestedFriendsFragment fragment) {
        fragment.friendsAnalytics = new AnalyticsTracker3();
    }

    @Override
    public final void injectInviteFriendBottomSheetFragment(InviteFriendBottomSheetFragment fragment) {
        fragment.shareInviteButtonHandler = new ShareInviteButtonHandler(this.activityComponent.activity);
        fragment.friendsAnalytics = new AnalyticsTracker3();
    }

    @Override
    public final void injectChannelsFragment(ChannelsFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
        fragment.gameAnalytics = new GameDetailsViewModel();
        // appPreferences receives a new AnalyticsTracker3, the same type that the friends screens
        // take as friendsAnalytics.
        fragment.appPreferences = new AnalyticsTracker3();
        fragment.sharedPreferenceHelper = this.singletonComponent.prefs.get();
        // prefs.get() is called a second time to build PendingFontStore, so whether
        // chatCountHandler wraps the same object as sharedPreferenceHelper depends on that
        // provider.
        fragment.chatCountHandler = new PendingFontStore(this.singletonComponent.prefs.get());
    }

    @Override
    public final void injectGenderSelectionFragment(GenderSelectionFragment genderSelectionFragment) {
        genderSelectionFragment.spUtils = this.singletonComponent.spUtils.get();
    }

    @Override
    public final void injectShopifyFragment(ShopifyFragment fragment) {
        fragment.prefs = this.singletonComponent.prefs.get();
    }

    @Override
    public final void injectLinksFragment(LinksFragment fragment) {
        // Like the other chat screens in this class, this one gets a GroupEventTracker created
        // fresh for this fragment.
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectSendReferralFragment(SendReferralFragment fragment) {
        fragment.referAndEarnAnalytics = new ChatMessageBinder();
    }

    @Override
    public final void injectJoinGroupBottomSheetFragment(JoinGroupBottomSheetFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectUserProfilesFragment(UserProfilesFragment fragment) {
        // Three sources are mixed here: photoUploader comes from the static helper, userRepository
        // and analyticsTracker come from singleton providers, and imageLoader is a new
        // ChatMessageBinder.
        fragment.photoUploader = AppComponent2.provideVideoFileHelper(this.singletonComponent);
        fragment.userRepository = this.singletonComponent.tokenManager.get();
        fragment.analyticsTracker = this.singletonComponent.prefs.get();
        fragment.imageLoader = new ChatMessageBinder();
    }

    @Override
    public final void injectDocsFragment(DocsFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectVideoPreviewFragment(VideoPreviewFragment fragment) {
        fragment.sharedPreferenceHelper = this.singletonComponent.prefs.get();
    }

    @Override
    public final void injectAddAudioThumbnailFragment(AddAudioThumbnailFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectSuccessfulReferralFragment(SuccessfulReferralFragment fragment) {
        fragment.referAndEarnAnalytics = new ChatMessageBinder();
    }

    @Override
    public final void injectSuggestedFriendsFragment(SuggestedFriendsFragment suggestedFriendsFragment) {
        // No field is injected. The call only throws NullPointerException when the fragment is
        // null, unlike the empty targets further down, which accept null without complaint.
        Objects.requireNonNull(suggestedFriendsFragment);
    }

    @Override
    public final void injectChannelTypeBottomSheetFragment(ChannelTypeBottomSheetFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectLanguageBottomSheetDialog(LanguageBottomSheetDialog languageBottomSheetDialog) {
        // The activity component creates a new scheduler helper on each call; it is the same
        // factory that supplies FriendsHelper's second argument in injectFriendsFragment.
        languageBottomSheetDialog.analyticsTracker = this.activityComponent.createSchedulerHelper();
    }

    @Override
    public final void injectWatchContainerFragment(WatchContainerFragment fragment) {
        // This draws on the sessionProvider source, as WatchFragment's adButlerHelper does;
        // whether the two fragments hold one object depends on that provider.
        fragment.adButlerHelper = this.singletonComponent.sessionProvider.get();
    }

    @Override
    public final void injectChatMediaFragment(ChatMediaFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectInviteFriendsContactFragment(InviteFriendsContactFragment fragment) {
        fragment.friendsAnalytics = new AnalyticsTracker3();
    }

    @Override
    public final void injectSelectMediaFragment(SelectMediaFragment fragment) {
        // Both fields come from the singleton side: one from the static helper and one from the
        // prefs provider.
        fragment.mediaPathResolver = AppComponent2.provideVideoFileHelper(this.singletonComponent);
        fragment.sessionPreferences = this.singletonComponent.prefs.get();
    }

    @Override
    public final void injectInviteContactsFragment(InviteContactsFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectAdminSectionFragment(AdminSectionFragment fragment) {
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectGroupChatFragment(GroupChatFragment fragment) {
        // chatRepository is filled from the prefs provider, the same source that several other
        // targets here use for their preference fields.
        fragment.chatRepository = this.singletonComponent.prefs.get();
        fragment.chatAnalytics = new GroupEventTracker();
    }

    @Override
    public final void injectNotificationFragment(NotificationFragment fragment) {
        // A new NotificationAnalytics is created per injection, so no state carries over between
        // notification screens.
        fragment.notificationAnalytics = new NotificationAnalytics();
    }

    @Override
    public final void injectRewardsWebViewFragment(RewardsWebViewFragment fragment) {
        // The tracker comes from the tokenManager provider and the settings come from the static
        // helper, both resolved through the singleton component.
        fragment.injectedTracker = this.singletonComponent.tokenManager.get();
        fragment.injectedSettings = AppComponent2.provideVideoFileHelper(this.singletonComponent);
    }

    /**
     * This is the largest target: fifteen fields drawn from all three sources. Four come from
     * activity-component factories (createChannelHelper, createAnalyticsHelper,
     * createLanguageHelper and createCoreHelper), two are built with new, and the rest come from
     * singleton providers.
     */
    @Override
    public final void injectSignUpBoardingBottomSheetFragment(SignUpBoardingBottomSheetFragment fragment) {
        fragment.onBoardingAnalytics = this.activityComponent.createChannelHelper();
        fragment.loginHelper = this.singletonComponent.userProfileSource.get();
        fragment.firebaseAnalyticsEvent = this.activityComponent.createAnalyticsHelper();
        fragment.googleAnalyticsHelper = this.singletonComponent.eventTracker.get();
        fragment.fireBaseAnalytics = this.singletonComponent.analyticsLogger.get();
        // analyticsLogger.get() is called a second time here and wrapped in LoginAnalytics, so
        // fireBaseAnalytics and the logger inside loginAnalytics are the same object only if that
        // provider returns one instance.
        fragment.loginAnalytics = new LoginAnalytics(this.singletonComponent.analyticsLogger.get());
        fragment.loginModuleRouter = new LoginModuleRouter();
        fragment.adsHelper = this.singletonComponent.apiService.get();
        fragment.adButlerHelper = this.singletonComponent.sessionProvider.get();
        fragment.socialMediaLoginUtils = this.singletonComponent.locationHelper.get();
        fragment.spUtils = this.singletonComponent.spUtils.get();
        fragment.profileManager = this.activityComponent.createLanguageHelper();
        fragment.sharedPreferenceHelper = this.singletonComponent.prefs.get();
        fragment.tokenManager = this.singletonComponent.tokenManager.get();
        fragment.apiUtils = this.activityComponent.createCoreHelper();
    }

    // Injection targets that need no dependencies.
    @Override
    public final void injectEmptySixteenth() {
    }

    /**
     * These methods take no parameter, so there is nothing to assign or check. The sixteen such
     * overrides differ only by name.
     */
    @Override
    public final void injectEmptyFirst() {
    }

    @Override
    public final void injectEmptySecond() {
    }

    @Override
    public final void injectEmptyThird() {
    }

    @Override
    public final void injectEmptyFourth() {
    }

    @Override
    public final void injectEmptyFifth() {
    }

    @Override
    public final void injectEmptySixth() {
    }

    @Override
    public final void injectEmptySeventh() {
    }

    @Override
    public final void injectEmptyEighth() {
    }

    /**
     * This delegates to the activity component instead of building a fragment-level factory, so
     * each call returns whatever viewModelFactory() returns there.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.viewModelFactory();
    }

    @Override
    public final void injectEmptyNinth() {
    }

    @Override
    public final void injectEmptyTenth() {
    }

    @Override
    public final void injectEmptyEleventh() {
    }

    @Override
    public final void injectEmptyTwelfth() {
    }

    @Override
    public final void injectEmptyThirteenth() {
    }

    @Override
    public final void injectEmptyFourteenth() {
    }

    @Override
    public final void injectEmptyFifteenth() {
    }

    /**
     * These five named targets take their fragment but neither set anything nor check it, so
     * passing null does not fail here.
     */
    @Override
    public final void injectCastBottomSheetFragment(CastBottomSheetFragment castBottomSheetFragment) {
    }

    @Override
    public final void injectDiscoverFragment(DiscoverFragment discoverFragment) {
    }

    @Override
    public final void injectRatingsFragment(RatingsFragment ratingsFragment) {
    }

    @Override
    public final void injectSelravoTvEpisodesBottomSheetFragment(SelravoTvEpisodesBottomSheetFragment selravoTvEpisodesBottomSheetFragment) {
    }

    /**
     * This is the last override. A dependency added for UserProfileTabsFragment would be assigned
     * here from one of the three sources used above.
     */
    @Override
    public final void injectUserProfileTabsFragment(UserProfileTabsFragment userProfileTabsFragment) {
    }
}
