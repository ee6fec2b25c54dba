/*
 * Implements the activity-level dependency component. It holds the singleton component, the
 * activity-retained component and the host Activity, and fills the fields of each supported screen
 * or handler when that target's inject method is called. Values come from three sources: provider
 * lookups on the singleton component, static factory methods on the singleton or retained
 * components, and objects built here with new, which gives every injection its own analytics or
 * helper instance. The create methods assemble composite helpers from singleton parts and are
 * shared by several inject methods, while the component also builds the ViewModel factory wiring
 * and child screen components with itself as their parent.
 */
package obfuscated;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.activity.ApplyImageFilter;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.activity.ShopifyContainerActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;
import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.revamp.activity.one.GSBrowserActivity;
import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;
import app.lanravo.revamp.activity.upload.UploadActivity;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.features.discover.DiscoverVM_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.revamp.features.ratingsfeedback.RatingsVM_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.chat.media.ChatMediaActivity;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity;
import app.lanravo.scene.chat.thread.ChatThreadActivity;
import app.lanravo.scene.exitAds.ExitAdsActivity;
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;
import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;
import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.friends.GameFriendsActivity;
import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;
import app.lanravo.scene.games.matchresult.MatchResultActivity;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;
import app.lanravo.scene.games.over.GameOverActivity;
import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity;
import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity;
import app.lanravo.scene.rewards.RewardsWebViewActivity;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;
import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.ui.activities.PostShareActivity;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.ui.activities.TalePhotoEditorActivity;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.handshake.onboarding.OnboardingHandshakeApi;
import app.selravo.login.features.language.LanguageActivity;
import app.selravo.login.features.login.LoginActivity;
import app.selravo.onboarding.OnBoardingBaseActivity;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Objects;

/**
 * Both component references are dereferenced by nearly every method, so they must be non-null
 * before any inject, create or factory method here runs.
 */
public final class ActivityCImpl extends ActivityC {
    /**
     * Source of application-wide providers and static factories; most inject methods read their
     * values from it.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * Read only by the contact manager factory, the ViewModel factory and child component
     * creation.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The host Activity. Inside inject methods it is reached as this.activity, because their
     * parameter, also named activity, shadows this field; ShareInviteButtonHandler and
     * AppUpdatePrompt are built with it.
     */
    public final Activity activity;
    /**
     * Alias of this, handed to child components built by createComponent so they keep a reference
     * to this activity component.
     */
    public final ActivityCImpl selfRef = this;

    /**
     * Stores the three references without checks. A null singleton component would surface later
     * as a NullPointerException in whichever method first reads a provider.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
    }

    /**
     * Onboarding base screen: the drop-off observer is built by createSessionHelper, the session
     * utilities come from a singleton provider, and the analytics helper and router are
     * constructed here, so two onboarding screens never share those last two objects.
     */
    @Override
    public final void inject(OnBoardingBaseActivity activity) {
        activity.dropOffObserverHelper = createSessionHelper();
        activity.spUtils = singletonCImpl.spUtilsProvider.get();
        activity.moEAnalyticsHelper = new MoEAnalyticsHelper();
        activity.onboardingModuleRouter = new OnboardingModuleRouter();
    }

    /**
     * The caption screen needs only a tracker; a new ChatAnalytics is constructed on every
     * injection rather than taken from a provider.
     */
    @Override
    public final void injectAddCaptionActivity(AddCaptionActivity activity) {
        activity.groupEventTracker = new ChatAnalytics();
    }

    /**
     * Gives this game screen a new GameAnalytics and reads no singleton state.
     */
    @Override
    public final void injectNoPlayerFoundActivity(NoPlayerFoundActivity activity) {
        activity.gameEventTracker = new GameAnalytics();
    }

    /**
     * Same pattern as the other chat screens: one freshly built ChatAnalytics.
     */
    @Override
    public final void injectChatMediaActivity(ChatMediaActivity activity) {
        activity.chatAnalytics = new ChatAnalytics();
    }

