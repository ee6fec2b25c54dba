/*
 * Builds the app's object graph for Hilt and hands objects out to the application, receivers,
 * services, activities, fragments and view models. One singleton component holds the process-wide
 * objects, and nested retained, view-model, activity and fragment components draw on it.
 * Singletons are made on first use in one of two ways: through DoubleCheck-wrapped lambdas, or
 * through volatile slots that start as a MemoizedSentinel and are replaced under a lock, with
 * reentrantCheck catching a value built twice through a cycle. The ExoPlayer objects form a chain
 * from the bandwidth meter through the data source factories and cache to the downloader helper
 * and the media source factories. View models are looked up by class-name key: each key maps to a
 * SwitchingProvider whose numeric id selects one constructor call, and the activity component
 * publishes the matching key set. The three modules must be passed to the constructor before any
 * provider runs, because the providers read them only when called.
 */
package app.lanravo.revamp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import app.lanravo.revamp.activity.one.GSBrowserActivity;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.login.features.language.LanguageActivity;
import app.selravo.login.features.login.LoginActivity;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import com.facebook.appevents.AppEventsLogger;
import obfuscated.AnalyticsEventLogger;
import obfuscated.AnalyticsTracker;
import obfuscated.AnalyticsTracker2;
import obfuscated.ActivityScope;
import obfuscated.DropOffObserverHelper;
import obfuscated.LoginAnalytics;
import obfuscated.LoginModuleRouter;
import obfuscated.MoEAnalyticsHelper;
import obfuscated.NetworkInfo2;
import obfuscated.OnboardingAnalytics;
import obfuscated.OnboardingState;
import obfuscated.UserProfileFetcher;
import app.lanravo.scene.games.over.GameOverActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import obfuscated.GameEventTracker;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel;
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel;
import obfuscated.ContactsRepository;
import app.lanravo.revamp.activity.ApplyImageFilter;
import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment;
import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.revamp.db.data.AppDatabase;
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm;
import app.lanravo.revamp.watch.vm.WatchVM;
import obfuscated.FeedCache;
import obfuscated.TrailDao;
import obfuscated.TvPageApi;
import obfuscated.SessionCacheFlow;
import obfuscated.SessionCacheProvider;
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm;
import obfuscated.WatchRepository;
import app.lanravo.scene.games.play.GamePlayViewModel;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel;
import obfuscated.GameApi;
import obfuscated.GameApiClient;
import obfuscated.GameScoreRepository;
import obfuscated.GroupChatRepository;
import obfuscated.ChatRepository4;
import obfuscated.InviteFriendsDetailsRepository;
import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.matchresult.MatchResultActivity;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;
import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.ui.activities.TalePhotoEditorActivity;
import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.fragment.SelravoCommentsFragment;
import app.selravo.login.features.language.LanguageVM;
import app.selravo.login.features.signup.SignUpOnboardingViewModel;
import app.selravo.onboarding.age.AgeSelectionViewModel;
import app.selravo.onboarding.contact.OnboardingContactViewModel;
import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel;
import obfuscated.ApiHolder;
import obfuscated.ContactSyncAnalytics;
import obfuscated.ContactSyncRepository;
import obfuscated.DataMatrixWriter;
import obfuscated.EmulatorDetector;
import obfuscated.FetchRepository;
import obfuscated.GenderSelectionRepositoryImpl;
import obfuscated.LanguageSelectionRepo;
import obfuscated.OnboardingApi;
import obfuscated.SafeResultFetcher;
import obfuscated.TopCreatorsRepo;
import obfuscated.UserInfoRepository;
import app.lanravo.revamp.features.discover.DiscoverRepo;
import app.lanravo.revamp.features.discover.DiscoverVM;
import app.lanravo.revamp.features.discover.DiscoverVM_HiltModules;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileRepositoryFactory;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel_HiltModules;
import app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel;
import app.lanravo.scene.games.matchresult.MatchResultViewModel;
import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel;
import app.lanravo.scene.notification.NotificationViewModel;
import app.lanravo.scene.rewards.invite.InviteLinkVm;
import obfuscated.GameRepository;
import obfuscated.HealthMilestoneApi;
import obfuscated.InviteLinkRepo;
import obfuscated.InviteSmsApi;
import obfuscated.NotificationApi;
import obfuscated.NotificationViewModel2;
import obfuscated.PostLikesRepository;
import obfuscated.ReferralApi;
import obfuscated.SharedPreferencesHolder;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesDBHelperFactory;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileApiServiceFactory;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory;
import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel_HiltModules;
import app.lanravo.revamp.languageselection.LanguagesViewModel;
import app.lanravo.scene.exitAds.ExitAdsViewModel;
import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.lanravo.scene.trends.TrendingHashTagVM;
import obfuscated.ApiCacheStrategy;
import obfuscated.ChannelPropertySource;
import obfuscated.InviteRepository;
import obfuscated.LanguagesRepo;
import obfuscated.ReferAndEarnApiService;
import obfuscated.TrendingHashtagsRepository;
import obfuscated.ViewModelScope;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.ShopifyContainerActivity;
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;
import app.lanravo.revamp.activity.share.TrailShareActivity;
import app.lanravo.scene.rewards.RewardsWebViewActivity;
import app.lanravo.ui.activities.PostShareActivity;
import obfuscated.ContactManager;
import app.lanravo.revamp.activity.language.LanguageRepo;
import app.lanravo.revamp.db.data.AnalyticsDao;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.di.AppModule;
import app.lanravo.revamp.di.CommentsActivityModule;
import app.lanravo.revamp.domain.AddAnalyticsUseCase;
import app.lanravo.revamp.domain.GetAnalyticsUseCase;
import app.lanravo.revamp.domain.LocalAnalyticsRepository;
import app.lanravo.revamp.domain.RemoteAnalyticsRepository;
import app.lanravo.revamp.domain.SyncAnalyticsUseCase;
import app.lanravo.revamp.domain.presentation.AnalyticsViewModelFactory;
import app.lanravo.revamp.exoplayer.DataSourceFactoryHolder;
import app.lanravo.revamp.exoplayer.ExoPlayerInitHelper;
import app.lanravo.revamp.exoplayer.ExoPlayerModule;
import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment;
import app.lanravo.revamp.features.ratingsfeedback.RatingsVM;
import app.lanravo.revamp.features.ratingsfeedback.RatingsVM_HiltModules;
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment;
import app.lanravo.revamp.fragment.ShopifyFragment;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.rest.LicenseAPI;
import app.lanravo.revamp.model.rest.OnboardingApiService;
import app.lanravo.revamp.moengage.CustomPushListener;
import app.lanravo.revamp.moengage.CustomFcmService;
import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.receiver.DailyNotificationReceiver;
import app.lanravo.revamp.receiver.DropOffAlarmReceiver;
import app.lanravo.revamp.watch.model.HandshakeData;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.util.VideoCacheHelper;
import app.lanravo.scene.comment.CommentBottomSheetFragment;
import app.lanravo.scene.comment.CommentBottomSheetViewModel;
import app.lanravo.scene.comment.CommentBottomSheetViewModel_HiltModules;
import app.lanravo.scene.comment.CommentModule;
import app.lanravo.scene.comment.repo.CommentRepository;
import app.lanravo.scene.comment.repo.CommentSessionCache;
import app.lanravo.scene.comment.repo.CommentsApiService;
import app.lanravo.scene.exitAds.ExitAdsActivity;
import app.lanravo.scene.onboarding.OnBoardingBaseActivity;
import app.lanravo.scene.notification.NotificationFragment;
import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;
import app.lanravo.scene.rewards.RewardsWebViewFragment;
import app.lanravo.scene.trends.TrendingHashTagActivity;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity;
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment;
import app.lanravo.scene.referral.sendReferral.SendReferralFragment;
import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment;
import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet;
import app.selravo.onboarding.quickFollow.TopCreatorsListFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.onboarding.OnboardingModule;
import app.lanravo.scene.onboarding.category.OnboardingCategoryFragment;
import app.lanravo.scene.onboarding.category.OnboardingCategoryRepository;
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel;
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel_HiltModules;
import app.lanravo.scene.onboarding.gender.GenderSelectionFragment;
import app.lanravo.scene.onboarding.gender.GenderSelectionRepository;
import app.lanravo.scene.onboarding.gender.GenderSelectionViewModel;
import app.lanravo.scene.onboarding.gender.GenderSelectionViewModel_HiltModules;
import app.lanravo.scene.onboarding.language.LanguageSelectionFragment;
import app.lanravo.scene.onboarding.language.LanguageSelectionRepository;
import app.lanravo.scene.onboarding.language.LanguageSelectionViewModel;
import app.lanravo.scene.onboarding.language.LanguageSelectionViewModel_HiltModules;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.handshake.onboarding.OnboardingHandshakeApi;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;

import obfuscated.AdButlerCache;
import obfuscated.AdButlerService;
import obfuscated.AdInventory;
import obfuscated.AdsTracker;
import obfuscated.AnalyticsLogger2;
import obfuscated.AppDataStore;
import obfuscated.AppUpdateHelper;
import obfuscated.ApiUtils;
import obfuscated.ChatApi;
import obfuscated.ClientPostManager;
import obfuscated.AppContextHolder;
import obfuscated.DeepLinkHandler2;
import obfuscated.DeepLinkManager;
import obfuscated.DefaultHandshakeListener;
import obfuscated.EmojiDataSource;
import obfuscated.ExitAdsManager;
import obfuscated.FriendsLandingVernacularsFetcher;
import obfuscated.GroupEventTracker;
import obfuscated.AnalyticsTracker3;
import app.lanravo.revamp.model.rest.ApiClient;
import obfuscated.ChatMessageBinder;
import obfuscated.GameDetailsViewModel;
import obfuscated.NotificationAnalytics;
import obfuscated.PendingFontStore;
import obfuscated.ProfileRepository;
import obfuscated.ReferAndEarnAnalytics;
import obfuscated.ContentTrackingRepo;
import obfuscated.RewardsApi;
import obfuscated.UserSession;
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel;
import app.lanravo.revamp.model.rest.ContentTrackingApi;
import app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel;
import app.lanravo.scene.rewards.icon.RewardsIconVm;
import obfuscated.HandshakeApi;
import obfuscated.HandshakeConfig;
import obfuscated.HandshakePrefs;
import obfuscated.MediaFileManager;
import obfuscated.NetworkErrorInterceptor;
import obfuscated.NotificationHelper;
import obfuscated.PrefsTextStore;
import obfuscated.ProviderHolder;
import obfuscated.ScreenNavigator;
import obfuscated.SharedPreferenceHelper;
import obfuscated.SpUtils;
import obfuscated.SyncContactsController;
import obfuscated.TextStore;
import obfuscated.UploadRepository;
import obfuscated.UrlFetchApi;

