/*
 * Declares the per-fragment subcomponent that injects each fragment and fragment entry point
 * listed in its supertypes. ActivityC installs FragmentCBuilderModule, so every fragment component
 * is a child of its activity's component and can use activity-scoped bindings and the Activity
 * itself. This component in turn parents ViewWithFragmentC. A fragment is injected by casting this
 * component to its own injector interface, so a new injected fragment needs its interface added
 * here. DefaultViewModelFactories.FragmentEntryPoint lets the fragment's default view-model
 * factory be built from this component.
 */
package app.lanravo.revamp.application;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.features.discover.DiscoverFragment_GeneratedInjector;
import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment_GeneratedInjector;
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment_GeneratedInjector;
import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment_GeneratedInjector;
import app.lanravo.revamp.fragment.GenericContentFragment_GeneratedInjector;
import app.lanravo.revamp.watch.ui.WatchFragment_GeneratedInjector;
import app.lanravo.scene.comment.CommentBottomSheetFragment_GeneratedInjector;
import app.lanravo.scene.onboarding.category.OnboardingCategoryFragment_GeneratedInjector;
import app.lanravo.scene.onboarding.gender.GenderSelectionFragment_GeneratedInjector;
import app.lanravo.scene.onboarding.language.LanguageSelectionFragment_GeneratedInjector;
import app.lanravo.scene.notification.NotificationFragment_GeneratedInjector;
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment_GeneratedInjector;

import obfuscated.AgeSelectionEntryPoint;
import obfuscated.ChannelsFragmentEntryPoint;
import obfuscated.ChannelTypeBottomSheetFragmentComponent;
import obfuscated.FollowingContainerInjector;
import obfuscated.FriendsGameNotificationInjector;
import obfuscated.LanguageEntryPoint;
import obfuscated.RewardsWebViewInjector;
import obfuscated.ShopifyFragmentComponent;
import obfuscated.UserProfilesCloneFragmentComponent;
import obfuscated.UserProfilesFragmentComponent;
import obfuscated.WatchContainerInjector;
import obfuscated.GenderSelectionFragmentInjector;
import obfuscated.HealthAlarmCancelledFragmentComponent;
import obfuscated.HiltEntryPoint;
import obfuscated.HiltInjector;
import obfuscated.InviteContactsComponent;
import obfuscated.InjectionEntryPoint;
import obfuscated.InjectionEntryPoint2;
import obfuscated.InjectorEntryPoint2;
import obfuscated.MilestoneCompletionFragmentComponent;
import obfuscated.MilestoneStreakFragmentComponent;
import obfuscated.OnboardingContactFragmentInjector;
import obfuscated.EntryPointInjector;
import obfuscated.InjectorEntryPoint;
import obfuscated.SelectMediaFragmentComponent;
import obfuscated.SendReferralFragmentInjector;
import obfuscated.SuggestedFriendsFragmentComponent;
import obfuscated.ShareGameLinkFragmentInjector;
import obfuscated.SignUpEntryPoint;
import obfuscated.SuccessfulReferralEntryPoint;
import obfuscated.TermsSheetEntryPoint;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The only module is the builder binding for ViewWithFragmentC, so this level adds no bindings of
 * its own beyond the Fragment. FragmentScoped gives a scoped binding one instance per fragment
 * component. Views created in a fragment get a ViewWithFragmentC whose bindings include the
 * Fragment bound here.
 */
@Subcomponent(
  modules = Selravo_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class Selravo_HiltComponents$FragmentC implements GenericContentFragment_GeneratedInjector,
    WatchFragment_GeneratedInjector,
    WatchContainerInjector,
    LanguageEntryPoint,
    FollowingContainerInjector,
    DiscoverFragment_GeneratedInjector,
    ShopifyFragmentComponent,
    RatingsFragment_GeneratedInjector,
    SelravoTvEpisodesBottomSheetFragment_GeneratedInjector,
    CommentBottomSheetFragment_GeneratedInjector,
    OnboardingCategoryFragment_GeneratedInjector,
    GenderSelectionFragment_GeneratedInjector,
    LanguageSelectionFragment_GeneratedInjector,
    UserProfilesFragmentComponent,
    UserProfilesCloneFragmentComponent,
    RewardsWebViewInjector,
    NotificationFragment_GeneratedInjector,
    FriendsGameNotificationInjector,
    ChannelsFragmentEntryPoint,
    obfuscated.GroupChatEntryPoint,
    obfuscated.JoinGroupFragmentInjector, // join-group sheet
    obfuscated.GamesFragmentEntryPoint,
    ChannelTypeBottomSheetFragmentComponent,
    HealthAlarmCancelledFragmentComponent,
    InjectorEntryPoint2,
    MilestoneStreakFragmentComponent,
    MilestoneCompletionFragmentComponent,
    InjectionEntryPoint,
    InjectionEntryPoint2,
    HiltEntryPoint,
    AgeSelectionEntryPoint,
    OnboardingContactFragmentInjector,
    GenderSelectionFragmentInjector,
    InjectorEntryPoint,
    EntryPointInjector,
    PendingReferralFragment_GeneratedInjector,
    SendReferralFragmentInjector,
    SuccessfulReferralEntryPoint,
    TermsSheetEntryPoint,
    UserProfileTabsFragment_GeneratedInjector,
    SignUpEntryPoint,
    ShareGameLinkFragmentInjector,
    SelectMediaFragmentComponent,
    obfuscated.VideoPreviewFragmentInjector, // the picker's preview step
    HiltInjector,
    InviteContactsComponent,
    SuggestedFriendsFragmentComponent,
    // Friends: the invite sheet and its two pages.
    obfuscated.InviteFriendBottomSheetFragmentInjector,
    obfuscated.InviteFriendsContactEntryPoint,
    obfuscated.InviteSuggestedFriendsFragmentInjector,
    // The TV page.
    obfuscated.SelravoTvPageHomeFragmentInjector,
    // Channel attachments: the screen's fragment and its three tabs.
    obfuscated.ProfileEntryPoint,
    obfuscated.ChatMediaFragmentComponent,
    obfuscated.DocsFragmentEntryPoint,
    obfuscated.AdminSectionInjector,
    obfuscated.LinksFragmentInjector,
    // The Friends page.
    obfuscated.FriendsFragmentComponent,
    // The one-to-one chat's games sheet.
    obfuscated.FriendsGamesEntryPoint,
    // The audio thumbnail screen.
    obfuscated.AddAudioThumbnailFragmentComponent,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  // Dagger implements this builder, and FragmentCBuilderModule binds it to
  // FragmentComponentBuilder, so library code can ask for that type to create a component for each
  // fragment.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
    /**
     * Puts the Fragment into the graph so bindings here and in ViewWithFragmentC can take it as a
     * parameter; it must be set before build().
     */
    @Override
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
