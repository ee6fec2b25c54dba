/*
 * Declares the per-activity Dagger subcomponent that injects each activity and activity entry
 * point listed in its supertypes. It sits under the activity-retained component, which installs
 * ActivityCBuilderModule. Through the builder modules in its own module list, it parents the
 * fragment and view subcomponents. An activity reaches it the way Hilt_Selravo reaches the
 * singleton component: by casting the component to its own injector interface. An activity missing
 * from this list therefore fails that cast, so adding an injected activity means adding its
 * injector interface here.
 */
package app.lanravo.revamp.application;

import android.app.Activity;

import app.lanravo.revamp.activity.GenericActivity_GeneratedInjector;
import app.lanravo.revamp.activity.HomeGenericActivity_GeneratedInjector;
import app.lanravo.revamp.activity.share.TrailShareActivity_GeneratedInjector;
import app.lanravo.revamp.deeplink.DeepLinkHandler_GeneratedInjector;
import app.lanravo.revamp.di.CommentsActivityModule;
import app.lanravo.revamp.watch.ui.WatchActivity_GeneratedInjector;
import app.lanravo.scene.exitAds.ExitAdsActivity_GeneratedInjector;
import app.lanravo.scene.onboarding.OnBoardingBaseActivity_GeneratedInjector;
import app.lanravo.scene.trends.TrendingHashTagActivity_GeneratedInjector;
import app.lanravo.scene.games.over.GameOverActivity_GeneratedInjector;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity_GeneratedInjector;
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity_GeneratedInjector;
import app.selravo.login.features.login.LoginActivity_GeneratedInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.lanravo.scene.games.matchresult.MatchResultActivity_GeneratedInjector;
import app.lanravo.scene.games.play.GamePlayActivity_GeneratedInjector;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity_GeneratedInjector;

import obfuscated.AddMembersOptionsActivityEntryPoint;
import obfuscated.ApplyFilterInjector;
import app.lanravo.ui.activities.TalePhotoEditorActivity_GeneratedInjector;
import obfuscated.ApplyImageFilterInjector;
import obfuscated.BrowserActivityInjector;
import obfuscated.SearchActivityInjector;
import obfuscated.ShareGameLinkEntryPoint;
import obfuscated.CreateGenericEntryPoint;
import obfuscated.EditProfileInjector;
import obfuscated.FriendsGameResultEntryPoint;
import obfuscated.GameInviteEntryPoint;
import obfuscated.GSBrowserActivityInjector;
import obfuscated.LanguageActivityInjector;
import obfuscated.NoPlayerFoundActivityInjector2;
import obfuscated.NotificationEntryPoint;
import obfuscated.GenericFullPageInjector;
import obfuscated.InviteFriendsEntryPoint;
import obfuscated.PostShareActivityComponent;
import obfuscated.RewardsWebViewEntryPoint;
import obfuscated.SavedActivityInjector;
import obfuscated.ShopifyEntryPoint;
import obfuscated.UploadThumbnailInjector2;

/**
 * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC children of this
 * component, so their bindings can use anything bound here, including the Activity. The two Hilt
 * wrapper modules supply activity-level bindings and the default view-model factory, and
 * CommentsActivityModule's bindings also resolve at this level. ActivityScoped gives a scoped
 * binding one instance per activity component, shared by that activity and its fragments and
 * views.
 */
@Subcomponent(
  modules = {
    Selravo_HiltComponents$FragmentCBuilderModule.class,
    Selravo_HiltComponents$ViewCBuilderModule.class,
    HiltWrapper_ActivityModule.class,
    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
    CommentsActivityModule.class
  }
)
@ActivityScoped
public abstract class Selravo_HiltComponents$ActivityC implements GenericActivity_GeneratedInjector,
    HomeGenericActivity_GeneratedInjector,
    DeepLinkHandler_GeneratedInjector,
    WatchActivity_GeneratedInjector,
    OnBoardingBaseActivity_GeneratedInjector,
    app.selravo.onboarding.OnBoardingBaseActivity_GeneratedInjector,
    ExitAdsActivity_GeneratedInjector,
    GSBrowserActivityInjector,
    TrendingHashTagActivity_GeneratedInjector,
    ReferAndEarnBaseActivity_GeneratedInjector,
    ShopifyEntryPoint,
    RewardsWebViewEntryPoint,
    InviteFriendsEntryPoint,
    GenericFullPageInjector,
    PostShareActivityComponent,
    TrailShareActivity_GeneratedInjector,
    LanguageActivityInjector,
    LoginActivity_GeneratedInjector,
    NotificationEntryPoint,
    EditProfileInjector,
    GameOverActivity_GeneratedInjector,
    FriendsGameResultEntryPoint,
    PrivateGroupPreviewActivity_GeneratedInjector,
    obfuscated.ChatMediaActivityGeneratedInjector, // chat media viewer
    GamePlayActivity_GeneratedInjector,
    obfuscated.GameDetailsInjector,
    MatchResultActivity_GeneratedInjector,
    app.lanravo.scene.games.playercount.SelectPlayersCountActivity_GeneratedInjector, // player count
    QuitGameConfirmationActivity_GeneratedInjector,
    NoPlayerFoundActivityInjector2,
    GameInviteEntryPoint,
    CreateGenericEntryPoint,
    ApplyFilterInjector,
    SavedActivityInjector,
    UploadThumbnailInjector2,
    SearchActivityInjector,
    obfuscated.PublishAndNameScreensInjector,
    BrowserActivityInjector,
    ApplyImageFilterInjector,
    ShareGameLinkEntryPoint,
    AddMembersOptionsActivityEntryPoint,
    app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity_GeneratedInjector,
    TalePhotoEditorActivity_GeneratedInjector,
    app.lanravo.selravo.vlogging.activity.RecordedActivity_GeneratedInjector,
    obfuscated.TrimCutInjector,
    obfuscated.SyncContactsInjector, // sync contacts
    obfuscated.FriendsInviteContactsInjector, // invite contacts
    obfuscated.FriendsAddSuggestedFriendsEntryPoint, // suggested friends
    obfuscated.MessageListInjector, // one-to-one chat
    obfuscated.AttachmentsActivitySubcomponent, // channel attachments
    obfuscated.GameFriendsActivityInjector3, // game friends
    obfuscated.ChatThreadInjector, // thread replies
    obfuscated.AddCaptionInjector, // caption screen
    obfuscated.MessageListEntryPoint, // chatinput, group conversation
    obfuscated.FriendsSocialInviteInjector, // social invite
    obfuscated.EnterChannelPropertyInjector, // group details input
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // Dagger implements this builder, and ActivityCBuilderModule binds it to
  // ActivityComponentBuilder, so code asking for the library type gets it without naming this
  // class.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
    /**
     * BindsInstance puts the given Activity into the graph, so any binding here or in a child
     * component can take an Activity parameter; it must be set before build().
     */
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