/**
 * Warnings are suppressed because providers are held as raw Provider types and
 * SwitchingProvider.get casts every result to T without a check.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSelravo_HiltComponents_SingletonC extends Selravo_HiltComponents$SingletonC {
  // Each memoized slot starts as its own MemoizedSentinel object, and the accessor locks on that
  // object, so building one slot never blocks another slot. Once the real value has replaced the
  // sentinel, the instanceof test fails first and no lock is taken again. This slot holds the
  // player Cache built by cache().
  public volatile Object cache = new MemoizedSentinel();

  // Filled by defaultBandwidthMeter(). It is the root of the player chain, because both
  // transferListener() and bandwidthMeter() are derived from this one meter.
  public volatile Object defaultBandwidthMeter = new MemoizedSentinel();

  // Filled by transferListener() from the shared DefaultBandwidthMeter; dataSourceFactory() needs
  // it before it can be built.
  public volatile Object transferListener = new MemoizedSentinel();

  // Filled by dataSourceFactory(). This is the upstream, non-caching factory that the caching
  // factory and the extractor media source factory wrap.
  public volatile Object dataSourceFactory = new MemoizedSentinel();

  // Filled by cacheDataSourceFactory(), which combines the cache slot with the upstream data
  // source factory.
  public volatile Object cacheDataSourceFactory = new MemoizedSentinel();

  // Filled by downloaderConstructorHelper() from the cache and the caching data source factory;
  // VideoCacheHelper is built on top of it.
  public volatile Object downloaderConstructorHelper = new MemoizedSentinel();

  // Filled by bandwidthMeter(). It is a separate slot from defaultBandwidthMeter, yet it is
  // derived from that same meter object.
  public volatile Object bandwidthMeter = new MemoizedSentinel();

  // Filled by videoCacheHelper(). The same object reaches Selravo (lazily), the notification
  // helper (lazily), every CustomPushListener, WatchFragment and GenericContentFragment.
  public volatile Object videoCacheHelper = new MemoizedSentinel();

  // Filled by loadControl(); its only reader in this class is the ExoPlayerInitHelper built in
  // injectWatchFragment.
  public volatile Object loadControl = new MemoizedSentinel();

  // Filled by trackSelector(), which, like loadControl, is read only while building
  // ExoPlayerInitHelper.
  public volatile Object trackSelector = new MemoizedSentinel();

  // Filled by renderersFactory(). It is read by the playerFactories holder, by ExoPlayerInitHelper
  // and by the TV page fragment's holder.
  public volatile Object renderersFactory = new MemoizedSentinel();

  // No accessor method fills this slot. injectWatchFragment builds it inline with the same locked
  // sentinel check, so every WatchFragment shares one ExoPlayerInitHelper.
  public volatile Object exoPlayerInitHelper = new MemoizedSentinel();

  // Filled by hlsMediaSourceFactory(), which builds over the caching data source factory.
  public volatile Object hlsMediaSourceFactory = new MemoizedSentinel();

  // Filled by dashMediaSourceFactory(), which also builds over the caching data source factory.
  public volatile Object dashMediaSourceFactory = new MemoizedSentinel();

  // Filled by extractorMediaSourceFactory(), which builds over the plain upstream data source
  // factory.
  public volatile Object extractorMediaSourceFactory = new MemoizedSentinel();

  // Filled inline by injectWatchFragment from the HLS, DASH and extractor factories. It holds a
  // different DataSourceFactoryHolder type from the one the playerFactories provider builds.
  public volatile Object dataSourceFactoryHolder = new MemoizedSentinel();

  // Filled inline by SwitchingProvider case 0, so every CommentRepository this component builds
  // shares one CommentSessionCache.
  public volatile Object commentSessionCache = new MemoizedSentinel();

  // Source of the provide and bind calls behind the memoized player accessors. It is assigned once
  // in the constructor and read only when an accessor first runs.
  public final ExoPlayerModule exoPlayerModule;

  // Singletons that Selravo's fields take, as in the app's own graph (obfuscated/AppComponent2).
  public final Provider<SharedPreferenceHelper> sharedPreferenceHelper = DoubleCheck.provider(() -> new SharedPreferenceHelper(context()));

  // Stored under the TextStore interface but built as a PrefsTextStore over the shared
  // SharedPreferenceHelper. This store and every other consumer of sharedPreferenceHelper
  // therefore work on one helper instance.
  public final Provider<TextStore> tokenManager = DoubleCheck.provider(() -> new PrefsTextStore(sharedPreferenceHelper.get()));

  // Built directly on the application context rather than on sharedPreferenceHelper, so it is a
  // separate object from that helper even though both are singletons here.
  public final Provider<SpUtils> spUtils = DoubleCheck.provider(() -> new SpUtils(context()));

  // The Selravo TV page's session cache (@Singleton): one per app process.
  public final Provider<SessionCacheFlow> sessionCacheFlow = DoubleCheck.provider(SessionCacheFlow::new);

  // One persistor object serves both cookieJar below and the sharedPrefsCookiePersistor field that
  // injectSelravo sets, so the jar and that field refer to the same persistor.
  public final Provider<SharedPrefsCookiePersistor> cookiePersistor = DoubleCheck.provider(() -> new SharedPrefsCookiePersistor(context()));

  // The jar pairs a fresh in-memory SetCookieCache with the shared persistor. Because the provider
  // is memoized, that in-memory cache is created only once for the component.
  public final Provider<ClearableCookieJar> cookieJar = DoubleCheck.provider(() -> new PersistentCookieJar(new SetCookieCache(), cookiePersistor.get()));

  // Wraps the FirebaseAnalytics instance for the context. Many activities receive this same logger
  // as analyticsTracker, and it also feeds each NetworkErrorInterceptor built in injectSelravo and
  // each LoginAnalytics built for the sign-up sheet.
  public final Provider<AnalyticsLogger2> analyticsLogger = DoubleCheck.provider(() -> new AnalyticsLogger2(FirebaseAnalytics.getInstance(context())));

  // A single HandshakePrefs shared by appInitializer, handshakeConfig and every helper returned by
  // onboardHandshakeHelper().
  public final Provider<HandshakePrefs> handshakePrefs = DoubleCheck.provider(() -> new HandshakePrefs(context()));

  // Built from the shared preference helper and handshake prefs. Calling get() here first forces
  // both of those singletons into existence if they do not exist yet.
  public final Provider<AppInitializer> appInitializer = DoubleCheck.provider(() -> new AppInitializer(context(), sharedPreferenceHelper.get(), handshakePrefs.get()));

  // The GroupEventTracker inside this holder is created once, with the memoized holder. Every
  // other GroupEventTracker in this class is created fresh for each injection, so this one is not
  // shared with them.
  public final Provider<ProviderHolder> providerHolder = DoubleCheck.provider(() -> new ProviderHolder(new GroupEventTracker()));

  // One strategy object is shared by the TrendingHashtagsRepository in case 10 and the
  // DiscoverRepo in case 27.
  public final Provider<ApiCacheStrategy> apiCacheStrategy = DoubleCheck.provider(() -> new ApiCacheStrategy());

  // @Singleton FeedCache: one watch-feed file cache for the whole app.
  public final Provider<FeedCache> feedCache = DoubleCheck.provider(() -> new FeedCache(context()));

  /** TrailDao of the app's Room database (AppDatabase keeps one database per process). */
  public final TrailDao trailDao() {
    // Looks up the database through the companion provider on every call rather than caching the
    // DAO in this class. WatchVM in case 32 and FollowingTrailsVm in case 33 both get their DAO
    // through this method.
    return AppDatabase.Companion.getProvider().getDatabase(context()).trailDao();
  }

  // The singletons the launcher, home and exit-ad screens take (obfuscated/AppComponent2 builds the same).
  public final Provider<HandshakeConfig> handshakeConfig = DoubleCheck.provider(() -> new HandshakeConfig(context(), handshakePrefs.get(),
      DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit().create(HandshakeApi.class), analyticsLogger.get(), spUtils.get(), new DefaultHandshakeListener(),
      FirebaseAnalytics.getInstance(context()), DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit().create(LicenseAPI.class), new EmojiDataSource()));

  // Builds two separate AppContextHolder instances over the same context. One goes straight to
  // DeepLinkManager and the other sits inside the ScreenNavigator that DeepLinkHandler2 wraps,
  // while all three parts share the preference helper singleton.
  public final Provider<DeepLinkManager> deepLinkManager = DoubleCheck.provider(() -> new DeepLinkManager(context(), sharedPreferenceHelper.get(),
      new AppContextHolder(context()), new DeepLinkHandler2(context(), new ScreenNavigator(sharedPreferenceHelper.get(), new AppContextHolder(context())))));

  // Memoized, so SignUpOnboardingViewModel, LanguageVM, GenericActivity and
  // SignUpBoardingBottomSheetFragment all receive this one instance.
  public final Provider<ApiUtils> apiUtils = DoubleCheck.provider(() -> new ApiUtils(context(), spUtils.get()));

  // AdInventory and AdButlerCache each get their own AdsTracker.
  public final Provider<AdInventory> adInventory = DoubleCheck.provider(() -> new AdInventory(adsTracker()));

  // Memoized. ExitAdsManager, ExitAdsViewModel, HomeGenericActivity, ExitAdsActivity,
  // WatchFragment, WatchContainerFragment and the sign-up sheet therefore share one AdButlerCache
  // and the AdsTracker it was built with.
  public final Provider<AdButlerCache> adButlerCache = DoubleCheck.provider(() -> new AdButlerCache(adsTracker()));

  // Wraps the shared adButlerCache instead of building its own cache, so the home screen's
  // exitAdsManager and adsManager fields end up on the same cache object.
  public final Provider<ExitAdsManager> exitAdsManager = DoubleCheck.provider(() -> new ExitAdsManager(adButlerCache.get()));

  // The renderers and extractors factories the exit ad's player is built from.
  public final Provider<obfuscated.DataSourceFactoryHolder> playerFactories = DoubleCheck.provider(() -> new obfuscated.DataSourceFactoryHolder(renderersFactory()));

  // The analytics the login and sign-up screens take (AnalyticsTracker and AnalyticsTracker2 are @Singleton).
  public final Provider<AnalyticsTracker> googleAnalyticsTracker = DoubleCheck.provider(() -> new AnalyticsTracker(context(), Selravo.getTracker()));

  // The NetworkInfo2 is created inside the memoized lambda, so this tracker keeps the only one
  // built here. Every onboardingAnalytics() result and every ContactSyncAnalytics in cases 16 and
  // 53 share this tracker.
  public final Provider<AnalyticsTracker2> firebaseTracker = DoubleCheck.provider(() -> new AnalyticsTracker2(context(), FirebaseAnalytics.getInstance(context()),
      spUtils.get(), new NetworkInfo2(), sharedPreferenceHelper.get()));

  // Not memoized: each call builds a new logger and a new AppEventsLogger. Only the Google tracker
  // passed in, googleAnalyticsTracker, is a shared singleton.
  public final AnalyticsEventLogger analyticsEventLogger() {
    return new AnalyticsEventLogger(context(), FirebaseAnalytics.getInstance(context()), AppEventsLogger.newLogger(context()), googleAnalyticsTracker.get());
  }

  // A new instance on each call over the shared firebaseTracker and spUtils. The view models in
  // cases 15, 17, 18 and 19, LanguageActivity and the sign-up sheet each get their own.
  public final OnboardingAnalytics onboardingAnalytics() {
    return new OnboardingAnalytics(context(), firebaseTracker.get(), spUtils.get());
  }

  // The onboarding steps' repositories (unscoped: one per view model, as Hilt gives them).
  public final UserInfoRepository userInfoRepository() {
    // Uses the static ApiHolder service rather than appModule's Retrofit, and makes a fresh
    // EmulatorDetector on each call. Case 15 and case 17 each call this method, so
    // AgeSelectionViewModel and the GenderSelectionRepositoryImpl in case 17 hold separate
    // repositories.
    return new UserInfoRepository(ApiHolder.getApiService(), sharedPreferenceHelper.get(), spUtils.get(), new EmulatorDetector(context()));
  }

  // Each call creates a new OnboardingApi service and a new repository. Case 19 calls it twice, so
  // TopCreatorsListViewModel's first and third arguments are two distinct objects.
  public final TopCreatorsRepo topCreatorsRepo() {
    return new TopCreatorsRepo(appModule.provideRetrofit().create(OnboardingApi.class), spUtils.get());
  }

  // A new fetcher on each call, built around the shared spUtils and the single GsonUtils object.
  public final UserProfileFetcher userProfileFetcher() {
    return new UserProfileFetcher(context(), spUtils.get(), GsonUtils.INSTANCE);
  }

  // Asks appModule for Retrofit once and creates both services from that one instance, so the two
  // APIs inside one AdsTracker always share a Retrofit configuration.
  public final AdsTracker adsTracker() {
    Retrofit retrofit = appModule.provideRetrofit();
    return new AdsTracker(retrofit.create(AdButlerService.class), retrofit.create(UrlFetchApi.class));
  }

  // Not scoped: a new helper (and a new onboarding API) per launcher injection.
  public final OnboardHandshakeHelper onboardHandshakeHelper() {
    // Creates a new Gson and a new OnboardingHandshakeApi service for each helper. GenericActivity
    // and DeepLinkHandler each receive their own helper from here, while both share handshakePrefs
    // and spUtils.
    return new OnboardHandshakeHelper(handshakePrefs.get(), spUtils.get(), new Gson(),
        appModule.provideRetrofit().create(OnboardingHandshakeApi.class));
  }

  // Assigned in the constructor and read later by context() and by the providers. It is still null
  // while the field initializers above run, which is why every use of it sits inside a lambda or
  // method.
  public final ApplicationContextModule applicationContextModule;

  // Supplies Retrofit, the analytics DAO and repositories. provideRetrofit() is called again at
  // each use below, so whether two callers share one Retrofit object is decided by AppModule, not
  // by this class.
  public final AppModule appModule;

  // Only stores the three modules, and no graph object is built here. Every provider lambda and
  // accessor runs later, after these assignments, so construction itself cannot fail on a module
  // dependency.
  public DaggerSelravo_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      ExoPlayerModule exoPlayerModuleParam) {
    this.exoPlayerModule = exoPlayerModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
  }

  // Asks the ApplicationContextModule for its context on every call, with nothing cached here. It
  // is used both inside provider lambdas and directly in view model and injection code.
  public final Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /**
   * DoubleCheck's own check is private in the Dagger on the class path: the same rule here. A value
   * stored while this one was being built must be this one, or the singleton would exist twice.
   */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // Worked case: building slot A on one thread leads back into A's accessor. Java monitors are
    // reentrant, so the inner call takes the same lock, still sees the sentinel, builds A1 and
    // stores it. The outer call then finishes A2, reads A1 from the field and fails here, because
    // A1 is neither the sentinel nor A2.
    if (!(currentInstance instanceof MemoizedSentinel) && currentInstance != newInstance) {
      throw new IllegalStateException("Singleton built twice through a circular dependency: "
          + currentInstance + " and " + newInstance);
    }
    // Every caller in this class ignores the return value and stores newInstance into its own slot
    // after this check passes.
    return newInstance;
  }

  // Static and not memoized: each call asks AppModule for a new DAO from the application context
  // and wraps it in a new repository. It stops with a NullPointerException if either provide
  // method returns null.
  public static LocalAnalyticsRepository localAnalyticsRepository(DaggerSelravo_HiltComponents_SingletonC component) {
    AppModule module = component.appModule;
    AnalyticsDao analyticsDao = module.provideAnalyticsDao(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    // The null check enforces the non-null contract of @Provides methods at the point of call, so
    // a null DAO never reaches the repository.
    Objects.requireNonNull(analyticsDao, "Cannot return null from a non-@Nullable @Provides method");
    LocalAnalyticsRepository repository = module.provideLocalAnalyticsRepository(analyticsDao);
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  // Each receiver gets a new CustomPushListener. Building that listener calls videoCacheHelper(),
  // so the first receiver injection can build the whole player cache chain.
  @Override
  public void injectDropOffAlarmReceiver(DropOffAlarmReceiver dropOffAlarmReceiver) {
    dropOffAlarmReceiver.pushListener = customPushListener();
  }

  // Apart from networkErrorInterceptor and the lazy handle, every field here comes from a memoized
  // provider. Selravo therefore holds the same objects that later injections of those providers
  // receive.
  @Override
  public void injectSelravo(Selravo selravo) {
    // The fields Selravo declares, filled as the app's own graph (obfuscated/AppComponent2) fills them;
    // the VideoCacheHelper singleton is handed over lazily.
    selravo.tokenManager = tokenManager.get();
    selravo.appInitializer = appInitializer.get();
    selravo.chatInitializer = providerHolder.get();
    selravo.spUtils = spUtils.get();
    // A new interceptor is made on each call, each wrapping the shared analytics logger.
    selravo.networkErrorInterceptor = new NetworkErrorInterceptor(analyticsLogger.get());
    selravo.persistentCookieJar = cookieJar.get();
    selravo.sharedPrefsCookiePersistor = cookiePersistor.get();
    // DoubleCheck.lazy postpones the call to videoCacheHelper() until the first get() on the
    // handle. Injecting the application therefore does not build the cache, data source and
    // downloader chain.
    selravo.videoCacheHelper = DoubleCheck.lazy(this::videoCacheHelper);
  }

  // The lazy handle defers building VideoCacheHelper until the NotificationHelper first asks for
  // it. The MediaFileManager beside it is new for each injection.
  @Override
  public void injectDailyNotificationReceiver(DailyNotificationReceiver dailyNotificationReceiver) {
    // The receiver declares a NotificationHelper, built as the app's own graph builds it.
    dailyNotificationReceiver.notificationHelper = new NotificationHelper(DoubleCheck.lazy(this::videoCacheHelper),
        new MediaFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }

  // A fresh MediaFileManager is created for each injection, over the application context.
  @Override
  public void injectDownloadIntentService(DownloadIntentService downloadIntentService) {
    // The service's file store, built as the receivers' NotificationHelper gets it.
    downloadIntentService.fileStorage = new MediaFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Unlike DailyNotificationReceiver, this builds its CustomPushListener at once. Injecting the
  // service therefore builds the VideoCacheHelper chain if it does not exist yet.
  @Override
  public void inject(CustomFcmService customFcmService) {
    // The FCM service's preferences and MoEngage push listener, as the receivers get them.
    customFcmService.sharedPreferenceHelper = sharedPreferenceHelper.get();
    customFcmService.pushListener = customPushListener();
  }

  // Returns a new builder on each call, and each retained component it builds has its own
  // lifecycle slot.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Hilt's @Multibinds set of FragmentGetContextFix flags: nothing contributes to it, so it is empty.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  // Not memoized: a new listener on each call, yet every listener wraps the single
  // VideoCacheHelper, and the call builds that helper if needed.
  public final CustomPushListener customPushListener() {
    return new CustomPushListener(videoCacheHelper());
  }

  // Double-checked lazy singleton. The volatile field is read once; only if it still holds the
  // sentinel does the code lock on that sentinel, read again and build. The second read is needed
  // because another thread may have stored the meter while this thread waited for the lock.
  public final DefaultBandwidthMeter defaultBandwidthMeter() {
    // Copying to a local means the fast path reads the volatile field only once, and the lock
    // target stays the sentinel object even if another thread replaces the field in between.
    Object local = defaultBandwidthMeter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = defaultBandwidthMeter;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideDefaultBandwidthMeter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // A null from the module becomes a NullPointerException here, before the sentinel is
          // replaced. The slot stays unset, and the next call tries to build again.
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          // Runs the cycle check described at reentrantCheck before overwriting the slot.
          reentrantCheck(defaultBandwidthMeter, local);
          // The volatile write publishes the fully built meter, so later readers return it without
          // taking the lock.
          defaultBandwidthMeter = local;
        }
      }
    }
    return (DefaultBandwidthMeter) local;
  }

  // Derived from the same DefaultBandwidthMeter object that bandwidthMeter() receives, so both
  // bound views start from one meter.
  public final TransferListener transferListener() {
    Object local = transferListener;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transferListener;
        if (local instanceof MemoizedSentinel) {
          // Calls defaultBandwidthMeter() while holding this slot's lock, which takes the meter
          // slot's lock as well. The meter accessor calls nothing back, so these two locks are
          // only ever taken in this order.
          local = exoPlayerModule.bindTransferListener(defaultBandwidthMeter());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(transferListener, local);
          transferListener = local;
        }
      }
    }
    return (TransferListener) local;
  }

  // Needs transferListener(), so the first call here also builds the transfer listener and the
  // bandwidth meter. cacheDataSourceFactory, extractorMediaSourceFactory, ExitAdsActivity and the
  // TV page fragment's holder all receive this instance.
  public final DataSource.Factory dataSourceFactory() {
    Object local = dataSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataSourceFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), transferListener());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(dataSourceFactory, local);
          dataSourceFactory = local;
        }
      }
    }
    return (DataSource.Factory) local;
  }

  // Built from the application context alone. cacheDataSourceFactory() and
  // downloaderConstructorHelper() both receive this one Cache object.
  public final Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(cache, local);
          cache = local;
        }
      }
    }
    return (Cache) local;
  }

  // Its first build calls cache() and then dataSourceFactory(), each under its own lock, while
  // this slot's lock is held. The HLS and DASH factories and the downloader helper are all built
  // on the result.
  public final CacheDataSourceFactory cacheDataSourceFactory() {
    Object local = cacheDataSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheDataSourceFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideCacheDataSourceFactory(cache(), dataSourceFactory());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(cacheDataSourceFactory, local);
          cacheDataSourceFactory = local;
        }
      }
    }
    return (CacheDataSourceFactory) local;
  }

  // Receives the cache twice in effect: directly and inside cacheDataSourceFactory(). Both are the
  // same memoized object, so the helper and its data source factory always agree on one cache.
  public final DownloaderConstructorHelper downloaderConstructorHelper() {
    Object local = downloaderConstructorHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = downloaderConstructorHelper;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideDownloaderConstructorHelper(cache(), cacheDataSourceFactory());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(downloaderConstructorHelper, local);
          downloaderConstructorHelper = local;
        }
      }
    }
    return (DownloaderConstructorHelper) local;
  }

  // A separate slot from defaultBandwidthMeter, but it is built from that same meter, so callers
  // asking for the BandwidthMeter type get one stable object.
  public final BandwidthMeter bandwidthMeter() {
    Object local = bandwidthMeter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bandwidthMeter;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.bindBandwidthMeter(defaultBandwidthMeter());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(bandwidthMeter, local);
          bandwidthMeter = local;
        }
      }
    }
    return (BandwidthMeter) local;
  }

  // No null check here, because the value comes from a constructor, which cannot return null.
  // Trace of a first call: downloaderConstructorHelper() builds the cache, then
  // cacheDataSourceFactory builds dataSourceFactory, transferListener and defaultBandwidthMeter;
  // bandwidthMeter() then reuses that meter.
  public final VideoCacheHelper videoCacheHelper() {
    Object local = videoCacheHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = videoCacheHelper;
        if (local instanceof MemoizedSentinel) {
          local = new VideoCacheHelper(downloaderConstructorHelper(), bandwidthMeter());
          reentrantCheck(videoCacheHelper, local);
          videoCacheHelper = local;
        }
      }
    }
    return (VideoCacheHelper) local;
  }

  // Needs no other graph object. It is built on the first injectWatchFragment call, which is its
  // only consumer in this class.
  public final LoadControl loadControl() {
    Object local = loadControl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loadControl;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideLoadControl();
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(loadControl, local);
          loadControl = local;
        }
      }
    }
    return (LoadControl) local;
  }

  // Like loadControl, it depends on nothing else in the graph and is consumed only by
  // ExoPlayerInitHelper.
  public final TrackSelector trackSelector() {
    Object local = trackSelector;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trackSelector;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideTrackSelector();
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(trackSelector, local);
          trackSelector = local;
        }
      }
    }
    return (TrackSelector) local;
  }

  // Built from the application context. The playerFactories holder, ExoPlayerInitHelper and the TV
  // page fragment's MediaSourceFactoryHolder all receive this one instance.
  public final RenderersFactory renderersFactory() {
    Object local = renderersFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = renderersFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(renderersFactory, local);
          renderersFactory = local;
        }
      }
    }
    return (RenderersFactory) local;
  }

  // Built over cacheDataSourceFactory, the caching factory. WatchFragment's
  // DataSourceFactoryHolder and the TV page fragment's holder both receive it.
  public final HlsMediaSource.Factory hlsMediaSourceFactory() {
    Object local = hlsMediaSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hlsMediaSourceFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideHlsMediaSourceFactory(cacheDataSourceFactory());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(hlsMediaSourceFactory, local);
          hlsMediaSourceFactory = local;
        }
      }
    }
    return (HlsMediaSource.Factory) local;
  }

  // Also built over cacheDataSourceFactory. Its only consumer here is the DataSourceFactoryHolder
  // built in injectWatchFragment.
  public final DashMediaSource.Factory dashMediaSourceFactory() {
    Object local = dashMediaSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dashMediaSourceFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideDashMediaSourceFactory(cacheDataSourceFactory());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(dashMediaSourceFactory, local);
          dashMediaSourceFactory = local;
        }
      }
    }
    return (DashMediaSource.Factory) local;
  }

  // Unlike the HLS and DASH factories, this one is built over the plain dataSourceFactory rather
  // than the caching one.
  public final ExtractorMediaSource.Factory extractorMediaSourceFactory() {
    Object local = extractorMediaSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = extractorMediaSourceFactory;
        if (local instanceof MemoizedSentinel) {
          local = exoPlayerModule.provideExtractorMediaSourceFactory(dataSourceFactory());
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          reentrantCheck(extractorMediaSourceFactory, local);
          extractorMediaSourceFactory = local;
        }
      }
    }
    return (ExtractorMediaSource.Factory) local;
  }

  // One per retained scope. It creates activity components through ActivityCBuilder and keeps one
  // lazily made lifecycle object.
  public final class ActivityRetainedCImpl extends Selravo_HiltComponents$ActivityRetainedC {
    /**
     * Uses the same sentinel pattern as the singleton slots, but per retained component, so each
     * retained scope gets its own lifecycle object.
     */
    public volatile Object activityRetainedLifecycle = new MemoizedSentinel();

    public ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Every call on this retained component returns the same lifecycle object, while a different
     * retained component gets a different one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = activityRetainedLifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedLifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            reentrantCheck(activityRetainedLifecycle, local);
            activityRetainedLifecycle = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Created once per view model request, carrying that request's SavedStateHandle. Only cases 5,
     * 32 and 43 pass the handle on to the view model they build.
     */
    public final class ViewModelCImpl extends Selravo_HiltComponents$ViewModelC {
      /**
       * These provider slots start null and are filled on the first getHiltViewModelMap call. They
       * are volatile but unsynchronized, so two threads might each create a provider for one id.
       * That does no harm, because a SwitchingProvider holds nothing but its id.
       */
      public volatile Provider<CommentBottomSheetViewModel> commentBottomSheetViewModelProvider;

      public volatile Provider<GenderSelectionViewModel> genderSelectionViewModelProvider;

      public volatile Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

      public volatile Provider<OnboardingCategoryViewModel> onboardingCategoryViewModelProvider;

      public volatile Provider<RatingsVM> ratingsVMProvider;

      public volatile Provider<WatchContainerViewModel> watchContainerViewModelProvider;

      public volatile Provider<RewardsIconVm> rewardsIconVmProvider;

      public volatile Provider<ContentTrackingViewModel> contentTrackingViewModelProvider;

      public volatile Provider<ExitAdsViewModel> exitAdsViewModelProvider;

      public volatile Provider<LanguagesViewModel> languagesViewModelProvider;

      public volatile Provider<TrendingHashTagVM> trendingHashTagVMProvider;

      public volatile Provider<ReferAndEarnBaseViewModel> referAndEarnBaseViewModelProvider;

      public volatile Provider<UserProfilesTrailsViewModel> userProfilesTrailsViewModelProvider;

      public volatile Provider<SignUpOnboardingViewModel> signUpOnboardingViewModelProvider;

      public volatile Provider<LanguageVM> languageVMProvider;

      public volatile Provider<AgeSelectionViewModel> ageSelectionViewModelProvider;

      public volatile Provider<OnboardingContactViewModel> onboardingContactViewModelProvider;

      public volatile Provider<app.selravo.onboarding.gender.GenderSelectionViewModel> onboardingGenderViewModelProvider;

      public volatile Provider<app.selravo.onboarding.language.LanguageSelectionViewModel> onboardingLanguageViewModelProvider;

      public volatile Provider<TopCreatorsListViewModel> topCreatorsListViewModelProvider;

      public volatile Provider<NotificationViewModel> notificationViewModelProvider;

      public volatile Provider<InviteLinkVm> inviteLinkVmProvider;

      public volatile Provider<ConfirmAndCancelViewModel> confirmAndCancelViewModelProvider;

      public volatile Provider<HealthMilestoneSetupAlarmViewModel> healthMilestoneSetupAlarmViewModelProvider;

      public volatile Provider<HealthTasksViewModel> healthTasksViewModelProvider;

      public volatile Provider<MatchResultViewModel> matchResultViewModelProvider;

      public volatile Provider<UserProfileViewModel> userProfileViewModelProvider;

      public volatile Provider<DiscoverVM> discoverVMProvider;

      public volatile Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

      public volatile Provider<GamePlayViewModel> gamePlayViewModelProvider;

      public volatile Provider<PlayWithOptionsViewModel> playWithOptionsViewModelProvider;

      public volatile Provider<ShareGameLinkViewModel> shareGameLinkViewModelProvider;

      public volatile Provider<WatchVM> watchVMProvider;

      public volatile Provider<FollowingTrailsVm> followingTrailsVmProvider;

      public volatile Provider<InviteContactViewModel> inviteContactViewModelProvider;

      public volatile Provider<SuggestedFriendsViewModel> suggestedFriendsViewModelProvider;

      public volatile Provider<SelravoTvPageAllLanguageVm> selravoTvPageAllLanguageVmProvider;

      // Games: the games list and the chat sign-in of the game details screen.
      public volatile Provider<app.lanravo.scene.games.list.GamesViewModel> gamesViewModelProvider;

      public volatile Provider<app.lanravo.scene.chat.UserAuthViewModel> userAuthViewModelProvider;
      // The Groups page's view model.
      public volatile Provider<app.lanravo.scene.chat.groups.GroupChatViewModel> groupChatViewModelProvider;
      // Friends: the friends page's view model, which the invite sheet shares.
      public volatile Provider<app.lanravo.scene.friends.FriendsViewModel> friendsViewModelProvider;

      /**
       * Set once in the constructor. ViewModelCBuilder refuses to build without a handle, so this
       * field is never null here.
       */
      public final SavedStateHandle savedStateHandle;

      public ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
      }

      /**
       * Maps each view model's class-name key to the provider that builds it. The pairing is kept
       * by hand: each key must sit beside the id whose case in SwitchingProvider.get constructs
       * that very class, or a lookup by that key returns an object of another type.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The capacity of 55 matches the 55 put calls below, one for each id from 0 through 54.
        MapBuilder builder = MapBuilder.newMapBuilder(55);
        // Reuse the provider an earlier call stored; otherwise make one and remember it in the
        // field. The same steps repeat for each cached id below.
        Provider commentProvider = commentBottomSheetViewModelProvider;
        if (commentProvider == null) {
          commentProvider = new SwitchingProvider<>(0);
          commentBottomSheetViewModelProvider = commentProvider;
        }
        builder.put("app.lanravo.scene.comment.CommentBottomSheetViewModel", commentProvider);
        Provider genderProvider = genderSelectionViewModelProvider;
        if (genderProvider == null) {
          genderProvider = new SwitchingProvider<>(1);
          genderSelectionViewModelProvider = genderProvider;
        }
        builder.put("app.lanravo.scene.onboarding.gender.GenderSelectionViewModel", genderProvider);
        Provider languageProvider = languageSelectionViewModelProvider;
        if (languageProvider == null) {
          languageProvider = new SwitchingProvider<>(2);
          languageSelectionViewModelProvider = languageProvider;
        }
        builder.put("app.lanravo.scene.onboarding.language.LanguageSelectionViewModel", languageProvider);
        Provider categoryProvider = onboardingCategoryViewModelProvider;
        if (categoryProvider == null) {
          categoryProvider = new SwitchingProvider<>(3);
          onboardingCategoryViewModelProvider = categoryProvider;
        }
        builder.put("app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel", categoryProvider);
        Provider ratingsProvider = ratingsVMProvider;
        if (ratingsProvider == null) {
          ratingsProvider = new SwitchingProvider<>(4);
          ratingsVMProvider = ratingsProvider;
        }
        builder.put("app.lanravo.revamp.features.ratingsfeedback.RatingsVM", ratingsProvider);
        Provider watchContainerProvider = watchContainerViewModelProvider;
        if (watchContainerProvider == null) {
          watchContainerProvider = new SwitchingProvider<>(5);
          watchContainerViewModelProvider = watchContainerProvider;
        }
        builder.put("app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel", watchContainerProvider);
        Provider rewardsIconProvider = rewardsIconVmProvider;
        if (rewardsIconProvider == null) {
          rewardsIconProvider = new SwitchingProvider<>(6);
          rewardsIconVmProvider = rewardsIconProvider;
        }
        builder.put("app.lanravo.scene.rewards.icon.RewardsIconVm", rewardsIconProvider);
        Provider contentTrackingProvider = contentTrackingViewModelProvider;
        if (contentTrackingProvider == null) {
          contentTrackingProvider = new SwitchingProvider<>(7);
          contentTrackingViewModelProvider = contentTrackingProvider;
        }
        builder.put("app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel", contentTrackingProvider);
        Provider exitAdsProvider = exitAdsViewModelProvider;
        if (exitAdsProvider == null) {
          exitAdsProvider = new SwitchingProvider<>(8);
          exitAdsViewModelProvider = exitAdsProvider;
        }
        builder.put("app.lanravo.scene.exitAds.ExitAdsViewModel", exitAdsProvider);
        Provider languagesProvider = languagesViewModelProvider;
        if (languagesProvider == null) {
          languagesProvider = new SwitchingProvider<>(9);
          languagesViewModelProvider = languagesProvider;
        }
        builder.put("app.lanravo.revamp.languageselection.LanguagesViewModel", languagesProvider);
        Provider trendingProvider = trendingHashTagVMProvider;
        if (trendingProvider == null) {
          trendingProvider = new SwitchingProvider<>(10);
          trendingHashTagVMProvider = trendingProvider;
        }
        builder.put("app.lanravo.scene.trends.TrendingHashTagVM", trendingProvider);
        Provider referProvider = referAndEarnBaseViewModelProvider;
        if (referProvider == null) {
          referProvider = new SwitchingProvider<>(11);
          referAndEarnBaseViewModelProvider = referProvider;
        }
        builder.put("app.lanravo.scene.referral.ReferAndEarnBaseViewModel", referProvider);
        Provider profileTrailsProvider = userProfilesTrailsViewModelProvider;
        if (profileTrailsProvider == null) {
          profileTrailsProvider = new SwitchingProvider<>(12);
          userProfilesTrailsViewModelProvider = profileTrailsProvider;
        }
        builder.put("app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel", profileTrailsProvider);
        Provider provider13 = signUpOnboardingViewModelProvider;
        if (provider13 == null) {
          provider13 = new SwitchingProvider<>(13);
          signUpOnboardingViewModelProvider = provider13;
        }
        builder.put("app.selravo.login.features.signup.SignUpOnboardingViewModel", provider13);
        Provider provider14 = languageVMProvider;
        if (provider14 == null) {
          provider14 = new SwitchingProvider<>(14);
          languageVMProvider = provider14;
        }
        builder.put("app.selravo.login.features.language.LanguageVM", provider14);
        Provider provider15 = ageSelectionViewModelProvider;
        if (provider15 == null) {
          provider15 = new SwitchingProvider<>(15);
          ageSelectionViewModelProvider = provider15;
        }
        builder.put("app.selravo.onboarding.age.AgeSelectionViewModel", provider15);
        Provider provider16 = onboardingContactViewModelProvider;
        if (provider16 == null) {
          provider16 = new SwitchingProvider<>(16);
          onboardingContactViewModelProvider = provider16;
        }
        builder.put("app.selravo.onboarding.contact.OnboardingContactViewModel", provider16);
        Provider provider17 = onboardingGenderViewModelProvider;
        if (provider17 == null) {
          provider17 = new SwitchingProvider<>(17);
          onboardingGenderViewModelProvider = provider17;
        }
        builder.put("app.selravo.onboarding.gender.GenderSelectionViewModel", provider17);
        Provider provider18 = onboardingLanguageViewModelProvider;
        if (provider18 == null) {
          provider18 = new SwitchingProvider<>(18);
          onboardingLanguageViewModelProvider = provider18;
        }
        builder.put("app.selravo.onboarding.language.LanguageSelectionViewModel", provider18);
        Provider provider19 = topCreatorsListViewModelProvider;
        if (provider19 == null) {
          provider19 = new SwitchingProvider<>(19);
          topCreatorsListViewModelProvider = provider19;
        }
        builder.put("app.selravo.onboarding.quickFollow.TopCreatorsListViewModel", provider19);
        Provider provider20 = notificationViewModelProvider;
        if (provider20 == null) {
          provider20 = new SwitchingProvider<>(20);
          notificationViewModelProvider = provider20;
        }
        builder.put("app.lanravo.scene.notification.NotificationViewModel", provider20);
        Provider provider21 = inviteLinkVmProvider;
        if (provider21 == null) {
          provider21 = new SwitchingProvider<>(21);
          inviteLinkVmProvider = provider21;
        }
        builder.put("app.lanravo.scene.rewards.invite.InviteLinkVm", provider21);
        Provider provider22 = confirmAndCancelViewModelProvider;
        if (provider22 == null) {
          provider22 = new SwitchingProvider<>(22);
          confirmAndCancelViewModelProvider = provider22;
        }
        builder.put("app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel", provider22);
        Provider provider23 = healthMilestoneSetupAlarmViewModelProvider;
        if (provider23 == null) {
          provider23 = new SwitchingProvider<>(23);
          healthMilestoneSetupAlarmViewModelProvider = provider23;
        }
        builder.put("app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel", provider23);
        Provider provider24 = healthTasksViewModelProvider;
        if (provider24 == null) {
          provider24 = new SwitchingProvider<>(24);
          healthTasksViewModelProvider = provider24;
        }
        builder.put("app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel", provider24);
        Provider provider25 = matchResultViewModelProvider;
        if (provider25 == null) {
          provider25 = new SwitchingProvider<>(25);
          matchResultViewModelProvider = provider25;
        }
        builder.put("app.lanravo.scene.games.matchresult.MatchResultViewModel", provider25);
        Provider provider26 = userProfileViewModelProvider;
        if (provider26 == null) {
          provider26 = new SwitchingProvider<>(26);
          userProfileViewModelProvider = provider26;
        }
        builder.put("app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel", provider26);
        Provider provider27 = discoverVMProvider;
        if (provider27 == null) {
          provider27 = new SwitchingProvider<>(27);
          discoverVMProvider = provider27;
        }
        builder.put("app.lanravo.revamp.features.discover.DiscoverVM", provider27);
        Provider provider28 = inviteFriendsViewModelProvider;
        if (provider28 == null) {
          provider28 = new SwitchingProvider<>(28);
          inviteFriendsViewModelProvider = provider28;
        }
        builder.put("app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel", provider28);
        Provider provider29 = gamePlayViewModelProvider;
        if (provider29 == null) {
          provider29 = new SwitchingProvider<>(29);
          gamePlayViewModelProvider = provider29;
        }
        builder.put("app.lanravo.scene.games.play.GamePlayViewModel", provider29);
        Provider provider30 = playWithOptionsViewModelProvider;
        if (provider30 == null) {
          provider30 = new SwitchingProvider<>(30);
          playWithOptionsViewModelProvider = provider30;
        }
        builder.put("app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel", provider30);
        Provider provider31 = shareGameLinkViewModelProvider;
        if (provider31 == null) {
          provider31 = new SwitchingProvider<>(31);
          shareGameLinkViewModelProvider = provider31;
        }
        builder.put("app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel", provider31);
        Provider provider32 = watchVMProvider;
        if (provider32 == null) {
          provider32 = new SwitchingProvider<>(32);
          watchVMProvider = provider32;
        }
        builder.put("app.lanravo.revamp.watch.vm.WatchVM", provider32);
        Provider provider33 = followingTrailsVmProvider;
        if (provider33 == null) {
          provider33 = new SwitchingProvider<>(33);
          followingTrailsVmProvider = provider33;
        }
        builder.put("app.lanravo.revamp.features.followandwatch.FollowingTrailsVm", provider33);
        Provider provider34 = inviteContactViewModelProvider;
        if (provider34 == null) {
          provider34 = new SwitchingProvider<>(34);
          inviteContactViewModelProvider = provider34;
        }
        builder.put("app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel", provider34);
        Provider provider35 = suggestedFriendsViewModelProvider;
        if (provider35 == null) {
          provider35 = new SwitchingProvider<>(35);
          suggestedFriendsViewModelProvider = provider35;
        }
        builder.put("app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel", provider35);
        Provider provider36 = selravoTvPageAllLanguageVmProvider;
        if (provider36 == null) {
          provider36 = new SwitchingProvider<>(36);
          selravoTvPageAllLanguageVmProvider = provider36;
        }
        builder.put("app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm", provider36);
        Provider provider37 = gamesViewModelProvider;
        if (provider37 == null) {
          provider37 = new SwitchingProvider<>(37);
          gamesViewModelProvider = provider37;
        }
        builder.put("app.lanravo.scene.games.list.GamesViewModel", provider37);
        Provider provider38 = userAuthViewModelProvider;
        if (provider38 == null) {
          provider38 = new SwitchingProvider<>(38);
          userAuthViewModelProvider = provider38;
        }
        builder.put("app.lanravo.scene.chat.UserAuthViewModel", provider38);
        // The Groups page's view model.
        Provider provider39 = groupChatViewModelProvider;
        if (provider39 == null) {
          provider39 = new SwitchingProvider<>(39);
          groupChatViewModelProvider = provider39;
        }
        builder.put("app.lanravo.scene.chat.groups.GroupChatViewModel", provider39);
        // chat media viewer
        builder.put("app.lanravo.scene.chat.media.ChatMediaViewModel", new SwitchingProvider<>(40));
        // Friends
        Provider providerFriends = friendsViewModelProvider;
        if (providerFriends == null) {
          providerFriends = new SwitchingProvider<>(41);
          friendsViewModelProvider = providerFriends;
        }
        builder.put("app.lanravo.scene.friends.FriendsViewModel", providerFriends);
        // friends onboarding
        builder.put("app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel", new SwitchingProvider<>(42));
        // The one-to-one chat's interaction view model.
        builder.put("app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel", new SwitchingProvider<>(43));
        // The TV page's view model.
        builder.put("app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm", new SwitchingProvider<>(44));
        // channel attachments
        builder.put("app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel", new SwitchingProvider<>(45));
        // Ids 40 and 42 through 54 get a fresh SwitchingProvider on every map build instead of a
        // cached one. Each provider holds only its id and builds a new view model on every get(),
        // so the result is the same either way.
        builder.put("app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel", new SwitchingProvider<>(46));
        builder.put("app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel", new SwitchingProvider<>(47));
        builder.put("app.lanravo.scene.chat.filehelper.FileViewModel", new SwitchingProvider<>(48));
        // The add-members screen's channel load.
        builder.put("app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel", new SwitchingProvider<>(49));
        // The channel details screen and its admin section.
        builder.put("app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel", new SwitchingProvider<>(50));
        builder.put("app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel", new SwitchingProvider<>(51));
        builder.put("app.lanravo.scene.chat.thread.ChatThreadViewModel", new SwitchingProvider<>(52));
        builder.put("app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel", new SwitchingProvider<>(53));
        builder.put("app.lanravo.scene.chat.messagelist.OurContentListViewModel", new SwitchingProvider<>(54)); // the group's mute
        // Always holds fifty-five entries here, so the unmodifiable map is the branch taken.
        return builder.build();
      }

      /**
       * One class serves all 55 view models: the id picks a case in get(). Each case builds its
       * view model and its non-singleton dependencies anew on every call, and takes shared pieces
       * from the enclosing singleton component.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          switch (id) {
            // The comment API service comes from the module's single object and is null-checked.
            // The session cache is then memoized inline in the singleton component's slot, with
            // the same locked sentinel steps the accessors use.
            case 0: { // app.lanravo.scene.comment.CommentBottomSheetViewModel
              CommentsApiService commentsApiService = CommentModule.INSTANCE.provideCommentsApiService();
              Objects.requireNonNull(commentsApiService, "Cannot return null from a non-@Nullable @Provides method");
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              Object local = component.commentSessionCache;
              if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                  local = component.commentSessionCache;
                  if (local instanceof MemoizedSentinel) {
                    // Only the first comment view model ever built reaches this construction; all
                    // later ones reuse the stored cache.
                    local = new CommentSessionCache();
                    reentrantCheck(component.commentSessionCache, local);
                    component.commentSessionCache = local;
                  }
                }
              }
              // The repository itself is new for each view model; only the session cache inside it
              // is shared.
              CommentRepository repository = new CommentRepository(commentsApiService, (CommentSessionCache) local);
              return (T) new CommentBottomSheetViewModel(repository);
            }

            case 1: { // app.lanravo.scene.onboarding.gender.GenderSelectionViewModel
              // The language repository comes from OnboardingModule's single object. A null result
              // stops construction with a NullPointerException before the view model is made.
              LanguageRepo languageRepo = OnboardingModule.INSTANCE.provideLanguageRepo();
              Objects.requireNonNull(languageRepo, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new GenderSelectionViewModel(new GenderSelectionRepository(languageRepo));
            }

            case 2: { // app.lanravo.scene.onboarding.language.LanguageSelectionViewModel
              // Asks OnboardingModule for HandshakeData on each build and wraps it in a new
              // repository.
              HandshakeData handshakeData = OnboardingModule.INSTANCE.provideHandshakeData();
              Objects.requireNonNull(handshakeData, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new LanguageSelectionViewModel(new LanguageSelectionRepository(handshakeData));
            }

            case 3: { // app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel
              // Gets Retrofit from appModule and hands it to OnboardingModule to create the API
              // service. Each of the two provide results is null-checked in turn.
              Retrofit retrofit = DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit();
              Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
              OnboardingApiService onboardingApiService = OnboardingModule.INSTANCE.provideOnboardingApiService(retrofit);
              Objects.requireNonNull(onboardingApiService, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new OnboardingCategoryViewModel(new OnboardingCategoryRepository(onboardingApiService));
            }

            case 4: { // app.lanravo.revamp.features.ratingsfeedback.RatingsVM
              // RatingsVM gets its own MediaFileManager over the application context.
              return (T) new RatingsVM(new MediaFileManager(
                  ApplicationContextModule_ProvideContextFactory.provideContext(DaggerSelravo_HiltComponents_SingletonC.this.applicationContextModule)));
            }

            case 5: { // app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel
              // Passes the SavedStateHandle this view model component was built with, so the view
              // model reads and writes the state the framework keeps for it.
              return (T) new WatchContainerViewModel(savedStateHandle);
            }

            case 6: { // app.lanravo.scene.rewards.icon.RewardsIconVm
              // UserSession combines a new RewardsApi service with the two shared singletons, the
              // preference helper and the token store.
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new RewardsIconVm(new UserSession(component.appModule.provideRetrofit().create(RewardsApi.class),
                  component.sharedPreferenceHelper.get(), component.tokenManager.get()));
            }

            case 7: { // app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel
              // A new ContentTrackingRepo over a ContentTrackingApi service created from
              // appModule's Retrofit.
              return (T) new ContentTrackingViewModel(new ContentTrackingRepo(
                  DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit().create(ContentTrackingApi.class)));
            }

            case 8: { // app.lanravo.scene.exitAds.ExitAdsViewModel
              // Takes the shared adButlerCache, the same object ExitAdsManager wraps, so the view
              // model and the manager use one AdButlerCache.
              return (T) new ExitAdsViewModel(adButlerCache.get());
            }

            case 9: { // app.lanravo.revamp.languageselection.LanguagesViewModel
              // Reads the handshake through OnboardHandshakeHelper's static accessor, not through
              // a helper built by onboardHandshakeHelper(). A new ViewModelScope is made for each
              // view model.
              return (T) new LanguagesViewModel(new LanguagesRepo(OnboardHandshakeHelper.getOnBoardingHandshake()), new ViewModelScope());
            }

            case 10: { // app.lanravo.scene.trends.TrendingHashTagVM
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The repository takes appModule's Retrofit itself rather than one service, together
              // with the shared preference helper and the shared cache strategy.
              return (T) new TrendingHashTagVM(new TrendingHashtagsRepository(component.appModule.provideRetrofit(),
                  component.sharedPreferenceHelper.get(), component.apiCacheStrategy.get()));
            }

            case 11: { // app.lanravo.scene.referral.ReferAndEarnBaseViewModel
              // InviteRepository wraps a ReferAndEarnApiService created from appModule's Retrofit.
              ReferAndEarnBaseViewModel viewModel = new ReferAndEarnBaseViewModel(new InviteRepository(
                  DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit().create(ReferAndEarnApiService.class)));
              // Its field-injected member, after the constructor.
              viewModel.contactUtils = new ChannelPropertySource(context());
              // contactUtils is still null while the constructor runs, so the constructor cannot
              // use it; it is set before the view model is returned.
              return (T) viewModel;
            }

            case 12: { // app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel
              // The repository comes from UserProfileModule's static factories: an API service and
              // a DB helper over the context.
              return (T) new UserProfilesTrailsViewModel(UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory.providesUserProfileTrailsRepository(
                  UserProfileModule_ProvidesUserProfileApiServiceFactory.providesUserProfileApiService(),
                  UserProfileModule_ProvidesDBHelperFactory.providesDBHelper(context())));
            }

            case 13: { // app.selravo.login.features.signup.SignUpOnboardingViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Fetch calls go through a client from ApiHolder.createClient() rather than
              // appModule's Retrofit. apiUtils, tokenManager and googleAnalyticsTracker are the
              // shared singletons.
              return (T) new SignUpOnboardingViewModel(component.apiUtils.get(),
                  new SafeResultFetcher(ApiHolder.createClient().create(FetchRepository.class)), component.tokenManager.get(),
                  component.googleAnalyticsTracker.get());
            }

            case 14: { // app.selravo.login.features.language.LanguageVM
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // analyticsEventLogger() builds a new logger for this view model, while the
              // utilities and token store are shared.
              return (T) new LanguageVM(component.apiUtils.get(), component.tokenManager.get(), component.analyticsEventLogger());
            }

            case 15: { // app.selravo.onboarding.age.AgeSelectionViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Gets its own UserInfoRepository and OnboardingAnalytics, both new on this call,
              // plus a new ViewModelScope.
              return (T) new AgeSelectionViewModel(component.userInfoRepository(), component.onboardingAnalytics(), new ViewModelScope());
            }

            case 16: { // app.selravo.onboarding.contact.OnboardingContactViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // This ContactSyncRepository is its own instance; case 34 builds another one for
              // InviteContactViewModel, so the two share no repository state.
              return (T) new OnboardingContactViewModel(new ContactSyncRepository(component.appModule.provideRetrofit().create(OnboardingApi.class),
                  component.sharedPreferenceHelper.get(), component.spUtils.get(), new EmulatorDetector(context())),
                  new ContactManager(context()), new ContactSyncAnalytics(context(), component.firebaseTracker.get()), new ViewModelScope());
            }

            case 17: { // app.selravo.onboarding.gender.GenderSelectionViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Builds the app.selravo.onboarding GenderSelectionViewModel, a different class from
              // case 1's, which is why the two sit under different map keys.
              return (T) new app.selravo.onboarding.gender.GenderSelectionViewModel(
                  new GenderSelectionRepositoryImpl(component.spUtils.get(), component.userInfoRepository()), component.onboardingAnalytics(),
                  new DataMatrixWriter(), new ViewModelScope());
            }

            case 18: { // app.selravo.onboarding.language.LanguageSelectionViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The repository wraps only the shared spUtils, and the analytics object is new for
              // this view model.
              return (T) new app.selravo.onboarding.language.LanguageSelectionViewModel(new LanguageSelectionRepo(component.spUtils.get()),
                  component.onboardingAnalytics(), new ViewModelScope());
            }

            case 19: { // app.selravo.onboarding.quickFollow.TopCreatorsListViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The two topCreatorsRepo() calls yield two separate repositories for the first and
              // third arguments.
              return (T) new TopCreatorsListViewModel(component.topCreatorsRepo(), component.onboardingAnalytics(), component.topCreatorsRepo(),
                  new ViewModelScope());
            }

            case 20: { // app.lanravo.scene.notification.NotificationViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The notification repository gets a new NotificationApi service and the shared
              // preference helper.
              return (T) new NotificationViewModel(new NotificationViewModel2(component.appModule.provideRetrofit().create(NotificationApi.class), component.sharedPreferenceHelper.get()));
            }

            case 21: { // app.lanravo.scene.rewards.invite.InviteLinkVm
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // InviteLinkRepo gets a new ReferralApi service and the shared preference helper.
              return (T) new InviteLinkVm(new InviteLinkRepo(component.appModule.provideRetrofit().create(ReferralApi.class), component.sharedPreferenceHelper.get()));
            }

            case 22: { // app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Cases 22, 23 and 24 each build their own GameRepository over a new
              // HealthMilestoneApi service, so the three health view models share no repository.
              return (T) new ConfirmAndCancelViewModel(new GameRepository(component.appModule.provideRetrofit().create(HealthMilestoneApi.class)));
            }

            case 23: { // app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new HealthMilestoneSetupAlarmViewModel(new GameRepository(component.appModule.provideRetrofit().create(HealthMilestoneApi.class)));
            }

            case 24: { // app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new HealthTasksViewModel(new GameRepository(component.appModule.provideRetrofit().create(HealthMilestoneApi.class)));
            }

            case 25: { // app.lanravo.scene.games.matchresult.MatchResultViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The holder wraps the shared preference helper; nothing else is needed to build
              // this view model.
              return (T) new MatchResultViewModel(new SharedPreferencesHolder(component.sharedPreferenceHelper.get()));
            }

            case 26: { // app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Uses the same module factories as case 12, but the profile repository factory
              // instead of the trails one, and it asks the factories again on each build.
              return (T) new UserProfileViewModel(UserProfileModule_ProvidesUserProfileRepositoryFactory.providesUserProfileRepository(
                  UserProfileModule_ProvidesUserProfileApiServiceFactory.providesUserProfileApiService(),
                  UserProfileModule_ProvidesDBHelperFactory.providesDBHelper(context())));
            }

            case 27: { // app.lanravo.revamp.features.discover.DiscoverVM
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // DiscoverRepo takes appModule's Retrofit and the shared cache strategy it also
              // gives to case 10.
              return (T) new DiscoverVM(new DiscoverRepo(component.appModule.provideRetrofit(), component.apiCacheStrategy.get()));
            }

            case 28: { // app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Builds its Retrofit through ApiClient.sendInviteFriends with a fixed base address
              // instead of appModule's, then creates the SMS invite API from it.
              return (T) new InviteFriendsViewModel(new PostLikesRepository(ApiClient.sendInviteFriends("https://callbacks.example/").create(InviteSmsApi.class)));
            }

            case 29: { // app.lanravo.scene.games.play.GamePlayViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Reads the static ApiHolder service and pairs it with the shared preference helper.
              return (T) new GamePlayViewModel(new GameScoreRepository(ApiHolder.getApiService(), component.sharedPreferenceHelper.get()));
            }

            case 30: { // app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Reads the preference singleton once and passes the same object to both chat
              // repositories and the client. ChatApi is created twice, once for each repository.
              SharedPreferenceHelper prefs = component.sharedPreferenceHelper.get();
              return (T) new PlayWithOptionsViewModel(new GameApiClient(ApiHolder.getApiService(),
                  new GroupChatRepository(component.appModule.provideRetrofit().create(ChatApi.class), prefs),
                  new ChatRepository4(component.appModule.provideRetrofit().create(ChatApi.class), prefs), prefs));
            }

            case 31: { // app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new ShareGameLinkViewModel(new InviteFriendsDetailsRepository(component.appModule.provideRetrofit().create(GameApi.class)));
            }

            case 32: { // app.lanravo.revamp.watch.vm.WatchVM
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              Retrofit retrofit = component.appModule.provideRetrofit();
              // One Retrofit serves both the repository and its TvPageApi. The DAO comes through
              // trailDao(), while the feed cache and preferences are app-wide singletons.
              WatchRepository repository = new WatchRepository(retrofit, component.trailDao(), component.sharedPreferenceHelper.get(),
                  component.feedCache.get(), retrofit.create(TvPageApi.class));
              // WatchVM gets the preference singleton a second time directly, along with the
              // shared adInventory and deepLinkManager.
              return (T) new WatchVM(repository, savedStateHandle, component.sharedPreferenceHelper.get(), component.adInventory.get(),
                  component.deepLinkManager.get());
            }

            case 33: { // app.lanravo.revamp.features.followandwatch.FollowingTrailsVm
              // Needs only the TrailDao, looked up again through trailDao() on this build.
              return (T) new FollowingTrailsVm(DaggerSelravo_HiltComponents_SingletonC.this.trailDao());
            }

            case 34: { // app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // One Retrofit serves both OnboardingApi and ChatApi here. The sync repository built
              // from it goes inside the ContactsRepository.
              Retrofit retrofit = component.appModule.provideRetrofit();
              ContactSyncRepository contactSync = new ContactSyncRepository(retrofit.create(OnboardingApi.class),
                  component.sharedPreferenceHelper.get(), component.spUtils.get(), new EmulatorDetector(context()));
              return (T) new InviteContactViewModel(new ContactsRepository(retrofit.create(ChatApi.class), contactSync,
                  component.sharedPreferenceHelper.get()), new ChannelPropertySource(context()));
            }

            // Appears before case 35 in the source; a switch dispatches by value, so the order
            // makes no difference. It shares sessionCacheFlow with case 44, so the all-language
            // and home TV page view models use one session cache.
            case 36: { // app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new SelravoTvPageAllLanguageVm(new SessionCacheProvider(
                  component.appModule.provideRetrofit().create(TvPageApi.class), component.sessionCacheFlow.get()));
            }

            case 35: { // app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // GroupChatRepository over a new ChatApi service and the shared preference helper.
              return (T) new SuggestedFriendsViewModel(new GroupChatRepository(component.appModule.provideRetrofit().create(ChatApi.class),
                  component.sharedPreferenceHelper.get()));
            }

            case 37: { // app.lanravo.scene.games.list.GamesViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The repository gets a GameApi service, the shared preference helper and a new
              // BaseContextInitializer over the context and spUtils.
              return (T) new app.lanravo.scene.games.list.GamesViewModel(new obfuscated.GamesRepository(
                  component.appModule.provideRetrofit().create(GameApi.class), component.sharedPreferenceHelper.get(),
                  new obfuscated.BaseContextInitializer(component.context(), component.spUtils.get())));
            }

            case 38: { // app.lanravo.scene.chat.UserAuthViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // MessageRepo takes the shared preference helper and a new ChatApi service.
              return (T) new app.lanravo.scene.chat.UserAuthViewModel(new obfuscated.MessageRepo(component.sharedPreferenceHelper.get(),
                  component.appModule.provideRetrofit().create(obfuscated.ChatApi.class)));
            }

            case 39: { // app.lanravo.scene.chat.groups.GroupChatViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // GroupChannelRepository takes the preference helper first and the ChatApi second,
              // the reverse order from the chat repositories above.
              return (T) new app.lanravo.scene.chat.groups.GroupChatViewModel(new obfuscated.GroupChannelRepository(
                  component.sharedPreferenceHelper.get(), component.appModule.provideRetrofit().create(obfuscated.ChatApi.class)));
            }

            case 40: { // app.lanravo.scene.chat.media.ChatMediaViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The map entry for this id is not cached, so each map build creates a new provider
              // for it; the view model gets a new repository and a new AttachmentFetcher.
              return (T) new app.lanravo.scene.chat.media.ChatMediaViewModel(new obfuscated.ChatRepository2(
                  component.appModule.provideRetrofit().create(obfuscated.ChatApi.class), component.sharedPreferenceHelper.get()),
                  new obfuscated.AttachmentFetcher());
            }

            case 41: { // app.lanravo.scene.friends.FriendsViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Creates two ChatApi services, one for each repository, both from appModule's
              // Retrofit.
              return (T) new app.lanravo.scene.friends.FriendsViewModel(
                  new obfuscated.ChatRepository4(component.appModule.provideRetrofit().create(ChatApi.class), component.sharedPreferenceHelper.get()),
                  new GroupChatRepository(component.appModule.provideRetrofit().create(ChatApi.class), component.sharedPreferenceHelper.get()));
            }

            case 42: { // app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // The onboarding repository wraps a ChatRepository4 that is built only for this view
              // model.
              return (T) new app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel(
                  new obfuscated.FriendsOnboardingRepo(new obfuscated.ChatRepository4(
                      component.appModule.provideRetrofit().create(ChatApi.class), component.sharedPreferenceHelper.get())));
            }

            case 43: { // app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // One ChatApi instance goes both to the view model and to the MessageRepo it also
              // receives.
              ChatApi chatApi = component.appModule.provideRetrofit().create(ChatApi.class);
              return (T) new app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel(savedStateHandle, chatApi,
                  new obfuscated.MessageRepo(component.sharedPreferenceHelper.get(), chatApi));
            }

            case 44: { // app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Shares sessionCacheFlow with case 36, but wraps it in a SessionCacheHolder rather
              // than a SessionCacheProvider.
              return (T) new app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm(new obfuscated.SessionCacheHolder(
                  component.appModule.provideRetrofit().create(TvPageApi.class), component.sessionCacheFlow.get()));
            }

            // channel attachments
            case 45: // app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel
              // These unbraced cases are single returns; the return ends each case, so none falls
              // through into the next.
              return (T) new app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel(new obfuscated.AttachmentFetcher());

            case 46: // app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel
              return (T) new app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel(new obfuscated.AttachmentRepository());

            case 47: // app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel
              return (T) new app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel(new obfuscated.LinksRepo());

            case 48: { // app.lanravo.scene.chat.filehelper.FileViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              return (T) new app.lanravo.scene.chat.filehelper.FileViewModel(new obfuscated.ChatAttachmentDownloader(
                  component.appModule.provideRetrofit().create(obfuscated.ChatApi.class)));
            }

            // Cases 49 and 50 each build their own ChannelFetcher, so the add-member and channel
            // details view models never share one.
            case 49: // app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel
              return (T) new app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel(new obfuscated.ChannelFetcher());
            case 50: // app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel
              return (T) new app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel(new obfuscated.ChannelFetcher());

            case 51: // app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel
              // ChannelRepository gets a new ChatApi service from appModule's Retrofit.
              return (T) new app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel(new obfuscated.ChannelRepository(
                  DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRetrofit().create(obfuscated.ChatApi.class)));

            case 52: // app.lanravo.scene.chat.thread.ChatThreadViewModel
              return (T) new app.lanravo.scene.chat.thread.ChatThreadViewModel(new obfuscated.MessageSearchRepository());

            case 53: { // app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Combines a GroupChatRepository with a new ContactManager and ContactSyncAnalytics
              // over the shared firebaseTracker.
              return (T) new app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel(new GroupChatRepository(
                  component.appModule.provideRetrofit().create(ChatApi.class), component.sharedPreferenceHelper.get()),
                  new ContactManager(context()), new ContactSyncAnalytics(context(), component.firebaseTracker.get()));
            }

            case 54: { // app.lanravo.scene.chat.messagelist.OurContentListViewModel (the group's mute)
              DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
              // Same repository construction as case 40, but without an attachment fetcher.
              return (T) new app.lanravo.scene.chat.messagelist.OurContentListViewModel(new obfuscated.ChatRepository2(
                  component.appModule.provideRetrofit().create(obfuscated.ChatApi.class), component.sharedPreferenceHelper.get()));
            }

            // An id outside 0..54 is a wiring mismatch with getHiltViewModelMap and fails
            // immediately.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * build() needs savedStateHandle(...) to have been called first, and each build creates a new
     * ViewModelCImpl with fresh provider slots.
     */
    public final class ViewModelCBuilder implements Selravo_HiltComponents$ViewModelC.Builder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder() {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null when the handle is set, so a null handle fails here rather than inside a
        // view model.
        Objects.requireNonNull(handle);
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Throws, naming SavedStateHandle, if the setter was never called on this builder.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // A new view model component on every build, so its provider slots are never shared
        // between view model requests.
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * One per Activity. It keeps the Activity for the objects that need it, AppUpdateHelper and
     * ShareInviteButtonHandler, and a CommentsActivityModule for analyticsViewModelFactory().
     */
    public final class ActivityCImpl extends Selravo_HiltComponents$ActivityC {
      public final CommentsActivityModule commentsActivityModule;

      public final Activity activity;

      public ActivityCImpl(CommentsActivityModule commentsActivityModule, Activity activityParam) {
        this.commentsActivityModule = commentsActivityModule;
        this.activity = activityParam;
      }

      /**
       * Rebuilt on every call: a fresh key list, key set and ViewModelCBuilder, with nothing
       * cached on the activity component.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory receives the Application taken from the context module, not the activity.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerSelravo_HiltComponents_SingletonC.this.applicationContextModule);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // The key set must name the same fifty-five ViewModels as getHiltViewModelMap, or the factory
        // cannot resolve them.
        ArrayList<String> keys = new ArrayList<>(36);
        // The first five keys come from the view models' KeyModule classes and are null-checked
        // one at a time, and later three more come from KeyModule classes.
        String commentKey = CommentBottomSheetViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(commentKey, "Cannot return null from a non-@Nullable @Provides method");
        keys.add(commentKey);
        String genderKey = GenderSelectionViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(genderKey, "Cannot return null from a non-@Nullable @Provides method");
        keys.add(genderKey);
        String languageKey = LanguageSelectionViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(languageKey, "Cannot return null from a non-@Nullable @Provides method");
        keys.add(languageKey);
        String categoryKey = OnboardingCategoryViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(categoryKey, "Cannot return null from a non-@Nullable @Provides method");
        keys.add(categoryKey);
        String ratingsKey = RatingsVM_HiltModules.KeyModule.provide();
        Objects.requireNonNull(ratingsKey, "Cannot return null from a non-@Nullable @Provides method");
        keys.add(ratingsKey);
        // From here most keys are written as literals. Each literal must equal, character for
        // character, the string used for the same class in getHiltViewModelMap.
        keys.add("app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel");
        keys.add("app.lanravo.scene.rewards.icon.RewardsIconVm");
        keys.add("app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel");
        keys.add("app.lanravo.scene.exitAds.ExitAdsViewModel");
        keys.add("app.lanravo.revamp.languageselection.LanguagesViewModel");
        keys.add("app.lanravo.scene.trends.TrendingHashTagVM");
        keys.add("app.lanravo.scene.referral.ReferAndEarnBaseViewModel");
        keys.add(UserProfilesTrailsViewModel_HiltModules.KeyModule.provide());
        keys.add("app.selravo.login.features.signup.SignUpOnboardingViewModel");
        keys.add("app.selravo.login.features.language.LanguageVM");
        keys.add("app.selravo.onboarding.age.AgeSelectionViewModel");
        keys.add("app.selravo.onboarding.contact.OnboardingContactViewModel");
        keys.add("app.selravo.onboarding.gender.GenderSelectionViewModel");
        keys.add("app.selravo.onboarding.language.LanguageSelectionViewModel");
        keys.add("app.selravo.onboarding.quickFollow.TopCreatorsListViewModel");
        keys.add("app.lanravo.scene.notification.NotificationViewModel");
        keys.add("app.lanravo.scene.rewards.invite.InviteLinkVm");
        keys.add("app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel");
        keys.add("app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel");
        keys.add("app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel");
        keys.add("app.lanravo.scene.games.matchresult.MatchResultViewModel");
        keys.add(UserProfileViewModel_HiltModules.KeyModule.provide());
        keys.add(DiscoverVM_HiltModules.KeyModule.provide());
        keys.add("app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel");
        keys.add("app.lanravo.scene.games.play.GamePlayViewModel");
        keys.add("app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel");
        keys.add("app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel");
        keys.add("app.lanravo.revamp.watch.vm.WatchVM");
        keys.add("app.lanravo.revamp.features.followandwatch.FollowingTrailsVm");
        keys.add("app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel");
        keys.add("app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel");
        keys.add("app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm");
        keys.add("app.lanravo.scene.games.list.GamesViewModel");
        keys.add("app.lanravo.scene.chat.UserAuthViewModel");
        keys.add("app.lanravo.scene.chat.groups.GroupChatViewModel");
        keys.add("app.lanravo.scene.chat.media.ChatMediaViewModel");
        keys.add("app.lanravo.scene.friends.FriendsViewModel");
        keys.add("app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel");
        keys.add("app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel");
        keys.add("app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm");
        // channel attachments
        keys.add("app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel");
        keys.add("app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel");
        keys.add("app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel");
        keys.add("app.lanravo.scene.chat.filehelper.FileViewModel");
        keys.add("app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel");
        keys.add("app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel");
        keys.add("app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel");
        keys.add("app.lanravo.scene.chat.thread.ChatThreadViewModel");
        keys.add("app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel");
        keys.add("app.lanravo.scene.chat.messagelist.OurContentListViewModel");
        // With 55 keys the third branch is taken: a HashSet drops any repeated key and is wrapped
        // read-only. A repeated key would therefore shrink the set without any error.
        Set<String> keySet = keys.isEmpty() ? Collections.emptySet()
            : keys.size() == 1 ? Collections.singleton(keys.get(0))
            : Collections.unmodifiableSet(new HashSet<>(keys));
        // build() on this builder creates a new ViewModelCImpl every time, so view models created
        // through the factory get separate view model components.
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelCBuilder);
      }

      /**
       * preferences and sharedPreferenceHelper receive the same singleton. onboardHandshakeHelper
       * is the only field here that gets a new object on each injection.
       */
      @Override
      public void injectGenericActivity(GenericActivity activity) {
        // BaseActivity4's fields, then the launcher's own.
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.tokenManager = tokenManager.get();
        activity.onboardHandshakeHelper = onboardHandshakeHelper();
        activity.handshakeHelper = handshakeConfig.get();
        activity.sharedPreferenceHelper = sharedPreferenceHelper.get();
        activity.deeplinkManager = deepLinkManager.get();
        activity.spUtils = spUtils.get();
        activity.apiUtils = apiUtils.get();
      }

      /**
       * Mixes shared singletons with objects made for each injection: AppDataStore,
       * GroupEventTracker, UploadRepository, AppUpdateHelper, ClientPostManager and
       * SyncContactsController are all new each time this runs.
       */
      @Override
      public void injectHomeGenericActivity(HomeGenericActivity activity) {
        // BaseActivity4's fields, then the home screen's own.
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.userRepository = tokenManager.get();
        activity.selravoDataStore = new AppDataStore(sharedPreferenceHelper.get());
        activity.chatAnalytics = new GroupEventTracker();
        activity.uploadRepository = new UploadRepository(context());
        activity.sharedPreferenceHelper = sharedPreferenceHelper.get();
        // The update prompt is bound to the Activity this component was created for.
        activity.appUpdateHelper = new AppUpdateHelper(this.activity, sharedPreferenceHelper.get());
        // exitAdsManager wraps the same adButlerCache that is assigned to adsManager on the next
        // line.
        activity.exitAdsManager = exitAdsManager.get();
        activity.adsManager = adButlerCache.get();
        activity.clientPostManager = new ClientPostManager();
        activity.sessionUtils = spUtils.get();
        // Builds a new ChatApi service and fetcher for each injection; LanguageBottomSheetDialog
        // builds its own in the same way.
        activity.syncContactsController = new SyncContactsController(new FriendsLandingVernacularsFetcher(
            appModule.provideRetrofit().create(ChatApi.class), sharedPreferenceHelper.get()));
        activity.deepLinkManager = deepLinkManager.get();
      }

      @Override
      public void inject(GSBrowserActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      /**
       * The HandshakeConfig singleton that GenericActivity gets as handshakeHelper arrives here as
       * loadingState.
       */
      @Override
      public void injectDeepLinkHandler(DeepLinkHandler activity) {
        activity.tokenManager = tokenManager.get();
        activity.onboardHandshakeHelper = onboardHandshakeHelper();
        activity.loadingState = handshakeConfig.get();
      }

      /**
       * Gets the playerFactories holder, built from renderersFactory, together with the plain
       * upstream dataSourceFactory. The first such injection builds the renderers factory and the
       * transfer listener chain.
       */
      @Override
      public void injectExitAdsActivity(ExitAdsActivity activity) {
        activity.dataSourceFactoryHolder = playerFactories.get();
        activity.dataSourceFactory = dataSourceFactory();
        activity.adButlerHelper = adButlerCache.get();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Calls localAnalyticsRepository twice, so the get use case and the add use case each wrap
       * their own repository and DAO. The order runs: get use case, local repository, remote
       * repository, sync use case, then the add use case from local plus sync, and finally the
       * factory from get plus add.
       */
      public final AnalyticsViewModelFactory analyticsViewModelFactory() {
        GetAnalyticsUseCase getAnalyticsUseCase = commentsActivityModule.provideGetAnalyticsUseCase(DaggerSelravo_HiltComponents_SingletonC.localAnalyticsRepository(DaggerSelravo_HiltComponents_SingletonC.this));
        Objects.requireNonNull(getAnalyticsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        LocalAnalyticsRepository localRepository = DaggerSelravo_HiltComponents_SingletonC.localAnalyticsRepository(DaggerSelravo_HiltComponents_SingletonC.this);
        RemoteAnalyticsRepository remoteRepository = DaggerSelravo_HiltComponents_SingletonC.this.appModule.provideRemoteAnalyticsRepository();
        Objects.requireNonNull(remoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        SyncAnalyticsUseCase syncAnalyticsUseCase = commentsActivityModule.provideSyncAnalyticsUseCase(remoteRepository);
        Objects.requireNonNull(syncAnalyticsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AddAnalyticsUseCase addAnalyticsUseCase = commentsActivityModule.provideAddAnalyticsUseCase(localRepository, syncAnalyticsUseCase);
        Objects.requireNonNull(addAnalyticsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsViewModelFactory factory = commentsActivityModule.provideAnalyticsViewModelFactory(getAnalyticsUseCase, addAnalyticsUseCase);
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
      }

      /**
       * Nothing to fill for this class; the override exists only because the component type
       * declares it.
       */
      @Override
      public void injectOnBoardingBaseActivity(OnBoardingBaseActivity activity) {
      }

      /**
       * Two overloads share this name. This one takes the app.selravo.onboarding activity and
       * fills four fields, each drop-off helper, analytics helper and router being new for each
       * injection.
       */
      @Override
      public void injectOnBoardingBaseActivity(app.selravo.onboarding.OnBoardingBaseActivity activity) {
        activity.dropOffObserverHelper = new DropOffObserverHelper(spUtils.get());
        activity.spUtils = spUtils.get();
        activity.moEAnalyticsHelper = new MoEAnalyticsHelper();
        activity.onboardingModuleRouter = new ActivityScope();
      }

      @Override
      public void injectTrendingHashTagActivity(TrendingHashTagActivity activity) {
      }

      /**
       * A new ReferAndEarnAnalytics for each injection, beside the two shared base fields.
       */
      @Override
      public void injectReferAndEarnBaseActivity(ReferAndEarnBaseActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.referAndEarnAnalytics = new ReferAndEarnAnalytics();
      }

      @Override
      public void injectWatchActivity(WatchActivity activity) {
      }

      /**
       * The shop container gets only the shared preferences, logger and token store.
       */
      @Override
      public void injectShopifyContainerActivity(ShopifyContainerActivity activity) {
        // BaseActivity4's fields, then the shop container's own.
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.tokenManager = tokenManager.get();
      }

      /**
       * Shares the token store and gets a fresh MediaFileManager.
       */
      @Override
      public void inject(RewardsWebViewActivity activity) {
        activity.tokenManager = tokenManager.get();
        activity.fileOperationsHelper = new MediaFileManager(context());
      }

      /**
       * A new ContactManager over the application context for each injection.
       */
      @Override
      public void injectInviteFriendsActivity(InviteFriendsActivity activity) {
        activity.contactManager = new ContactManager(context());
      }

      /**
       * Receives only the two shared base fields, the preference helper and the analytics logger.
       */
      @Override
      public void injectActivity(GenericFullPageActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      /**
       * Only a new MediaFileManager, with no shared objects.
       */
      @Override
      public void injectPostShareActivity(PostShareActivity activity) {
        activity.fileStorage = new MediaFileManager(context());
      }

      @Override
      public void injectTrailShareActivity(TrailShareActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      /**
       * analyticsTracker and fireBaseAnalytics both receive the shared analyticsLogger, and
       * preferences and sharedPreferenceHelper both receive the shared helper. The onboarding
       * analytics, event logger and profile fetcher are new for each injection.
       */
      @Override
      public void injectLanguageActivity(LanguageActivity activity) {
        // BaseActivity4's fields, then the language screen's own.
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.dropOffObserverHelper = new DropOffObserverHelper(spUtils.get());
        activity.moEAnalyticsHelper = new MoEAnalyticsHelper();
        activity.onBoardingAnalytics = onboardingAnalytics();
        activity.googleAnalyticsHelper = googleAnalyticsTracker.get();
        activity.socialMediaLoginUtils = new OnboardingState();
        activity.loginModuleRouter = new LoginModuleRouter();
        activity.sharedPreferenceHelper = sharedPreferenceHelper.get();
        activity.firebaseAnalyticsEvent = analyticsEventLogger();
        activity.mProfileManager = userProfileFetcher();
        activity.fireBaseAnalytics = analyticsLogger.get();
        activity.gsonUtils = GsonUtils.INSTANCE;
        activity.spUtils = spUtils.get();
      }

      @Override
      public void injectLoginActivity(LoginActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      /**
       * A new NotificationAnalytics on each injection; NotificationFragment gets its own as well.
       */
      @Override
      public void injectNotificationActivity(NotificationActivity activity) {
        activity.notificationAnalytics = new NotificationAnalytics();
      }

      /**
       * GameEventTracker.INSTANCE is a single object, so every game screen assigned it here shares
       * it, unlike the chat screens' GroupEventTracker, which is created per injection.
       */
      @Override
      public void injectGameOverActivity(GameOverActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void inject(FriendsGameResultActivity activity) {
        activity.friendsAnalytics = new AnalyticsTracker3();
      }

      @Override
      public void injectChatMediaActivity(app.lanravo.scene.chat.media.ChatMediaActivity activity) {
        activity.chatAnalytics = new GroupEventTracker();
      }

      /**
       * Also gets the playerFactories holder, the same object ExitAdsActivity receives.
       */
      @Override
      public void inject(app.lanravo.scene.chat.thread.ChatThreadActivity activity) {
        activity.chatAnalytics = new GroupEventTracker();
        activity.dataSourceFactoryHolder = playerFactories.get();
      }

      @Override
      public void inject(app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity activity) {
        activity.chatAnalytics = new GroupEventTracker();
      }

      @Override
      public void inject(app.lanravo.scene.chat.messagelist.MessageListActivity activity) { // chatinput
        activity.chatAnalytics = new GroupEventTracker();
      }

      // Channel attachments: the screen injects nothing.
      @Override
      public void injectAttachmentsActivity() {
      }

      /**
       * The preview's dependency is a new GroupEventTracker.
       */
      @Override
      public void injectPrivateGroupPreviewActivity(app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity activity) {
        activity.dependency = new GroupEventTracker();
      }

      /**
       * localStore receives the tokenManager TextStore singleton, and imageUploader a new
       * MediaFileManager.
       */
      @Override
      public void inject(EditProfileActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
        activity.imageUploader = new MediaFileManager(context());
        activity.localStore = tokenManager.get();
      }

      @Override
      public void injectGamePlayActivity(GamePlayActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void inject(app.lanravo.scene.games.details.GameDetailsActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectMatchResultActivity(MatchResultActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      /**
       * Unlike the other game screens, receives a new GameDetailsViewModel instead of
       * GameEventTracker.INSTANCE.
       */
      @Override
      public void injectSelectPlayersCountActivity(app.lanravo.scene.games.playercount.SelectPlayersCountActivity activity) {
        activity.gameAnalytics = new obfuscated.GameDetailsViewModel();
      }

      @Override
      public void injectGameFriendsActivity(app.lanravo.scene.games.friends.GameFriendsActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectQuitGameConfirmationActivity(QuitGameConfirmationActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectNoPlayerFoundActivity(NoPlayerFoundActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectGameInviteContactActivity(GameInviteContactActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectCreateGenericActivity(CreateGenericActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      /**
       * ApplyFilterActivity and ApplyImageFilter each get a new MediaFileManager under the same
       * field name.
       */
      @Override
      public void injectApplyFilterActivity(ApplyFilterActivity activity) {
        activity.injectedDependency = new MediaFileManager(context());
      }

      @Override
      public void inject(SavedActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectTalePhotoEditorActivity(TalePhotoEditorActivity activity) {
        activity.storageProvider = new MediaFileManager(context());
      }

      /**
       * The recording, trim and thumbnail screens each receive their own new MediaFileManager.
       */
      @Override
      public void injectRecordedActivity(app.lanravo.selravo.vlogging.activity.RecordedActivity activity) {
        activity.storageHelper = new MediaFileManager(context());
      }

      @Override
      public void inject(app.lanravo.selravo.vlogging.trimcut.TrimCutActivity activity) {
        activity.mediaFileStore = new MediaFileManager(context());
      }

      @Override
      public void injectUploadThumbnail(UploadThumbnail activity) {
        activity.imageFileSaver = new MediaFileManager(context());
      }

      @Override
      public void injectSearchActivity(SearchActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectTrellerUserNameActivity(app.lanravo.revamp.activity.TrellerUserNameActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectAddTagsActivity(app.lanravo.revamp.activity.tags.AddTagsActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectChooseAudienceActivity(app.lanravo.revamp.activity.language.ChooseAudienceActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectBrowserActivity(BrowserActivity activity) {
        activity.preferences = sharedPreferenceHelper.get();
        activity.analyticsTracker = analyticsLogger.get();
      }

      @Override
      public void injectApplyImageFilter(ApplyImageFilter activity) {
        activity.injectedDependency = new MediaFileManager(context());
      }

      /**
       * Shares the single GameEventTracker with the other game screens.
       */
      @Override
      public void injectShareGameLinkActivity(ShareGameLinkActivity activity) {
        activity.gameAnalytics = GameEventTracker.INSTANCE;
      }

      @Override
      public void injectAddMembersOptionsActivity(AddMembersOptionsActivity activity) {
        activity.chatAnalytics = new GroupEventTracker();
      }

      @Override
      public void inject(app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity activity) {
        activity.videoFileHelper = new MediaFileManager(context());
        activity.groupEventTracker = new GroupEventTracker();
      }

      @Override
      public void injectAddMembersActivity(app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity activity) {
        activity.chatAnalytics = new GroupEventTracker();
      }

      /**
       * OneToOneMessageListActivity, the contacts step and the suggested-friends step each get a
       * new FriendsAnalytics, whereas SyncContactsActivity below gets an AnalyticsTracker3.
       */
      @Override
      public void inject(app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity activity) {
        activity.friendsAnalytics = new obfuscated.FriendsAnalytics();
      }

      /**
       * A new AnalyticsTracker3, the same type FriendsGameResultActivity receives.
       */
      @Override
      public void injectSyncContactsActivity(app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity activity) {
        activity.friendsAnalytics = new obfuscated.AnalyticsTracker3();
      }

      @Override
      public void injectFriendsInviteContactsActivity(app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity activity) {
        activity.friendsAnalytics = new obfuscated.FriendsAnalytics();
      }

      @Override
      public void inject(app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity activity) {
        activity.friendsAnalytics = new obfuscated.FriendsAnalytics();
      }

      // The social-invite step.
      @Override
      public void injectFriendsSocialInviteActivity(app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity activity) {
        // ActivityCImpl.this.activity names the component's Activity, since the plain name would
        // be the parameter.
        activity.shareInviteButtonHandler = new obfuscated.ShareInviteButtonHandler(ActivityCImpl.this.activity);
        activity.friendsAnalytics = new obfuscated.FriendsAnalytics();
      }

      /**
       * Built once per fragment. It takes everything from the enclosing activity and singleton
       * components, and view models go through the activity's factory.
       */
      public final class FragmentCImpl extends Selravo_HiltComponents$FragmentC {
        public FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the activity component, so a fragment and its activity get factories
          // built with the same key set.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Memoizes two singleton slots inline rather than through accessor methods. Both use the
         * locked sentinel check, so every WatchFragment receives the same ExoPlayerInitHelper and
         * DataSourceFactoryHolder.
         */
        @Override
        public void injectWatchFragment(WatchFragment fragment) {
          DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
          Object initHelper = component.exoPlayerInitHelper;
          if (initHelper instanceof MemoizedSentinel) {
            synchronized (initHelper) {
              initHelper = component.exoPlayerInitHelper;
              if (initHelper instanceof MemoizedSentinel) {
                // The first build pulls in loadControl, bandwidthMeter, trackSelector and
                // renderersFactory, each memoized under its own lock while this slot's lock is
                // held.
                initHelper = new ExoPlayerInitHelper(component.loadControl(), component.bandwidthMeter(), component.trackSelector(), component.renderersFactory());
                reentrantCheck(component.exoPlayerInitHelper, initHelper);
                component.exoPlayerInitHelper = initHelper;
              }
            }
          }
          fragment.exoPlayerInitHelper = (ExoPlayerInitHelper) initHelper;
          Object holder = component.dataSourceFactoryHolder;
          if (holder instanceof MemoizedSentinel) {
            synchronized (holder) {
              holder = component.dataSourceFactoryHolder;
              if (holder instanceof MemoizedSentinel) {
                // Builds the HLS, DASH and extractor factories if needed; the first two share
                // cacheDataSourceFactory, while the third uses dataSourceFactory.
                holder = new DataSourceFactoryHolder(component.hlsMediaSourceFactory(), component.dashMediaSourceFactory(), component.extractorMediaSourceFactory());
                reentrantCheck(component.dataSourceFactoryHolder, holder);
                component.dataSourceFactoryHolder = holder;
              }
            }
          }
          fragment.dataSourceFactoryHolder = (DataSourceFactoryHolder) holder;
          // Shares the same singleton VideoCacheHelper that Selravo, GenericContentFragment and
          // every CustomPushListener receive.
          fragment.videoCacheHelper = DaggerSelravo_HiltComponents_SingletonC.this.videoCacheHelper();
          fragment.sharedPreferenceHelper = sharedPreferenceHelper.get();
          // adsHelper and adButlerHelper are two different singletons, each built with its own
          // AdsTracker.
          fragment.adsHelper = adInventory.get();
          fragment.adButlerHelper = adButlerCache.get();
          fragment.spUtils = spUtils.get();
        }

        @Override
        public void injectWatchContainerFragment(WatchContainerFragment fragment) {
          fragment.adButlerHelper = adButlerCache.get();
        }

        @Override
        public void inject() {
        }

        @Override
        public void injectDiscoverFragment(DiscoverFragment fragment) {
        }

        // The picker's preview step.
        @Override
        public void inject(app.lanravo.revamp.fragment.VideoPreviewFragment fragment) {
          // Only the shared preference helper.
          fragment.sharedPreferenceHelper = sharedPreferenceHelper.get();
        }

        @Override
        public void injectShopifyFragment(ShopifyFragment fragment) {
          fragment.prefs = sharedPreferenceHelper.get();
        }

        @Override
        public void injectRatingsFragment(RatingsFragment fragment) {
        }

        // The TV page's player factories and preferences.
        @Override
        public void injectFragment(app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment fragment) {
          // A new MediaSourceFactoryHolder for each injection, but its renderers, HLS and data
          // source factories are the singletons that WatchFragment and ExitAdsActivity also use.
          DaggerSelravo_HiltComponents_SingletonC component = DaggerSelravo_HiltComponents_SingletonC.this;
          fragment.dataSourceFactoryHolder = new obfuscated.MediaSourceFactoryHolder(component.renderersFactory(),
              component.hlsMediaSourceFactory(), component.dataSourceFactory());
          fragment.sharedPrefHelper = sharedPreferenceHelper.get();
        }

        @Override
        public void injectSelravoTvEpisodesBottomSheetFragment(SelravoTvEpisodesBottomSheetFragment fragment) {
        }

        @Override
        public void injectLanguageBottomSheetDialog(LanguageBottomSheetDialog fragment) {
          // Built the same way as HomeGenericActivity's syncContactsController, but as a separate
          // instance with its own ChatApi service.
          fragment.syncContactsController = new SyncContactsController(new FriendsLandingVernacularsFetcher(
              appModule.provideRetrofit().create(ChatApi.class), sharedPreferenceHelper.get()));
        }

        @Override
        public void injectGenericContentFragment(GenericContentFragment fragment) {
          // The same VideoCacheHelper singleton that WatchFragment receives.
          fragment.videoCacheHelper = DaggerSelravo_HiltComponents_SingletonC.this.videoCacheHelper();
        }

        @Override
        public void injectOnboardingCategoryFragment(OnboardingCategoryFragment fragment) {
        }

        @Override
        public void injectCommentBottomSheetFragment(CommentBottomSheetFragment fragment) {
        }

        @Override
        public void injectLanguageSelectionFragment(LanguageSelectionFragment fragment) {
        }

        @Override
        public void injectGenderSelectionFragment(GenderSelectionFragment fragment) {
        }

        /**
         * analyticsTracker here receives the preference helper, and imageLoader the single
         * ChatMessageBinder object; photoUploader is a new MediaFileManager.
         */
        @Override
        public void injectUserProfilesFragment(UserProfilesFragment fragment) {
          fragment.photoUploader = new MediaFileManager(context());
          fragment.userRepository = tokenManager.get();
          fragment.analyticsTracker = sharedPreferenceHelper.get();
          fragment.imageLoader = ChatMessageBinder.INSTANCE;
        }

        /**
         * trackingHelper gets the token store, creatorRepository the shared spUtils, and
         * sessionManager a new MediaFileManager.
         */
        @Override
        public void injectUserProfilesCloneFragment(UserProfilesCloneFragment fragment) {
          fragment.trackingHelper = tokenManager.get();
          fragment.sessionManager = new MediaFileManager(context());
          fragment.creatorRepository = spUtils.get();
          // ProfileRepository wraps the service from ApiClient.profileApiService(), not one
          // created from appModule's Retrofit.
          fragment.profileRepository = new ProfileRepository(ApiClient.profileApiService());
        }

        /**
         * Shares the token store and gets a fresh MediaFileManager, as RewardsWebViewActivity
         * does.
         */
        @Override
        public void inject(RewardsWebViewFragment fragment) {
          fragment.injectedTracker = tokenManager.get();
          fragment.injectedSettings = new MediaFileManager(context());
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
          fragment.notificationAnalytics = new NotificationAnalytics();
        }

        @Override
        public void injectFriendsGameNotificationDialog(FriendsGameNotificationDialog dialog) {
          dialog.friendsAnalytics = new AnalyticsTracker3();
        }

        @Override
        public void injectAgeSelectionFragment() {
        }

        /**
         * Only spUtils, shared with the onboarding activity this fragment can sit in.
         */
        @Override
        public void inject(app.selravo.onboarding.gender.GenderSelectionFragment fragment) {
          fragment.spUtils = spUtils.get();
        }

        @Override
        public void injectLanguageSelectionFragment(app.selravo.onboarding.language.LanguageSelectionFragment fragment) {
        }

        @Override
        public void inject(TopCreatorsListFragment fragment) {
        }

        /**
         * Each referral fragment and the terms sheet get their own new ReferAndEarnAnalytics.
         */
        @Override
        public void injectPendingReferralFragment(PendingReferralFragment fragment) {
          fragment.referAndEarnAnalytics = new ReferAndEarnAnalytics();
        }

        @Override
        public void inject(SendReferralFragment fragment) {
          fragment.referAndEarnAnalytics = new ReferAndEarnAnalytics();
        }

        @Override
        public void inject(SuccessfulReferralFragment fragment) {
          fragment.referAndEarnAnalytics = new ReferAndEarnAnalytics();
        }

        @Override
        public void inject(TermsAndConditionBottomSheet fragment) {
          fragment.referAndEarnAnalytics = new ReferAndEarnAnalytics();
        }

        @Override
        public void injectUserProfileTabsFragment(UserProfileTabsFragment fragment) {
        }

        @Override
        public void inject(ShareGameLinkBottomSheetFragment fragment) {
          fragment.gameAnalytics = GameEventTracker.INSTANCE;
        }

        @Override
        public void inject(SelectMediaFragment fragment) {
          fragment.sessionPreferences = sharedPreferenceHelper.get();
          fragment.mediaPathResolver = new MediaFileManager(context());
        }

        @Override
        public void injectSelravoCommentsFragment(SelravoCommentsFragment fragment) {
        }

        @Override
        public void injectInviteContactsFragment(InviteContactsFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        @Override
        public void inject(SuggestedFriendsFragment fragment) {
        }

        /**
         * Fills fifteen fields. onboarding analytics, the event logger, login analytics, the
         * router, the login state and the profile fetcher are new for each injection; the rest are
         * singletons.
         */
        @Override
        public void injectSignUpBoardingBottomSheetFragment(SignUpBoardingBottomSheetFragment fragment) {
          fragment.onBoardingAnalytics = onboardingAnalytics();
          fragment.loginHelper = GsonUtils.INSTANCE;
          fragment.firebaseAnalyticsEvent = analyticsEventLogger();
          fragment.googleAnalyticsHelper = googleAnalyticsTracker.get();
          fragment.fireBaseAnalytics = analyticsLogger.get();
          // LoginAnalytics wraps the same analyticsLogger that is assigned to fireBaseAnalytics
          // just above.
          fragment.loginAnalytics = new LoginAnalytics(analyticsLogger.get());
          fragment.loginModuleRouter = new LoginModuleRouter();
          fragment.adsHelper = adInventory.get();
          fragment.adButlerHelper = adButlerCache.get();
          fragment.socialMediaLoginUtils = new OnboardingState();
          fragment.spUtils = spUtils.get();
          fragment.profileManager = userProfileFetcher();
          fragment.sharedPreferenceHelper = sharedPreferenceHelper.get();
          fragment.tokenManager = tokenManager.get();
          fragment.apiUtils = apiUtils.get();
        }

        @Override
        public void injectGamesFragment(app.lanravo.scene.games.list.GamesFragment fragment) {
          fragment.gameAnalytics = GameEventTracker.INSTANCE;
        }

        // channel attachments: the tab host injects nothing (ProfileEntryPoint's inject() stands above); the
        // three tabs get the group analytics.
        @Override
        public void inject(app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        @Override
        public void injectDocsFragment(app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        // The audio thumbnail screen.
        @Override
        public void injectAddAudioThumbnailFragment(app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        // The channel details' admin section.
        @Override
        public void injectAdminSectionFragment(app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        @Override
        public void injectLinksFragment(app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        // join-group sheet
        @Override
        public void inject(app.lanravo.scene.chat.JoinGroupBottomSheetFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        // The Groups page.
        @Override
        public void injectGroupChatFragment(app.lanravo.scene.chat.groups.GroupChatFragment fragment) {
          // chatRepository receives the shared preference helper object.
          fragment.chatRepository = sharedPreferenceHelper.get();
          fragment.chatAnalytics = new GroupEventTracker();
        }

        /**
         * chatCountHandler gets a PendingFontStore over the same preference helper assigned to
         * sharedPreferenceHelper; the other three fields are new objects.
         */
        @Override
        public void inject(ChannelsFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
          fragment.gameAnalytics = new GameDetailsViewModel();
          fragment.appPreferences = new AnalyticsTracker3();
          fragment.sharedPreferenceHelper = sharedPreferenceHelper.get();
          fragment.chatCountHandler = new PendingFontStore(sharedPreferenceHelper.get());
        }

        @Override
        public void inject(ChannelTypeBottomSheetFragment fragment) {
          fragment.chatAnalytics = new GroupEventTracker();
        }

        // The chat tab's Friends page.
        @Override
        public void injectFriendsFragment(app.lanravo.scene.friends.FriendsFragment fragment) {
          // ActivityCImpl.this.activity reaches the host component's Activity, because the
          // fragment component keeps no reference of its own.
          fragment.shareInviteButtonHandler = new obfuscated.ShareInviteButtonHandler(ActivityCImpl.this.activity);
          fragment.friendsAnalytics = new obfuscated.AnalyticsTracker3();
          fragment.friendsViewVisibilityHandler = new obfuscated.FriendsViewVisibilityHandler(DaggerSelravo_HiltComponents_SingletonC.this.context());
        }

        // Friends: the invite sheet and its two pages.
        @Override
        public void injectInviteFriendBottomSheetFragment(app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment fragment) {
          // The invite sheet gets its own ShareInviteButtonHandler over the component's Activity,
          // separate from the one FriendsFragment gets.
          fragment.shareInviteButtonHandler = new obfuscated.ShareInviteButtonHandler(ActivityCImpl.this.activity);
          fragment.friendsAnalytics = new obfuscated.FriendsAnalytics();
        }

        @Override
        public void injectInviteFriendsContact(app.lanravo.scene.friends.invite.InviteFriendsContactFragment fragment) {
          fragment.friendsAnalytics = new obfuscated.FriendsAnalytics();
        }

        @Override
        public void inject(app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment fragment) {
          fragment.friendsAnalytics = new obfuscated.FriendsAnalytics();
        }

        // The one-to-one chat's games sheet.
        @Override
        public void inject(app.lanravo.scene.friends.messagelist.games.FriendsGamesBottomSheetFragment fragment) {
          fragment.gameAnalytics = GameEventTracker.INSTANCE;
        }
      }

      /**
       * fragment(...) must be called with a non-null fragment before build().
       */
      public final class FragmentCBuilder implements Selravo_HiltComponents$FragmentC.Builder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          Objects.requireNonNull(fragment);
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          // Throws, naming Fragment, if fragment(...) was never called on this builder.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * activity(...) must be given a non-null Activity before build().
     */
    public final class ActivityCBuilder implements Selravo_HiltComponents$ActivityC.Builder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        Objects.requireNonNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Every activity component gets its own new CommentsActivityModule, so the analytics use
        // cases are never shared across activities.
        return new ActivityCImpl(new CommentsActivityModule(), activity);
      }
    }
  }

  // Needs no input; each build() returns a new retained component with its own lifecycle slot.
  public final class ActivityRetainedCBuilder implements Selravo_HiltComponents$ActivityRetainedC.Builder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  // The private constructor means only code inside this class can create a Builder.
  public static final class Builder {
    public AppModule appModule;

    public ApplicationContextModule applicationContextModule;

    public ExoPlayerModule exoPlayerModule;

    private Builder() {
    }
  }
}
