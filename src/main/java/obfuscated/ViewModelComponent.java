/*
 * Supplies view models for one activity. getViewModelProviders maps each view model's fully
 * qualified class name to a ViewModelProvider, and get() on that provider builds a new instance
 * with its dependencies wired in. Each provider carries an integer from 0 to 53 that picks one
 * case of the switch in get(). That number, given in the constructor, is the only link between a
 * map key and the class that gets built. Dependencies come from the app and activity components,
 * static factories, this component's static provide methods and its sceneHolder. Every get() call
 * constructs a new view model instance; nothing is cached here.
 */
package obfuscated;

import androidx.lifecycle.ViewModel;

import app.lanravo.revamp.features.discover.DiscoverRepo;
import app.lanravo.revamp.features.discover.DiscoverVM;
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm;
import app.lanravo.revamp.features.ratingsfeedback.RatingsVM;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesDBHelperFactory;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileApiServiceFactory;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileRepositoryFactory;
import app.lanravo.revamp.features.userprofile.di.UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel;
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel;
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel;
import app.lanravo.revamp.languageselection.LanguagesViewModel;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel;
import app.lanravo.revamp.watch.vm.WatchVM;
import app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel;
import app.lanravo.scene.chat.UserAuthViewModel;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel;
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel;
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel;
import app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel;
import app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel;
import app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel;
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel;
import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel;
import app.lanravo.scene.chat.filehelper.FileViewModel;
import app.lanravo.scene.chat.groups.GroupChatViewModel;
import app.lanravo.scene.chat.media.ChatMediaViewModel;
import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel;
import app.lanravo.scene.chat.messagelist.OurContentListViewModel;
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel;
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewVM;
import app.lanravo.scene.chat.thread.ChatThreadViewModel;
import app.lanravo.scene.comment.CommentBottomSheetViewModel;
import app.lanravo.scene.exitAds.ExitAdsViewModel;
import app.lanravo.scene.friends.FriendsViewModel;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel;
import app.lanravo.scene.games.list.GamesViewModel;
import app.lanravo.scene.games.matchresult.MatchResultViewModel;
import app.lanravo.scene.games.play.GamePlayViewModel;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel;
import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel;
import app.lanravo.scene.notification.NotificationViewModel;
import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.lanravo.scene.rewards.icon.RewardsIconVm;
import app.lanravo.scene.rewards.invite.InviteLinkVm;
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm;
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm;
import app.lanravo.scene.trends.TrendingHashTagVM;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.login.features.language.LanguageVM;
import app.selravo.login.features.signup.SignUpOnboardingViewModel;
import app.selravo.onboarding.age.AgeSelectionViewModel;
import app.selravo.onboarding.category.OnboardingCategoryViewModel;
import app.selravo.onboarding.contact.OnboardingContactViewModel;
import app.selravo.onboarding.gender.GenderSelectionViewModel;
import app.selravo.onboarding.language.LanguageSelectionViewModel;
import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds the three objects passed in and one provider per view model type. The provider fields are
 * public and not final, and getViewModelProviders reads them each time it runs, so replacing a
 * field after construction changes what any map built later hands out.
 */
public final class ViewModelComponent extends ViewModelSubcomponent {
  /**
   * Read by the static provide methods below and by provider cases through
   * parentModule.appComponent. Each provider also keeps this same object in its own appComponent
   * field, because the constructor passes this argument to both.
   */
  public final AppComponent2 appComponent;

  /**
   * Also passed to every provider, so a case's activityComponent and
   * parentModule.activityComponent point to the same object.
   */
  public final ActivityComponent activityComponent;

  /**
   * Passed to MessageListInteractionViewModel, WatchContainerViewModel and WatchVM (cases 32, 52
   * and 53), which all receive this one field value.
   */
  public final iy6 sceneHolder;

  /**
   * The constructor gives each provider field below its own index, and that index selects the
   * matching case in ViewModelProvider.get(). For example, index 0 here builds AddMemberViewModel.
   */
  public ViewModelProvider addMemberProvider;

  public ViewModelProvider adminSectionProvider;

  public ViewModelProvider ageSelectionProvider;

  public ViewModelProvider channelDetailsProvider;

  public ViewModelProvider channelPropertyProvider;

  public ViewModelProvider chatMediaProvider;

  public ViewModelProvider chatThreadProvider;

  public ViewModelProvider commentBottomSheetProvider;

  public ViewModelProvider confirmAndCancelProvider;

  public ViewModelProvider contentTrackingProvider;

  public ViewModelProvider discoverProvider;

  public ViewModelProvider docsProvider;

  public ViewModelProvider exitAdsProvider;

  public ViewModelProvider fileProvider;