    /**
     * The video file helper is obtained by calling the static
     * SingletonCImpl.provideVideoFileHelper with the singleton component as argument rather than
     * through a provider; the tracker is built fresh.
     */
    @Override
    public final void inject(EnterChannelPropertyActivity activity) {
        activity.videoFileHelper = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
        activity.groupEventTracker = new ChatAnalytics();
    }

    /**
     * Quit confirmation dialog screen gets its own GameAnalytics instance.
     */
    @Override
    public final void injectQuitGameConfirmationActivity(QuitGameConfirmationActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * The filter screen's single dependency is the video file helper, from the same static factory
     * used by several upload and editing screens.
     */
    @Override
    public final void inject(ApplyFilterActivity activity) {
        activity.injectedDependency = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * The preview screen's dependency field receives a new ChatAnalytics.
     */
    @Override
    public final void injectPrivateGroupPreviewActivity(PrivateGroupPreviewActivity activity) {
        activity.dependency = new ChatAnalytics();
    }

    /**
     * Profile editor: logger, preferences and token manager come from singleton providers, with
     * the token manager stored as localStore; the image uploader field takes the video file helper
     * from the static factory.
     */
    @Override
    public final void inject(EditProfileActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.imageUploader = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
        activity.localStore = singletonCImpl.tokenManagerProvider.get();
    }

    /**
     * The invite button handler is bound to this component's Activity through this.activity, not
     * to the injected parameter.
     */
    @Override
    public final void injectFriendsSocialInviteActivity(FriendsSocialInviteActivity activity) {
        activity.shareInviteButtonHandler = new ShareInviteButtonHandler(this.activity);
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Contact invite screen for games gets a new GameAnalytics.
     */
    @Override
    public final void injectGameInviteContactActivity(GameInviteContactActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * The trimming screen needs only the video file helper.
     */
    @Override
    public final void inject(TrimCutActivity activity) {
        activity.videoFileHelper = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * All three fields come from singleton providers. The ad helper provider also supplies
     * HomeGenericActivity.adsManager, and the volley helper provider also feeds the chat screens'
     * dataSourceFactoryHolder.
     */
    @Override
    public final void injectExitAdsActivity(ExitAdsActivity activity) {
        activity.adButlerHelper = singletonCImpl.adgearHelperProvider.get();
        activity.dataSourceFactoryHolder = singletonCImpl.volleyServiceHelperProvider.get();
        activity.dataSourceFactory = singletonCImpl.dataSourceFactoryProvider.get();
    }

    /**
     * Browser screen gets the logger and preferences pair that many screens below also receive.
     */
    @Override
    public final void inject(GSBrowserActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Contacts invite step gets a new FriendsAnalytics per injection.
     */
    @Override
    public final void injectFriendsInviteContactsActivity(FriendsInviteContactsActivity activity) {
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Contact sync step gets a new FriendsAnalytics per injection.
     */
    @Override
    public final void injectSyncContactsActivity(SyncContactsActivity activity) {
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Logger, preferences and token manager all come from singleton providers.
     */
    @Override
    public final void inject(ShopifyContainerActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.tokenManager = singletonCImpl.tokenManagerProvider.get();
        SharedPreferenceHelper sharedPreferenceHelper = singletonCImpl.prefsProvider.get();
    }

    /**
     * File operations helper from the static video-file factory plus a new ChatAnalytics.
     */
    @Override
    public final void injectChannelDetailsActivity(ChannelDetailsActivity activity) {
        activity.fileOperationsHelper = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
        activity.chatAnalytics = new ChatAnalytics();
    }

    /**
     * The data-source holder comes from the volley helper provider, the same provider read by
     * ChatThreadActivity and ExitAdsActivity.
     */
    @Override
    public final void injectMessageListActivity(MessageListActivity activity) {
        activity.dataSourceFactoryHolder = singletonCImpl.volleyServiceHelperProvider.get();
        activity.chatAnalytics = new ChatAnalytics();
    }

    /**
     * Generic container screen: most fields come from singleton providers, while the handshake
     * helper and core helper are assembled by createOnboardHandshakeHelper and createCoreHelper on
     * every injection. The prefs provider is read twice, once for prefs and once for
     * sharedPreferenceHelper.
     */
    @Override
    public final void inject(GenericActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.tokenManager = singletonCImpl.tokenManagerProvider.get();
        activity.onboardHandshakeHelper = createOnboardHandshakeHelper();
        // handshakeHelper is filled from the player-helper provider, which DeepLinkHandler also
        // reads for loadingState.
        activity.handshakeHelper = singletonCImpl.playerHelperProvider.get();
        activity.sharedPreferenceHelper = singletonCImpl.prefsProvider.get();
        // deeplinkManager is filled from the network-checker provider; the same provider fills
        // HomeGenericActivity.deepLinkHandler.
        activity.deeplinkManager = singletonCImpl.networkCheckerProvider.get();
        activity.spUtils = singletonCImpl.spUtilsProvider.get();
        activity.coreHelper = createCoreHelper();

        BaseContextInitializer remoteConfig = singletonCImpl.remoteConfigProvider.get();
    }

    /**
     * The home screen has the largest injection set. Four fields are built here: a MessageRepo
     * from preferences and the API service, an AppUpdatePrompt tied to this component's Activity,
     * a CoreHelper via createCoreHelper and a SyncContactsController via createSchedulerHelper;
     * the rest come from providers or the static file factory.
     */
    @Override
    public final void injectHomeGenericActivity(HomeGenericActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.userRepository = singletonCImpl.tokenManagerProvider.get();
        // A new MessageRepo per injection, wrapping the preferences provider's value and the API
        // service from ApiServiceProvider.
        activity.selravoDataStore = new MessageRepo(singletonCImpl.prefsProvider.get(), ApiServiceProvider.provideApiService());
        activity.chatAnalytics = new ChatAnalytics();
        activity.uploadRepository = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
        activity.sharedPreferenceHelper = singletonCImpl.prefsProvider.get();
        // Uses this.activity, so the prompt is bound to the component's Activity; it also takes
        // its own preferences lookup.
        activity.appUpdateHelper = new AppUpdatePrompt(this.activity, singletonCImpl.prefsProvider.get());
        activity.exitAdsManager = singletonCImpl.exitAdsManagerProvider.get();
        activity.adsManager = singletonCImpl.adgearHelperProvider.get();
        activity.clientPostManager = createCoreHelper();
        activity.spUtils = singletonCImpl.spUtilsProvider.get();
        // sessionHelper receives the contacts sync controller built by createSchedulerHelper.
        activity.sessionHelper = createSchedulerHelper();
        activity.deepLinkHandler = singletonCImpl.networkCheckerProvider.get();
    }

    /**
     * Search screen receives only the logger and preferences.
     */
    @Override
    public final void injectSearchActivity(SearchActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Builds the object Hilt uses to decide which ViewModels in this activity come from the
     * generated factory. It resolves the Application from the singleton component's context, fails
     * fast if none is found, then pairs it with the set of injectable ViewModel class names and a
     * new ViewModelFactoryImpl. Each call builds a fresh set and factory; nothing is cached on
     * this component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A null result is rejected on the next line with a NullPointerException carrying the
        // standard provides-method message, so no factory is built without an Application.
        Application application = ApplicationFinder.findApplication(singletonCImpl.contextModule.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

        // Keys are fully qualified ViewModel class names; a ViewModel whose name is absent here is
        // not created through the Hilt factory. Some keys come from generated KeyModule provide()
        // calls instead of literals, and both forms must give the exact class name. ImmutableSet
        // keeps insertion order and drops duplicates.
        ImmutableSet<String> viewModelClasses = ImmutableSet.of(
                "app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel",
                "app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel",
                "app.selravo.onboarding.age.AgeSelectionViewModel",
                "app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel",
                "app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel",
                "app.lanravo.scene.chat.media.ChatMediaViewModel",
                "app.lanravo.scene.chat.thread.ChatThreadViewModel",
                "app.lanravo.scene.comment.CommentBottomSheetViewModel",
                "app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel",
                "app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel",
                DiscoverVM_HiltModules_KeyModule_ProvideFactory.provide(),
                "app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel",
                "app.lanravo.scene.exitAds.ExitAdsViewModel",
                "app.lanravo.scene.chat.filehelper.FileViewModel",
                FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory.provide(),
                "app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel",
                "app.lanravo.scene.friends.FriendsViewModel",
                "app.lanravo.scene.games.play.GamePlayViewModel",
                "app.lanravo.scene.games.list.GamesViewModel",
                "app.selravo.onboarding.gender.GenderSelectionViewModel",
                "app.lanravo.scene.chat.groups.GroupChatViewModel",
                "app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel",
                "app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel",
                "app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel",
                "app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel",
                "app.lanravo.scene.rewards.invite.InviteLinkVm",
                "app.selravo.onboarding.language.LanguageSelectionViewModel",
                "app.selravo.login.features.language.LanguageVM",
                "app.lanravo.revamp.languageselection.LanguagesViewModel",
                "app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel",
                "app.lanravo.scene.games.matchresult.MatchResultViewModel",
                "app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel",
                "app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel",
                "app.lanravo.scene.notification.NotificationViewModel",
                "app.selravo.onboarding.category.OnboardingCategoryViewModel",
                "app.selravo.onboarding.contact.OnboardingContactViewModel",
                "app.lanravo.scene.chat.messagelist.OurContentListViewModel",
                "app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel",
                "app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewVM",
                RatingsVM_HiltModules_KeyModule_ProvideFactory.provide(),
                "app.lanravo.scene.referral.ReferAndEarnBaseViewModel",
                "app.lanravo.scene.rewards.icon.RewardsIconVm",
                "app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel",
                "app.selravo.login.features.signup.SignUpOnboardingViewModel",
                "app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel",
                "app.selravo.onboarding.quickFollow.TopCreatorsListViewModel",
                "app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm",
                "app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm",
                "app.lanravo.scene.trends.TrendingHashTagVM",
                "app.lanravo.scene.chat.UserAuthViewModel",
                UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                "app.lanravo.revamp.watch.vm.WatchVM"
        );

        // The factory holds the singleton and retained components, so ViewModels it creates can
        // take dependencies from both scopes.
        ViewModelFactoryImpl factory = new ViewModelFactoryImpl(singletonCImpl, activityRetainedCImpl);
        return new DefaultViewModelFactories.InternalFactoryFactory(application, viewModelClasses, factory);
    }

    /**
     * Referral screen gets a new ReferAndEarnAnalytics.
     */
    @Override
    public final void injectReferAndEarnBaseActivity(ReferAndEarnBaseActivity activity) {
        activity.referAndEarnAnalytics = new ReferAndEarnAnalytics();
    }

    /**
     * Game result screen within friends chat gets a new FriendsAnalytics.
     */
    @Override
    public final void inject(FriendsGameResultActivity activity) {
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Add-member options screen gets a new ChatAnalytics.
     */
    @Override
    public final void injectAddMembersOptionsActivity(AddMembersOptionsActivity activity) {
        activity.chatAnalytics = new ChatAnalytics();
    }

    /**
     * Chat analytics plus the volley-backed data-source holder, matching MessageListActivity.
     */
    @Override
    public final void injectChatThreadActivity(ChatThreadActivity activity) {
        activity.chatAnalytics = new ChatAnalytics();
        activity.dataSourceFactoryHolder = singletonCImpl.volleyServiceHelperProvider.get();
    }

    /**
     * Token manager from its provider and file helper from the static factory.
     */
    @Override
    public final void inject(RewardsWebViewActivity activity) {
        activity.tokenManager = singletonCImpl.tokenManagerProvider.get();
        activity.fileOperationsHelper = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * Notification screen gets its own NotificationAnalytics instance.
     */
    @Override
    public final void injectNotificationActivity(NotificationActivity activity) {
        activity.notificationAnalytics = new NotificationAnalytics();
    }

    /**
     * Same field name and factory as ApplyFilterActivity; the target parameter here is named
     * filter.
     */
    @Override
    public final void injectApplyImageFilter(ApplyImageFilter filter) {
        filter.injectedDependency = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * Game link sharing screen gets a new GameAnalytics.
     */
    @Override
    public final void injectShareGameLinkActivity(ShareGameLinkActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Game over screen gets a new GameAnalytics.
     */
    @Override
    public final void injectGameOverActivity(GameOverActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * The share screen's fileStorage is the video file helper.
     */
    @Override
    public final void inject(PostShareActivity activity) {
        activity.fileStorage = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * One-to-one chat screen gets a new FriendsAnalytics.
     */
    @Override
    public final void inject(OneToOneMessageListActivity activity) {
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Browser screen: logger and preferences only.
     */
    @Override
    public final void injectBrowserActivity(BrowserActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Add-members screen gets a new ChatAnalytics.
     */
    @Override
    public final void injectAddMembersActivity(AddMembersActivity activity) {
        activity.chatAnalytics = new ChatAnalytics();
    }

    /**
     * Match result screen gets a new GameAnalytics.
     */
    @Override
    public final void injectMatchResultActivity(MatchResultActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Thumbnail uploader: logger, preferences and the video file helper, stored as imageFileSaver.
     */
    @Override
    public final void injectUploadThumbnail(UploadThumbnail thumbnail) {
        thumbnail.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        thumbnail.prefs = singletonCImpl.prefsProvider.get();
        thumbnail.imageFileSaver = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * The contact manager is the only field across these inject methods taken from the
     * activity-retained component, through its static provideContactManager factory.
     */
    @Override
    public final void injectInviteFriendsActivity(InviteFriendsActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.contactManager = ActivityRetainedCImpl.provideContactManager(activityRetainedCImpl);
    }

    /**
     * Game details screen gets a new GameAnalytics.
     */
    @Override
    public final void inject(GameDetailsActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Token manager from its provider, a newly built onboarding handshake helper, and the
     * player-helper provider's value stored as loadingState.
     */
    @Override
    public final void injectDeepLinkHandler(DeepLinkHandler handler) {
        handler.tokenManager = singletonCImpl.tokenManagerProvider.get();
        handler.onboardHandshakeHelper = createOnboardHandshakeHelper();
        handler.loadingState = singletonCImpl.playerHelperProvider.get();
    }

    /**
     * Builds a CoreHelper from the application context held by the singleton context module, the
     * session utilities, the context helper factory and the analytics logger. Nothing is cached,
     * so GenericActivity and HomeGenericActivity each get their own instance.
     */
    public final CoreHelper createCoreHelper() {
        Context providedContext = ContextHolder.provideContext(singletonCImpl.contextModule);
        return new CoreHelper(providedContext, singletonCImpl.spUtilsProvider.get(),
                SingletonCImpl.provideContextHelper(singletonCImpl), singletonCImpl.analyticsLoggerProvider.get());
    }

    /**
     * Recording screen needs only the video file helper, stored as storageHelper.
     */
    @Override
    public final void injectRecordedActivity(RecordedActivity activity) {
        activity.storageHelper = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * Each call creates a DropOffObserverHelper with its own new DropOffTracker, while the logger
     * and session utilities come from singleton providers; OnBoardingBaseActivity and
     * LanguageActivity use it.
     */
    public final DropOffObserverHelper createSessionHelper() {
        return new DropOffObserverHelper(
                singletonCImpl.analyticsLoggerProvider.get(),
                singletonCImpl.spUtilsProvider.get(),
                new DropOffTracker()
        );
    }

    /**
     * Photo editor gets the video file helper as storageProvider.
     */
    @Override
    public final void injectTalePhotoEditorActivity(TalePhotoEditorActivity activity) {
        activity.storageProvider = SingletonCImpl.provideVideoFileHelper(singletonCImpl);
    }

    /**
     * Assembles the event logger used by LanguageActivity from the application context, the
     * FirebaseAnalytics provider, the logger provider and the event-tracker provider, passed in
     * that constructor order.
     */
    public final AnalyticsEventLogger createAnalyticsHelper() {
        Context providedContext = ContextHolder.provideContext(singletonCImpl.contextModule);
        FirebaseAnalytics firebaseAnalytics = singletonCImpl.firebaseAnalyticsProvider.get();
        SessionUtils spUtils = singletonCImpl.spUtilsProvider.get();
        AnalyticsHelper logger = singletonCImpl.provideLoggerProvider.get();
        // The event-tracker provider also fills LanguageActivity.googleAnalyticsHelper directly,
        // so that screen reaches it through two fields.
        AnalyticsTracker eventTracker = singletonCImpl.getEventTrackerProvider.get();

        return new AnalyticsEventLogger(
                providedContext,
                firebaseAnalytics,
                logger,
                eventTracker
        );
    }

    /**
     * Game friends screen gets a new GameAnalytics.
     */
    @Override
    public final void injectGameFriendsActivity(GameFriendsActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Wraps a new FriendsLandingVernacularsFetcher, built from the API service and the preferences
     * provider's value, in a SyncContactsController; HomeGenericActivity stores it as
     * sessionHelper.
     */
    public final SyncContactsController createSchedulerHelper() {
        return new SyncContactsController(
                new FriendsLandingVernacularsFetcher(
                        ApiServiceProvider.provideApiService(),
                        singletonCImpl.prefsProvider.get()
                )
        );
    }

    /**
     * The language screen calls four create methods, createAnalyticsHelper, createLanguageHelper,
     * createSessionHelper and createChannelHelper, so each injection builds four helpers plus a
     * new analytics helper and a new LoginModuleRouter.
     */
    @Override
    public final void injectLanguageActivity(LanguageActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
        activity.sharedPreferenceHelper = singletonCImpl.prefsProvider.get();
        activity.firebaseAnalyticsEvent = createAnalyticsHelper();
        activity.profileManager = createLanguageHelper();
        // Filled from the same logger provider as analyticsLogger above.
        activity.fireBaseAnalytics = singletonCImpl.analyticsLoggerProvider.get();
        activity.gsonUtils = singletonCImpl.gsonUtilsProvider.get();
        activity.spUtils = singletonCImpl.spUtilsProvider.get();
        activity.dropOffObserverHelper = createSessionHelper();
        activity.moEAnalyticsHelper = new MoEAnalyticsHelper();
        activity.onBoardingAnalytics = createChannelHelper();
        activity.googleAnalyticsHelper = singletonCImpl.getEventTrackerProvider.get();
        // socialMediaLoginUtils is filled from the location-helper provider.
        activity.socialMediaLoginUtils = singletonCImpl.locationHelperProvider.get();
        activity.loginModuleRouter = new LoginModuleRouter();
    }

    /**
     * OnboardingAnalytics built from the application context, analytics logger and session
     * utilities; LanguageActivity stores it as onBoardingAnalytics.
     */
    public final OnboardingAnalytics createChannelHelper() {
        return new OnboardingAnalytics(
                ContextHolder.provideContext(singletonCImpl.contextModule),
                singletonCImpl.analyticsLoggerProvider.get(),
                singletonCImpl.spUtilsProvider.get()
        );
    }

    /**
     * Full-page screen receives only the logger and preferences.
     */
    @Override
    public final void injectActivity(GenericFullPageActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Builds an onboarding handshake helper from app settings, session utilities, the JSON mapper
     * and a Retrofit implementation of OnboardingHandshakeApi. The Retrofit instance comes from
     * RetrofitHelper.provideRetrofit on the application module on each invocation, and a null API
     * aborts with NullPointerException before the helper is constructed. GenericActivity and
     * DeepLinkHandler each call it during injection.
     */
    public final OnboardHandshakeHelper createOnboardHandshakeHelper() {
        OnboardHandshakeHelper.Companion companion = OnboardHandshakeHelper.Companion;
        HandshakePrefs appSettings = singletonCImpl.appSettingsProvider.get();
        SessionUtils spUtils = singletonCImpl.spUtilsProvider.get();
        JsonMapper gson = singletonCImpl.gsonProvider.get();
        OnboardingHandshakeApi api = RetrofitHelper.provideRetrofit(singletonCImpl.applicationModule).create(OnboardingHandshakeApi.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");

        return new OnboardHandshakeHelper(appSettings, spUtils, gson, api);
    }

    /**
     * Saved items screen receives only the logger and preferences.
     */
    @Override
    public final void inject(SavedActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * UserProfileFetcher from the application context, session utilities and JSON utilities;
     * LanguageActivity stores it as profileManager.
     */
    public final UserProfileFetcher createLanguageHelper() {
        return new UserProfileFetcher(
                ContextHolder.provideContext(singletonCImpl.contextModule),
                singletonCImpl.spUtilsProvider.get(),
                singletonCImpl.gsonUtilsProvider.get()
        );
    }

    /**
     * Login screen receives only the logger and preferences.
     */
    @Override
    public final void injectLoginActivity(LoginActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Suggested friends step gets a new FriendsAnalytics.
     */
    @Override
    public final void inject(FriendsAddSuggestedFriendsActivity activity) {
        activity.friendsAnalytics = new FriendsAnalytics();
    }

    /**
     * Create screen receives only the logger and preferences.
     */
    @Override
    public final void injectCreateGenericActivity(CreateGenericActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Player count screen gets a new GameAnalytics.
     */
    @Override
    public final void injectSelectPlayersCountActivity(SelectPlayersCountActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Game play screen gets a new GameAnalytics.
     */
    @Override
    public final void injectGamePlayActivity(GamePlayActivity activity) {
        activity.gameAnalytics = new GameAnalytics();
    }

    /**
     * Upload screen receives only the logger and preferences.
     */
    @Override
    public final void injectUploadActivity(UploadActivity activity) {
        activity.analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
        activity.prefs = singletonCImpl.prefsProvider.get();
    }

    /**
     * Nothing to inject; the body is empty and the override only satisfies the base type's
     * declaration.
     */
    @Override
    public final void injectNoDependencies() {
    }

    /**
     * Empty override; no fields are set.
     */
    @Override
    public final void injectNoFields() {
    }

    /**
     * The play-with-options screen receives no fields from this component.
     */
    @Override
    public final void injectActivity(PlayWithOptionsActivity activity) {
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void injectNothing() {
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void skipInjection() {
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void emptyInjection() {
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void noOpInjection() {
    }

    /**
     * Creates a child component for screens within this activity, passing the singleton and
     * retained components along with selfRef so the child reaches all three scopes.
     */
    @Override
    public final ScreenComponentBuilder createComponent() {
        return new ScreenComponents(singletonCImpl, activityRetainedCImpl, selfRef);
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void injectNone() {
    }

    /**
     * Empty override with no effect.
     */
    @Override
    public final void ignoreInjection() {
    }
}