  public ViewModelProvider followingTrailsProvider;

  public ViewModelProvider friendsOnboardingSuggestedFriendsProvider;

  public ViewModelProvider friendsProvider;

  public ViewModelProvider gamePlayProvider;

  public ViewModelProvider gamesProvider;

  public ViewModelProvider genderSelectionProvider;

  public ViewModelProvider groupChatProvider;

  public ViewModelProvider healthMilestoneSetupAlarmProvider;

  public ViewModelProvider healthTasksProvider;

  public ViewModelProvider inviteContactProvider;

  public ViewModelProvider inviteFriendsProvider;

  public ViewModelProvider inviteLinkProvider;

  public ViewModelProvider languageSelectionProvider;

  /**
   * Three similarly named fields map to different classes. languageSelectionProvider (26) builds
   * LanguageSelectionViewModel, this one (27) builds LanguageVM, and languagesProvider (28) builds
   * LanguagesViewModel.
   */
  public ViewModelProvider languageProvider;

  public ViewModelProvider languagesProvider;

  public ViewModelProvider linksProvider;

  public ViewModelProvider matchResultProvider;

  public ViewModelProvider mediaProvider;

  public ViewModelProvider messageListInteractionProvider;

  public ViewModelProvider notificationProvider;

  public ViewModelProvider onboardingCategoryProvider;

  public ViewModelProvider onboardingContactProvider;

  public ViewModelProvider ourContentListProvider;

  public ViewModelProvider playWithOptionsProvider;

  public ViewModelProvider privateGroupPreviewProvider;

  public ViewModelProvider ratingsProvider;

  public ViewModelProvider referAndEarnProvider;

  public ViewModelProvider rewardsIconProvider;

  public ViewModelProvider shareGameLinkProvider;

  public ViewModelProvider signUpOnboardingProvider;

  public ViewModelProvider suggestedFriendsProvider;

  public ViewModelProvider topCreatorsListProvider;

  public ViewModelProvider tvPageAllLanguageProvider;

  public ViewModelProvider tvPageHomeProvider;

  public ViewModelProvider trendingHashTagProvider;

  public ViewModelProvider userAuthProvider;

  public ViewModelProvider userProfileProvider;

  public ViewModelProvider userProfilesTrailsProvider;

  public ViewModelProvider watchContainerProvider;

  /**
   * Index 53 is the last one, giving 54 providers in all, which matches the size hint passed to
   * the map builder in getViewModelProviders.
   */
  public ViewModelProvider watchProvider;

  public ViewModelComponent(AppComponent2 appComponent,
      ActivityComponent activityComponent, iy6 sceneHolder) {
    // The three references are assigned before any provider is created, so every case that later
    // reads parentModule finds them already set.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.sceneHolder = sceneHolder;

    // Indices run from 0 to 53 without gaps and must agree with the case numbers in get().
    // Swapping two numbers would make a map key hand out the wrong class. Because the cast in
    // get() is unchecked for the generic T, nothing inside get() would report that.
    addMemberProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 0);
    adminSectionProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 1);
    ageSelectionProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 2);
    channelDetailsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 3);
    channelPropertyProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 4);
    chatMediaProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 5);
    chatThreadProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 6);
    commentBottomSheetProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 7);
    confirmAndCancelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 8);
    contentTrackingProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 9);
    discoverProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 10);
    docsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 11);
    exitAdsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 12);
    fileProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 13);
    followingTrailsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 14);
    friendsOnboardingSuggestedFriendsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 15);
    friendsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 16);
    gamePlayProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 17);
    gamesProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 18);
    genderSelectionProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 19);
    groupChatProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 20);
    healthMilestoneSetupAlarmProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 21);
    healthTasksProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 22);
    inviteContactProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 23);
    inviteFriendsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 24);
    inviteLinkProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 25);
    languageSelectionProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 26);
    languageProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 27);
    languagesProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 28);
    linksProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 29);
    matchResultProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 30);
    mediaProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 31);
    messageListInteractionProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 32);
    notificationProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 33);
    onboardingCategoryProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 34);
    onboardingContactProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 35);
    ourContentListProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 36);
    playWithOptionsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 37);
    privateGroupPreviewProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 38);
    ratingsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 39);
    referAndEarnProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 40);
    rewardsIconProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 41);
    shareGameLinkProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 42);
    signUpOnboardingProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 43);
    suggestedFriendsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 44);
    topCreatorsListProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 45);
    tvPageAllLanguageProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 46);
    tvPageHomeProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 47);
    trendingHashTagProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 48);
    userAuthProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 49);
    userProfileProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 50);
    userProfilesTrailsProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 51);
    watchContainerProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 52);
    watchProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 53);
  }

  /**
   * Builds a new ContactSyncAnalytics from the app component's context and analytics logger on
   * each call. Cases 4 and 35 use it, so those two view models each get their own instance.
   */
  public static ContactSyncAnalytics provideContactSyncAnalytics(ViewModelComponent viewModelComponent) {
    return new ContactSyncAnalytics(mo.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.analyticsLogger.get());
  }

  /**
   * Returns a new ChatRepository2 on each call, built from the static API service and the app
   * component's preferences. Cases 5 and 36 use it.
   */
  public static ChatRepository2 provideChatRepository(ViewModelComponent viewModelComponent) {
    return new ChatRepository2(ApiServiceProvider2.provideApiService(), viewModelComponent.appComponent.prefs.get());
  }

  /**
   * Builds a client for a fixed base address and creates the HealthMilestoneApi service from it.
   * It then wraps that service in a new GameRepository. Cases 8, 21 and 22 each call this
   * separately, so each view model holds a distinct GameRepository.
   */
  public static GameRepository provideRewardsApi(ViewModelComponent viewModelComponent) {
    HealthMilestoneApi provideRewardsApi = ApiClient.newClient("https://go-rewards.example/api/").b(HealthMilestoneApi.class);
    return new GameRepository(provideRewardsApi);
  }

  /**
   * Cases 16 and 44 use this. Case 37 builds a FriendsRepo with the same two kinds of argument
   * inline instead.
   */
  public static FriendsRepo provideFriendsRepo(ViewModelComponent viewModelComponent) {
    return new FriendsRepo(ApiServiceProvider2.provideApiService(), viewModelComponent.appComponent.prefs.get());
  }

  /**
   * Combines the app context, spUtils, a context helper and the analytics logger into a new
   * ApiUtils. LanguageVM (27) and SignUpOnboardingViewModel (43) use it.
   */
  public static ApiUtils provideApiUtils(ViewModelComponent viewModelComponent) {
    return new ApiUtils(mo.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.spUtils.get(), AppComponent2.provideContextHelper(viewModelComponent.appComponent), viewModelComponent.appComponent.analyticsLogger.get());
  }

  /**
   * Each key is a string literal holding a class's fully qualified name. Renaming or moving a view
   * model class without editing its literal here leaves that key stale. A new map is assembled on
   * each call from the current field values, and the size hint 54 equals the number of entries.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getViewModelProviders() {
    return com.google.common.collect.j.<String, Provider<ViewModel>>builderWithExpectedSize(54).c("app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel", addMemberProvider).c("app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel", adminSectionProvider).c("app.selravo.onboarding.age.AgeSelectionViewModel", ageSelectionProvider).c("app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel", channelDetailsProvider).c("app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel", channelPropertyProvider).c("app.lanravo.scene.chat.media.ChatMediaViewModel", chatMediaProvider).c("app.lanravo.scene.chat.thread.ChatThreadViewModel", chatThreadProvider).c("app.lanravo.scene.comment.CommentBottomSheetViewModel", commentBottomSheetProvider).c("app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel", confirmAndCancelProvider).c("app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel", contentTrackingProvider).c("app.lanravo.revamp.features.discover.DiscoverVM", discoverProvider).c("app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel", docsProvider).c("app.lanravo.scene.exitAds.ExitAdsViewModel", exitAdsProvider).c("app.lanravo.scene.chat.filehelper.FileViewModel", fileProvider).c("app.lanravo.revamp.features.followandwatch.FollowingTrailsVm", followingTrailsProvider).c("app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel", friendsOnboardingSuggestedFriendsProvider).c("app.lanravo.scene.friends.FriendsViewModel", friendsProvider).c("app.lanravo.scene.games.play.GamePlayViewModel", gamePlayProvider).c("app.lanravo.scene.games.list.GamesViewModel", gamesProvider).c("app.selravo.onboarding.gender.GenderSelectionViewModel", genderSelectionProvider).c("app.lanravo.scene.chat.groups.GroupChatViewModel", groupChatProvider).c("app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel", healthMilestoneSetupAlarmProvider).c("app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel", healthTasksProvider).c("app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel", inviteContactProvider).c("app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel", inviteFriendsProvider).c("app.lanravo.scene.rewards.invite.InviteLinkVm", inviteLinkProvider).c("app.selravo.onboarding.language.LanguageSelectionViewModel", languageSelectionProvider).c("app.selravo.login.features.language.LanguageVM", languageProvider).c("app.lanravo.revamp.languageselection.LanguagesViewModel", languagesProvider).c("app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel", linksProvider).c("app.lanravo.scene.games.matchresult.MatchResultViewModel", matchResultProvider).c("app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel", mediaProvider).c("app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel", messageListInteractionProvider).c("app.lanravo.scene.notification.NotificationViewModel", notificationProvider).c("app.selravo.onboarding.category.OnboardingCategoryViewModel", onboardingCategoryProvider).c("app.selravo.onboarding.contact.OnboardingContactViewModel", onboardingContactProvider).c("app.lanravo.scene.chat.messagelist.OurContentListViewModel", ourContentListProvider).c("app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel", playWithOptionsProvider).c("app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewVM", privateGroupPreviewProvider).c("app.lanravo.revamp.features.ratingsfeedback.RatingsVM", ratingsProvider).c("app.lanravo.scene.referral.ReferAndEarnBaseViewModel", referAndEarnProvider).c("app.lanravo.scene.rewards.icon.RewardsIconVm", rewardsIconProvider).c("app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel", shareGameLinkProvider).c("app.selravo.login.features.signup.SignUpOnboardingViewModel", signUpOnboardingProvider).c("app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel", suggestedFriendsProvider).c("app.selravo.onboarding.quickFollow.TopCreatorsListViewModel", topCreatorsListProvider).c("app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm", tvPageAllLanguageProvider).c("app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm", tvPageHomeProvider).c("app.lanravo.scene.trends.TrendingHashTagVM", trendingHashTagProvider).c("app.lanravo.scene.chat.UserAuthViewModel", userAuthProvider).c("app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel", userProfileProvider).c("app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel", userProfilesTrailsProvider).c("app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel", watchContainerProvider).c("app.lanravo.revamp.watch.vm.WatchVM", watchProvider).a();
  }

  /**
   * One class serves all 54 view model types; index decides which constructor get() runs. It keeps
   * both components and the enclosing component and has no cache, so two get() calls on the same
   * provider return two separate instances.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {
    public final AppComponent2 appComponent;

    public final ActivityComponent activityComponent;

    /**
     * The enclosing ViewModelComponent. Cases read its sceneHolder, its components and its static
     * provide methods through this field.
     */
    public final ViewModelComponent parentModule;

    /**
     * Fixed at construction. Only 0 to 53 reach a case; any other value makes get() throw
     * AssertionError.
     */
    public final int index;

    public ViewModelProvider(AppComponent2 appComponent,
        ActivityComponent activityComponent, ViewModelComponent parentModule, int index) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.parentModule = parentModule;
      this.index = index;
    }

    /**
     * The cast to T is unchecked, so get() itself never fails on a type mismatch. A wrong class
     * would only show up where the result is used as a specific type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Cases reach the app component by three paths: appComponent, parentModule.appComponent and
      // activityComponent.appComponent. The first two are the same object by construction, while
      // the third is whatever the activity component holds.
      switch (index) {
        case 0: // app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel 
        // No component is involved; the view model gets a new ChannelFetcher made with no
        // arguments.
        return (T) new AddMemberViewModel(new ChannelFetcher());

        case 1: // app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel 
        // The API service comes from a static call, not from either component.
        return (T) new AdminSectionViewModel(new ChannelRepository(ApiServiceProvider2.provideApiService()));

        case 2: // app.selravo.onboarding.age.AgeSelectionViewModel 
        // requireNonNull throws NullPointerException with the given message if getApiService()
        // returns null, so a missing service fails here rather than later inside the repository.
        // The repository's preferences, spUtils and context helper come via
        // activityComponent.appComponent. The tracking helper comes from this provider's
        // appComponent, and each call makes a new ViewModelScope.
        return (T) new AgeSelectionViewModel(new UserInfoRepository(Objects.requireNonNull(ApiHolder.getApiService(), "Cannot return null from a non-@Nullable @Provides method"), activityComponent.appComponent.prefs.get(), activityComponent.appComponent.spUtils.get(), AppComponent2.provideContextHelper(activityComponent.appComponent)), AppComponent2.provideTrackingHelper(appComponent), new ViewModelScope());

        case 3: // app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel 
        return (T) new ChannelDetailsViewModel(new GroupRepository());

        case 4: // app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel 
        // Takes the channel property source from the activity component and the analytics from
        // provideContactSyncAnalytics, the same pair that case 35 uses.
        return (T) new ChannelPropertyViewModel(new GroupChatRepository(ApiServiceProvider2.provideApiService(), parentModule.appComponent.prefs.get()), ActivityComponent.provideChannelPropertySource(activityComponent), ViewModelComponent.provideContactSyncAnalytics(parentModule));

        case 5: // app.lanravo.scene.chat.media.ChatMediaViewModel 
        // Pairs a chat repository from provideChatRepository with a new ChannelMediaRepository.
        return (T) new ChatMediaViewModel(ViewModelComponent.provideChatRepository(parentModule), new ChannelMediaRepository());

        case 6: // app.lanravo.scene.chat.thread.ChatThreadViewModel 
        return (T) new ChatThreadViewModel(new MessageSearchRepository());

        case 7: // app.lanravo.scene.comment.CommentBottomSheetViewModel 
        // The CommentApi service is created from a client for a fixed base address and
        // null-checked. It then reaches the repository together with loadControl from the
        // activity's app component.
        return (T) new CommentBottomSheetViewModel(new CommentListRepository(Objects.requireNonNull(ApiClient.getClient("https://app.example/").b(CommentApi.class), "Cannot return null from a non-@Nullable @Provides method"), activityComponent.appComponent.loadControl.get()));

        case 8: // app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAndCancelViewModel 
        // Builds its dependency through provideRewardsApi, the same path as cases 21 and 22.
        return (T) new ConfirmAndCancelViewModel(ViewModelComponent.provideRewardsApi(parentModule));

        case 9: // app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel 
        return (T) new ContentTrackingViewModel(new ContentTrackingRepo());

        case 10: // app.lanravo.revamp.features.discover.DiscoverVM 
        // The repository receives the retrofit built from applicationModule and the
        // uiStateProvider value read when get() runs.
        return (T) new DiscoverVM(new DiscoverRepo(RetrofitHelper.createRetrofit(parentModule.appComponent.applicationModule), parentModule.appComponent.uiStateProvider.get()));

        case 11: // app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel 
        return (T) new DocsViewModel(new AttachmentRepository());

        case 12: // app.lanravo.scene.exitAds.ExitAdsViewModel 
        // Takes only the session value from sessionProvider, read at the moment get() runs.
        return (T) new ExitAdsViewModel(appComponent.sessionProvider.get());

        case 13: // app.lanravo.scene.chat.filehelper.FileViewModel 
        return (T) new FileViewModel(new ChatAttachmentDownloader(ApiServiceProvider2.provideApiService()));

        case 14: // app.lanravo.revamp.features.followandwatch.FollowingTrailsVm 
        // Depends only on the local DAO from the app component; no API service is passed.
        return (T) new FollowingTrailsVm(AppComponent2.provideLocalDao(appComponent));

        case 15: // app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel 
        // The repository is built from the static API service and the app component's preferences.
        return (T) new FriendsOnboardingSuggestedFriendsViewModel(new FriendsOnboardingRepo(ApiServiceProvider2.provideApiService(), parentModule.appComponent.prefs.get()));

        case 16: // app.lanravo.scene.friends.FriendsViewModel 
        // Gets two repositories: a ChatRepository4 built inline and a FriendsRepo from
        // provideFriendsRepo. Both take the static API service and preferences.
        return (T) new FriendsViewModel(new ChatRepository4(ApiServiceProvider2.provideApiService(), parentModule.appComponent.prefs.get()), ViewModelComponent.provideFriendsRepo(parentModule));

        case 17: // app.lanravo.scene.games.play.GamePlayViewModel 
        // GameFactory supplies the game API here and in cases 18, 37 and 42.
        return (T) new GamePlayViewModel(new GameScoreRepository(GameFactory.provideGameApi(), parentModule.appComponent.prefs.get()));

        case 18: // app.lanravo.scene.games.list.GamesViewModel 
        // Unlike case 17, this repository also takes the remote config value.
        return (T) new GamesViewModel(new GamesRepository(GameFactory.provideGameApi(), parentModule.appComponent.prefs.get(), parentModule.appComponent.remoteConfig.get()));

        case 19: // app.selravo.onboarding.gender.GenderSelectionViewModel 
        // Two separate GenderMapper objects are made, one inside GenderChangeHelper and one passed
        // to the view model directly. The tracking helper is obtained twice, once through
        // activityComponent.appComponent and once through appComponent. The API service is
        // null-checked as in case 2.
        return (T) new GenderSelectionViewModel(new GenderChangeHelper(AppComponent2.provideTrackingHelper(activityComponent.appComponent), activityComponent.appComponent.spUtils.get(), new GenderMapper(), Objects.requireNonNull(ApiHolder.getApiService(), "Cannot return null from a non-@Nullable @Provides method"), AppComponent2.provideContextHelper(activityComponent.appComponent)), AppComponent2.provideTrackingHelper(appComponent), new GenderMapper(), new ViewModelScope());

        case 20: // app.lanravo.scene.chat.groups.GroupChatViewModel 
        // GroupChannelRepository takes preferences first and the API service second, the reverse
        // order of the repositories in cases 15 and 16.
        return (T) new GroupChatViewModel(new GroupChannelRepository(parentModule.appComponent.prefs.get(), ApiServiceProvider2.provideApiService()));

        case 21: // app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel 
        // Same GameRepository path as cases 8 and 22; this view model gets its own repository.
        return (T) new HealthMilestoneSetupAlarmViewModel(ViewModelComponent.provideRewardsApi(parentModule));

        case 22: // app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel 
        return (T) new HealthTasksViewModel(ViewModelComponent.provideRewardsApi(parentModule));

        case 23: // app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel 
        // ContactsRepository gets the API service, a ContactSyncRepository and preferences. The
        // ContactSyncRepository is built from the same four kinds of argument as in case 35. The
        // channel property source goes to the view model beside the repository.
        return (T) new InviteContactViewModel(new ContactsRepository(ApiServiceProvider2.provideApiService(), new ContactSyncRepository(parentModule.activityComponent.getOnboardingApi(), parentModule.appComponent.prefs.get(), parentModule.appComponent.spUtils.get(), AppComponent2.provideContextHelper(parentModule.appComponent)), parentModule.appComponent.prefs.get()), ActivityComponent.provideChannelPropertySource(activityComponent));

        case 24: // app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel 
        // The InviteSmsApi service comes from a client made by sendInviteFriends for a fixed base
        // address and is wrapped in a PostLikesRepository.
        return (T) new InviteFriendsViewModel(new PostLikesRepository(ApiClient.sendInviteFriends("https://callbacks.example/").b(InviteSmsApi.class)));

        case 25: // app.lanravo.scene.rewards.invite.InviteLinkVm 
        // Creates the ReferralApi service from the retrofit built on the applicationModule reached
        // through parentModule.activityComponent.appComponent. The service is null-checked before
        // the repository receives it with preferences.
        return (T) new InviteLinkVm(new InviteLinkRepo(Objects.requireNonNull(RetrofitHelper.createRetrofit(parentModule.activityComponent.appComponent.applicationModule).b(ReferralApi.class), "Cannot return null from a non-@Nullable @Provides method"), parentModule.appComponent.prefs.get()));

        case 26: // app.selravo.onboarding.language.LanguageSelectionViewModel 
        // requireNonNull covers only the result of getLanguageOnBoardingData(). If
        // getOnBoardingHandshake() itself returned null, the call on it would throw
        // NullPointerException without that message. The repository also takes the activity
        // component's handshake repository and spUtils.
        return (T) new LanguageSelectionViewModel(new LanguageSelectionRepo(mo.a(activityComponent.appComponent.contextModule), Objects.requireNonNull(OnboardHandshakeHelper.Companion.getOnBoardingHandshake().getLanguageOnBoardingData(), "Cannot return null from a non-@Nullable @Provides method"), activityComponent.getHandshakeRepo(), AppComponent2.provideTrackingHelper(activityComponent.appComponent), activityComponent.appComponent.spUtils.get()), AppComponent2.provideTrackingHelper(appComponent), new ViewModelScope());

        case 27: // app.selravo.login.features.language.LanguageVM 
        // resolved here although this view model does not use it
        parentModule.appComponent.spUtils.get();
        // Gets ApiUtils through provideApiUtils and the token manager from this provider's
        // appComponent. It also assembles a new AnalyticsEventLogger from the context, analytics,
        // logger and event tracker values.
        return (T) new LanguageVM(ViewModelComponent.provideApiUtils(parentModule), appComponent.tokenManager.get(), new AnalyticsEventLogger(mo.a(parentModule.appComponent.contextModule), parentModule.appComponent.firebaseAnalytics.get(), parentModule.appComponent.logger.get(), parentModule.appComponent.eventTracker.get()));

        case 28: // app.lanravo.revamp.languageselection.LanguagesViewModel 
        // Here requireNonNull checks the handshake object itself, unlike case 26, which checks the
        // language data inside it.
        return (T) new LanguagesViewModel(new LanguagesRepo(Objects.requireNonNull(OnboardHandshakeHelper.Companion.getOnBoardingHandshake(), "Cannot return null from a non-@Nullable @Provides method"), parentModule.activityComponent.getHandshakeRepo()), new ViewModelScope());

        case 29: // app.lanravo.scene.chat.channeldetails.attachments.links.LinksViewModel 
        return (T) new LinksViewModel(new LinksRepo());

        case 30: // app.lanravo.scene.games.matchresult.MatchResultViewModel 
        // Preferences are wrapped in a new SharedPreferencesHolder before reaching the view model.
        return (T) new MatchResultViewModel(new SharedPreferencesHolder(parentModule.appComponent.prefs.get()));

        case 31: // app.lanravo.scene.chat.channeldetails.attachments.media.MediaViewModel 
        // Like cases 11 and 29, the attachment source is made with no arguments.
        return (T) new MediaViewModel(new AttachmentFetcher());

        case 32: // app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel 
        // provideApiService is called twice: one result goes straight to the view model and the
        // other into the MessageRepo. The view model also receives the component's sceneHolder.
        return (T) new MessageListInteractionViewModel(parentModule.sceneHolder, ApiServiceProvider2.provideApiService(), new MessageRepo(parentModule.appComponent.prefs.get(), ApiServiceProvider2.provideApiService()));

        case 33: // app.lanravo.scene.notification.NotificationViewModel 
        // NotificationViewModel2 is built from the NotificationApi service and preferences and
        // handed to NotificationViewModel as its only argument.
        return (T) new NotificationViewModel(new NotificationViewModel2(ApiClient.getClient("https://app.example/").b(NotificationApi.class), parentModule.appComponent.prefs.get()));

        case 34: // app.selravo.onboarding.category.OnboardingCategoryViewModel 
        // Two separate CategoriesRepositoryImpl objects are built over the onboarding API and
        // spUtils. One is passed directly, and the other is wrapped in OnboardingCategoryRepo.
        return (T) new OnboardingCategoryViewModel(new CategoriesRepositoryImpl(activityComponent.getOnboardingApi(), activityComponent.appComponent.spUtils.get()), new OnboardingCategoryRepo(new CategoriesRepositoryImpl(parentModule.activityComponent.getOnboardingApi(), parentModule.activityComponent.appComponent.spUtils.get())), AppComponent2.provideTrackingHelper(appComponent), new ViewModelScope());

        case 35: // app.selravo.onboarding.contact.OnboardingContactViewModel 
        // Builds a new contact sync repository and, via provideContactSyncAnalytics, new analytics
        // for this instance, along with a new ViewModelScope. The channel property source comes
        // from the activity component.
        return (T) new OnboardingContactViewModel(new ContactSyncRepository(activityComponent.getOnboardingApi(), activityComponent.appComponent.prefs.get(), activityComponent.appComponent.spUtils.get(), AppComponent2.provideContextHelper(activityComponent.appComponent)), ActivityComponent.provideChannelPropertySource(activityComponent), ViewModelComponent.provideContactSyncAnalytics(parentModule), new ViewModelScope());

        case 36: // app.lanravo.scene.chat.messagelist.OurContentListViewModel 
        // Same chat repository path as case 5.
        return (T) new OurContentListViewModel(ViewModelComponent.provideChatRepository(parentModule));

        case 37: // app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel 
        // The game client gets the game API, a FriendsRepo and a ChatRepository4 built inline, and
        // preferences. Preferences are read three times, once for each object that takes them.
        return (T) new PlayWithOptionsViewModel(new GameApiClient(GameFactory.provideGameApi(), new FriendsRepo(ApiServiceProvider2.provideApiService(), parentModule.appComponent.prefs.get()), new ChatRepository4(ApiServiceProvider2.provideApiService(), parentModule.appComponent.prefs.get()), parentModule.appComponent.prefs.get()));

        case 38: // app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewVM 
        // The only view model in this switch built with no constructor arguments.
        return (T) new PrivateGroupPreviewVM();

        case 39: // app.lanravo.revamp.features.ratingsfeedback.RatingsVM 
        // Takes the video file helper obtained from the app component.
        return (T) new RatingsVM(AppComponent2.provideVideoFileHelper(appComponent));

        case 40: // app.lanravo.scene.referral.ReferAndEarnBaseViewModel 
        // Uses the no-argument getClient(), unlike cases 7 and 33, which pass a base address. The
        // contact utility is not a constructor argument; it is set on the next line.
        ReferAndEarnBaseViewModel referAndEarnBaseViewModel = new ReferAndEarnBaseViewModel(new InviteRepository(ApiClient.getClient().b(ReferAndEarnApiService.class)));
        // The field is assigned after the constructor returns, so code running inside the
        // constructor sees contactUtils before this value is set. The assignment must stay before
        // the return.
        referAndEarnBaseViewModel.contactUtils = ActivityComponent.provideChannelPropertySource(parentModule.activityComponent);
        return (T) referAndEarnBaseViewModel;

        case 41: // app.lanravo.scene.rewards.icon.RewardsIconVm 
        // UserSession combines the null-checked RewardsApi service with preferences and the token
        // manager.
        return (T) new RewardsIconVm(new UserSession(Objects.requireNonNull(RetrofitHelper.createRetrofit(parentModule.activityComponent.appComponent.applicationModule).b(RewardsApi.class), "Cannot return null from a non-@Nullable @Provides method"), parentModule.appComponent.prefs.get(), parentModule.appComponent.tokenManager.get()));

        case 42: // app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel 
        // The details repository takes only the game API from GameFactory.
        return (T) new ShareGameLinkViewModel(new InviteFriendsDetailsRepository(GameFactory.provideGameApi()));

        case 43: // app.selravo.login.features.signup.SignUpOnboardingViewModel 
        // The SignUpApi service comes from ApiHolder.createClient() and is null-checked. The token
        // manager and event tracker come from this provider's appComponent.
        return (T) new SignUpOnboardingViewModel(ViewModelComponent.provideApiUtils(parentModule), new SafeResultFetcher(Objects.requireNonNull(ApiHolder.createClient().b(SignUpApi.class), "Cannot return null from a non-@Nullable @Provides method")), appComponent.tokenManager.get(), appComponent.eventTracker.get());

        case 44: // app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel 
        // Same FriendsRepo path as case 16.
        return (T) new SuggestedFriendsViewModel(ViewModelComponent.provideFriendsRepo(parentModule));

        case 45: // app.selravo.onboarding.quickFollow.TopCreatorsListViewModel 
        // provideCreatorsRepository is called twice: one result goes directly to the view model,
        // and the other is wrapped in TopCreatorsRepo.
        return (T) new TopCreatorsListViewModel(ActivityComponent.provideCreatorsRepository(activityComponent), AppComponent2.provideTrackingHelper(appComponent), new TopCreatorsRepo(ActivityComponent.provideCreatorsRepository(parentModule.activityComponent)), new ViewModelScope());

        case 46: // app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm 
        // Cases 46 and 47 each build a holder from the TV page API and the tvPageCache value, but
        // use different holder classes.
        return (T) new SelravoTvPageAllLanguageVm(new SessionCacheProvider(TvPageApiFactory.provideTvPageApi(), parentModule.appComponent.tvPageCache.get()));

        case 47: // app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm 
        return (T) new SelravoTvPageHomeVm(new SessionCacheHolder(TvPageApiFactory.provideTvPageApi(), parentModule.appComponent.tvPageCache.get()));

        case 48: // app.lanravo.scene.trends.TrendingHashTagVM 
        // The trending repository takes retrofit, preferences and the UI state value.
        return (T) new TrendingHashTagVM(new TrendingHashtagsRepository(RetrofitHelper.createRetrofit(parentModule.appComponent.applicationModule), parentModule.appComponent.prefs.get(), parentModule.appComponent.uiStateProvider.get()));

        case 49: // app.lanravo.scene.chat.UserAuthViewModel 
        // Builds the same kind of MessageRepo as case 32, but passes neither a separate API
        // service nor sceneHolder to the view model.
        return (T) new UserAuthViewModel(new MessageRepo(parentModule.appComponent.prefs.get(), ApiServiceProvider2.provideApiService()));

        case 50: // app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel 
        // The API service and DB helper come from the user profile module's static factories.
        // Cases 50 and 51 each make their own calls for them.
        return (T) new UserProfileViewModel(UserProfileModule_ProvidesUserProfileRepositoryFactory.providesUserProfileRepository(UserProfileModule_ProvidesUserProfileApiServiceFactory.providesUserProfileApiService(), UserProfileModule_ProvidesDBHelperFactory.providesDBHelper(mo.a(parentModule.appComponent.contextModule))));

        case 51: // app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel 
        return (T) new UserProfilesTrailsViewModel(UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory.providesUserProfileTrailsRepository(UserProfileModule_ProvidesUserProfileApiServiceFactory.providesUserProfileApiService(), UserProfileModule_ProvidesDBHelperFactory.providesDBHelper(mo.a(parentModule.appComponent.contextModule))));

        case 52: // app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel 
        // The view model receives only sceneHolder.
        return (T) new WatchContainerViewModel(parentModule.sceneHolder);

        case 53: // app.lanravo.revamp.watch.vm.WatchVM 
        // WatchRepository gets retrofit, the local DAO, preferences, the buffering config and the
        // TV page API. The view model also takes sceneHolder plus preferences, the API service and
        // the network checker. parentModule.appComponent and appComponent are the same object, so
        // both preference reads come from one component.
        return (T) new WatchVM(new WatchRepository(RetrofitHelper.createRetrofit(parentModule.appComponent.applicationModule), AppComponent2.provideLocalDao(parentModule.appComponent), parentModule.appComponent.prefs.get(), parentModule.appComponent.bufferingConfig.get(), TvPageApiFactory.provideTvPageApi()), parentModule.sceneHolder, appComponent.prefs.get(), appComponent.apiService.get(), appComponent.networkChecker.get());

        // Reached only for an index outside 0 to 53; the error carries that index.
        default: throw new AssertionError(index);
      }
    }
  }
}
