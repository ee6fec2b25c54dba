/*
 * Builds Android data binding objects for this module's layouts. getDataBinder turns an R.layout
 * id into a local number from 1 to 320 through layoutIds, checks the root view's tag against the
 * expected "layout/<name>_0" string, and constructs the matching binding class. Local numbers are
 * split into blocks of fifty: the first two blocks are switched inline and the rest in the
 * bindLayouts helpers. The View[] overload serves the four layouts whose bindings take several
 * root views. getLayoutId reverses a tag to a layout id through LayoutIdMap, and
 * convertBrIdToString names variable ids through BrIdNames. All tables are static and filled once
 * when the class loads, so ids, tags and case labels must be kept in step.
 */
package app.lanravo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import obfuscated.ChallengeResultBinding;
import obfuscated.ChallengeLoserBinding;
import obfuscated.MessageListItemDocBinding;
import obfuscated.ActivityUploadBinding;
import obfuscated.CardItemBinding;
import obfuscated.LayoutDiscoverCategoriesBinding;
import obfuscated.LayoutFragmentHeaderProfileNewBinding;
import androidx.databinding.DataBinderMapper;
import obfuscated.LayoutL2BannerBinding;
import obfuscated.LayoutProfileTrailFeedBinding;
import obfuscated.LayoutStreakProgressPopupBinding;
import obfuscated.LayoutTrendingHashtagBinding;
import obfuscated.TabLayoutBinding;
import obfuscated.ContactSyncBinding;
import obfuscated.FriendsMessageListItemContainerBinding;
import obfuscated.VideoQualityBinding;
import obfuscated.EditProfileBinding;
import obfuscated.VeltatixLoaderBinding;
import obfuscated.ChannelDescriptionEditBinding;
import obfuscated.UserCardBinding;
import obfuscated.WatchAdBinding;
import androidx.databinding.DataBindingComponent;
import obfuscated.FragmentFriendsGamesDialogBinding;
import obfuscated.HomeTabsBinding;
import obfuscated.TemplateClipItemBinding;
import obfuscated.SignUpRewardBinding;
import obfuscated.SuggestedFriendsBinding;
import obfuscated.ChannelActivityBinding;
import obfuscated.GlobalToolbarLayoutBinding;
import obfuscated.MessageListItemImageBinding;
import obfuscated.CropImageBinding;
import obfuscated.LayoutDiscoverTvBinding;
import obfuscated.SuggestedFriendsBinding2;
import obfuscated.LoadingIndicatorBinding;
import obfuscated.StreakPopupBinding;
import obfuscated.TrailItemBinding;
import obfuscated.CastListBinding;
import obfuscated.TabsBinding;
import obfuscated.DialogFriendsGameNotificationBinding;
import obfuscated.ChooseAudienceItemBinding;
import obfuscated.LinkPreviewBinding;
import obfuscated.UserTrailSearchBinding;
import obfuscated.PersonalLinkViewBinding;
import obfuscated.ChannelDetailsBinding3;
import obfuscated.StreakEpisodeBinding;
import obfuscated.LayoutAttachmentSelectionBinding;
import obfuscated.FragmentFriendsListBinding;
import obfuscated.ReferralListBinding;
import obfuscated.UserProfileBinding;
import obfuscated.ItemDayStreakUpcomingBinding;
import obfuscated.ActivityFriendsSocialInviteBinding;
import obfuscated.GameShareBinding;
import obfuscated.LinkPreviewBinding2;
import obfuscated.TabItemBinding;
import obfuscated.ProgressBarTextBinding;
import obfuscated.LayoutDiscoverTrendingHashtagBinding;
import obfuscated.LayoutGalleryBinding;
import obfuscated.TryoutItemBinding;
import obfuscated.AdCtaBinding;
import obfuscated.WatchNowBinding;
import obfuscated.TrailerProgressBinding;
import obfuscated.FragmentChannelMuteDurationBinding;
import obfuscated.FragmentJoinGroupBottomSheetBinding;
import obfuscated.UserLayoutRowBinding;
import obfuscated.GameLinkBinding;
import app.lanravo.databinding.ItemOnboardingCategoryBindingImpl;
import obfuscated.EmailInputBinding;
import obfuscated.ChannelInfoBinding;
import obfuscated.FragmentGamesBinding;
import obfuscated.AddTagsBinding;
import obfuscated.ItemAllFriendsBinding;
import obfuscated.GameWaitingBinding;
import obfuscated.GameDetailBinding;
import obfuscated.InviteFriendsBinding;
import obfuscated.FeedBinding;
import app.lanravo.databinding.LayoutCategoryBindingImpl;
import obfuscated.LayoutEarnOptionBinding;
import obfuscated.DiscoverNudgeBinding;
import obfuscated.NavigationDrawerBinding;
import obfuscated.ReferAndEarnBinding;
import obfuscated.AdsCardBinding;
import obfuscated.UploadItemBinding;
import obfuscated.FragmentChannelsBinding;
import obfuscated.InviteFriendsBindingImpl;
import obfuscated.ReferralsEmptyBindingImpl;
import obfuscated.UserListFragmentBinding;
import obfuscated.FriendsContactsListBinding;
import obfuscated.FriendsGameResultPopupBinding;
import obfuscated.GameListItemBinding;
import obfuscated.ItemDocumentBinding;
import obfuscated.ProfileInfoBinding;
import app.lanravo.databinding.ItemUsersHandleBindingImpl;
import obfuscated.CastItemBinding;
import obfuscated.TagsLayoutBinding;
import obfuscated.ActionProfileBinding;
import obfuscated.AudioPlayerBinding;
import obfuscated.FragmentTermsAndConditionBottomSheetBinding;
import obfuscated.InviteContactBinding;
import obfuscated.SquareCardBinding;
import obfuscated.WaitingForOpponentBinding;
import obfuscated.ActivityGameFriendsBinding;
import obfuscated.ActivityOneToOneMessageListBinding;
import obfuscated.ActivitySearch2Binding;
import obfuscated.ChatBottomBinding2;
import obfuscated.CastItemBinding2;
import obfuscated.SnackbarBinding;
import obfuscated.LayoutGuidingNudgeSingleBinding;
import obfuscated.LayoutNoInternetConnectionBinding;
import obfuscated.LayoutReferAndEarnToolbarBinding;
import obfuscated.LayoutTvEpisodesItemBinding;
import obfuscated.LayoutVlogCoverChooserBinding;
import obfuscated.FragmentChatMediaBinding;
import obfuscated.ProductWarningBinding;
import obfuscated.ReportDialogBinding;
import obfuscated.DiscoverSearchBinding;
import obfuscated.TrailItemBinding2;
import app.lanravo.databinding.FragmentWatchBindingImpl;
import obfuscated.FriendsEmptyMessageListBinding;
import obfuscated.FriendsMessageListItemTextBinding;
import obfuscated.ItemFriendsGameGridBinding;
import obfuscated.ItemParticipantBinding;
import obfuscated.ActivityAddCaptionBinding;
import obfuscated.TrailWatchBinding;
import obfuscated.FilterItemBindingImpl;
import obfuscated.FragmentGroupChatBinding;
import obfuscated.LinksLoadingBinding;
import obfuscated.ItemChannelMuteDurationBinding;
import obfuscated.GameListItemBinding3;
import obfuscated.PlayerSelectionBindingImpl;
import obfuscated.DiscoverTrailsBinding;
import obfuscated.AdsSponsoredBinding;
import obfuscated.DeleteAccountBinding;
import obfuscated.GuidedUiOverlayBindingImpl;
import obfuscated.NoNotificationsBinding;
import obfuscated.ReferralInvitedUserBinding;
import obfuscated.LayoutTvPageTrailerItemBinding;
import obfuscated.TimeLineLayoutBinding;
import obfuscated.WatchContainerBindingImpl;
import obfuscated.GameItemBinding2;
import obfuscated.PinnedMessageBinding2;
import obfuscated.HighlightArrowBinding;
import obfuscated.WatchActivityBinding;
import obfuscated.ActivityPlayWithOptionsBinding;
import obfuscated.AdItemBinding;
import obfuscated.CategoryFlowBinding;
import obfuscated.HealthMilestoneAlarmBinding;
import obfuscated.FragmentListCategoryBinding;
import obfuscated.FragmentRewardsWebBinding;
import obfuscated.MessageItemBinding2;
import obfuscated.FriendsEmptyBinding;
import obfuscated.MediaItemBindingImpl;
import obfuscated.ActivityGameOverBinding;
import obfuscated.ActivityShareGameLinkBinding;
import obfuscated.CategoryListBindingImpl;
import obfuscated.EmptyDataBindingImpl;
import obfuscated.CardItemBindingImpl;
import obfuscated.ChannelMessageItemBinding;
import obfuscated.LoadingIndicatorBinding2;
import obfuscated.SelravoTvSeriesPromoItemBinding;
import obfuscated.TrailWatchNowBinding;
import obfuscated.FragmentConfirmAlarmCancellationBinding;
import obfuscated.GameItemBinding4;
import obfuscated.ItemPollOptionsBinding;
import obfuscated.FriendsInviteBinding;
import obfuscated.ActivityCreateGroupHighlightBinding;
import obfuscated.ActivityPrivateGroupPreviewBinding;
import obfuscated.VideoPlayerBinding2;
import obfuscated.FollowAndWatchBinding2;
import app.lanravo.databinding.FragmentHealthAlarmSnoozeBinding;
import obfuscated.SwipeListBinding;
import obfuscated.DialogRatingsBinding;
import obfuscated.FragmentSelectGroupTypeBinding;
import obfuscated.ItemChatCommentTheyBinding;
import obfuscated.OneToOneMessageInputBinding;
import obfuscated.WatchTrailDetailsBindingImpl;
import obfuscated.GameBattleWebBinding;
import obfuscated.LoaderLayoutBinding;
import obfuscated.PlayerBinding;
import obfuscated.LayoutCreateHashtagBinding;
import obfuscated.EmptyStateBinding2;
import obfuscated.CategoriesBinding;
import obfuscated.LayoutNotifyMeBinding;
import obfuscated.LayoutSearchNoResultBinding;
import obfuscated.LayoutTvPageEpisodeItemBinding;
import obfuscated.ProfileToolbarBinding;
import obfuscated.AutoSwipeBinding;
import obfuscated.ImageUrlBinding;
import obfuscated.PollOptionItemBinding;
import obfuscated.ShareLinkBinding;
import obfuscated.PollCreateBinding;
import obfuscated.FollowCreatorsItemBinding;
import obfuscated.FragmentActionChatGroupConfirmationBinding;
import app.lanravo.databinding.FragmentHealthAlarmView2Binding;
import obfuscated.DialogReportAndLanguageChangeBinding;
import obfuscated.FragmentSelectMediaBinding;
import obfuscated.ItemCheckableSuggestedFriendBinding;
import obfuscated.ActivityHealthMilestoneBaseBinding;
import obfuscated.ThreadMessageItemBinding;
import obfuscated.LayoutCreateHeaderEditProfileBinding;
import obfuscated.EmptyStateBinding3;
import obfuscated.LayoutHealthMilestoneCustomTimePickerBinding;
import obfuscated.LayoutOverlayViewBinding;
import obfuscated.LayoutSendReferralItemBinding;
import obfuscated.SelravoTvHomeBinding;
import obfuscated.FragmentDeleteMessageConfirmationBinding;
import obfuscated.InviteSocialMediaButtonsBinding;
import obfuscated.HashtagItemBinding;
import obfuscated.GameItemBinding6;
import obfuscated.VideoThumbnailBinding;
import obfuscated.TagEditorBinding;
import obfuscated.EditProfileBinding2;
import obfuscated.ReferAndEarnBinding2;
import obfuscated.ActionTitleBinding;
import obfuscated.ChannelNameEditBinding;
import obfuscated.AlarmItemBinding;
import obfuscated.ReferContactsBinding;
import obfuscated.TvEpisodesBinding;
import obfuscated.ProductCardBinding;
import obfuscated.TrailNameItemBinding;
import obfuscated.HeaderStatsBinding;
import obfuscated.ActivityHomeBinding;
import obfuscated.WatchBodyBinding;
import obfuscated.ActivityTrailShareBinding;
import obfuscated.MessageListItemPollBinding;
import obfuscated.ChannelInfoBinding2;
import obfuscated.LinkDialogBinding;
import obfuscated.LayoutEmptyUserProfileBinding;
import obfuscated.LayoutHealthMilestoneDaysBinding;
import obfuscated.LayoutPageSectionChipsItemsBinding;
import obfuscated.LayoutSimilarCreatorProfileItemBinding;
import obfuscated.LayoutTvPageLanguageItemsBinding;
import obfuscated.DiscoverSearchBinding2;
import obfuscated.SyncContactsWidgetBinding;
import obfuscated.CommentsDialogBinding;
import obfuscated.ItemInviteSuggestedFriendBinding;
import obfuscated.SeriesItemBinding2;
import obfuscated.TrailVideoFilterBinding;
import obfuscated.GroupEditBinding;
import obfuscated.CustomMessageInputBinding;
import obfuscated.LanguageSelectionBinding;
import obfuscated.FragmentHealthMilestoneAndStreakBinding;
import obfuscated.ShareLinkDialogBinding;
import obfuscated.TvHomeBinding;
import obfuscated.LayoutProgressBinding;
import obfuscated.ProfileCardBinding;
import obfuscated.ActivityInvisibleBinding;
import obfuscated.AudioPlayerBindingImpl;
import obfuscated.FrameBindingImpl;
import obfuscated.LinkDialogBinding2;
import obfuscated.LayoutFeedTrailVideoBinding;
import obfuscated.LayoutHealthMilestoneTimeTextBinding;
import obfuscated.LayoutPermissionStatusBinding;
import obfuscated.StreakRewardCardBinding;
import obfuscated.SelravoTvSeriesDetailsBinding;
import obfuscated.AudioAttachmentBinding;
import obfuscated.DocsListBinding;
import obfuscated.ItemLinkBinding;
import obfuscated.ItemSuggestedFriendBinding;
import obfuscated.FilterBinding;
import obfuscated.ExitAdsBinding;
import obfuscated.WatchPlayerBinding;
import obfuscated.UserInfoBinding;
import obfuscated.PromoSeriesAdLayoutBinding;
import obfuscated.FragmentHealthMilestoneCompleteionBinding;
import obfuscated.FragmentShopBinding;
import obfuscated.FragmentTvPageLanguageBinding;
import obfuscated.ItemContainerChatMediaBinding;
import obfuscated.ScheduledPostOverlayBinding;
import obfuscated.DateDividerBinding;
import obfuscated.WatchTopBarBinding;
import obfuscated.LayoutCustomUserLinkDialogBinding;
import obfuscated.FeedCardBinding;
import obfuscated.ContactsInviteBinding;
import obfuscated.ChannelDetailsToolbarBinding;
import obfuscated.LayoutPersistentShareBottomSheetBinding;
import obfuscated.CashPopupBinding;
import obfuscated.SeriesItemBinding3;
import obfuscated.FragmentAdminSectionBinding;
import obfuscated.FriendsShareLinkOptionsBinding;
import obfuscated.TemplateClipBinding;
import obfuscated.ItemMediaBinding;
import obfuscated.ItemSuggestedFriendGridBinding;
import obfuscated.ChatHeaderBinding;
import obfuscated.MessageItemBinding4;
import obfuscated.FollowingButtonBinding;
import obfuscated.HealthMilestoneBinding;
import obfuscated.UploadStatusBindingBase;
import obfuscated.ReviewCellLayoutBinding;
import app.lanravo.databinding.CommentCellLayoutBindingImpl;
import obfuscated.ItemDayStreakCurrentBinding;
import obfuscated.ItemMediaV23Binding;
import obfuscated.ActivityFriendsAddSuggestedFriendsBinding;
import obfuscated.ActivityTrendingHashTagBinding;
import obfuscated.CustomMessageInputLayoutBinding;
import obfuscated.LayoutDiscoverBannerBinding;
import obfuscated.LayoutFragmentHeaderLinksBinding;
import obfuscated.LayoutInviteOptionsBinding;
import obfuscated.LayoutProductWidgetBinding;
import obfuscated.StreakDialogBindingImpl;
import obfuscated.LayoutTvWelcomeStubBinding;
import obfuscated.NotificationsFragmentBinding;
import obfuscated.ItemTagFriendsBinding;
import obfuscated.ActivityBrowserBinding;
import obfuscated.ViewTimelineBinding;
import obfuscated.MessageListItemTrailLinkBinding;
import obfuscated.AdCardBinding;
import obfuscated.FriendsLandingBinding;
import obfuscated.DialogCashRewardsLayoutBinding;
import obfuscated.FeedEmptyStateBinding;
import obfuscated.ImageLayoutBinding;
import obfuscated.ItemNonMemberChatGroupBinding;
import obfuscated.ScheduledTrailItemBinding;

/**
 * Overrides the library's DataBinderMapper. The three lookups share the same layout names, so a
 * layout added to layoutIds also needs its tag in LayoutIdMap and a case label in the block method
 * that (id - 1) / 50 selects. If the case is missing, getDataBinder reaches a default branch and
 * returns null, and without the LayoutIdMap entry getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local numbers that the switch statements
     * use. SparseIntArray.get returns 0 for a key that was never put, which is why numbering
     * starts at 1 and why getDataBinder treats any value at or below 0 as a layout this mapper
     * does not own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(309);

    static {
        // Each value put here must equal the case label that builds that layout's binding;
        // activity_add_caption gets 1, and case 1 in getDataBinder's first inline block is the one
        // that constructs its binding.
        layoutIds.put(R.layout.activity_add_caption, 1);
        layoutIds.put(R.layout.activity_add_member_highlight, 2);
        layoutIds.put(R.layout.activity_add_members, 3);
        layoutIds.put(R.layout.activity_add_members_options, 4);
        layoutIds.put(R.layout.activity_addtags, 5);
        layoutIds.put(R.layout.activity_apply_filter, 6);
        layoutIds.put(R.layout.activity_apply_image_filter, 7);
        layoutIds.put(R.layout.activity_attachments, 8);
        layoutIds.put(R.layout.activity_browser, 9);
        layoutIds.put(R.layout.activity_camera_start, 10);
        layoutIds.put(R.layout.activity_channel_details, 11);
        layoutIds.put(R.layout.activity_chat_media, 12);
        layoutIds.put(R.layout.activity_choose_audience, 13);
        layoutIds.put(R.layout.activity_create_group_highlight, 14);
        layoutIds.put(R.layout.activity_create_poll, 15);
        layoutIds.put(R.layout.activity_edit_profile, 16);
        layoutIds.put(R.layout.activity_enter_channel_property, 17);
        layoutIds.put(R.layout.activity_exit_ads, 18);
        layoutIds.put(R.layout.activity_friends_add_suggested_friends, 19);
        layoutIds.put(R.layout.activity_friends_game_result, 20);
        layoutIds.put(R.layout.activity_friends_invite_contacts, 21);
        layoutIds.put(R.layout.activity_friends_social_invite, 22);
        layoutIds.put(R.layout.activity_game_details, 23);
        layoutIds.put(R.layout.activity_game_friends, 24);
        layoutIds.put(R.layout.activity_game_invite_contact, 25);
        layoutIds.put(R.layout.activity_game_over, 26);
        layoutIds.put(R.layout.activity_game_play, 27);
        layoutIds.put(R.layout.activity_health_milestone_base, 28);
        layoutIds.put(R.layout.activity_home, 29);
        layoutIds.put(R.layout.activity_invisible, 30);
        layoutIds.put(R.layout.activity_match_result, 31);
        layoutIds.put(R.layout.activity_message_list, 32);
        layoutIds.put(R.layout.activity_no_player_found, 33);
        layoutIds.put(R.layout.activity_notification, 34);
        layoutIds.put(R.layout.activity_one_to_one_message_list, 35);
        layoutIds.put(R.layout.activity_play_with_options, 36);
        layoutIds.put(R.layout.activity_private_group_preview, 37);
        layoutIds.put(R.layout.activity_refer_and_earn_base, 38);
        layoutIds.put(R.layout.activity_saved, 39);
        layoutIds.put(R.layout.activity_search2, 40);
        layoutIds.put(R.layout.activity_select_players_count, 41);
        layoutIds.put(R.layout.activity_share_game_link, 42);
        layoutIds.put(R.layout.activity_sync_contacts, 43);
        layoutIds.put(R.layout.activity_thread, 44);
        layoutIds.put(R.layout.activity_trail_share, 45);
        layoutIds.put(R.layout.activity_selravo_cash_web_view, 46);
        layoutIds.put(R.layout.activity_selravo_tv_page_language, 47);
        layoutIds.put(R.layout.activity_trending_hash_tag, 48);
        layoutIds.put(R.layout.activity_upload, 49);
        layoutIds.put(R.layout.activity_upload_thumbnail, 50);
        // 51 is the first value of block 1, since (51 - 1) / 50 = 1; this and the next 49 layouts
        // are matched in the second inline switch of getDataBinder.
        layoutIds.put(R.layout.ad_item, 51);
        layoutIds.put(R.layout.ad_item_seek_bar_layout, 52);
        layoutIds.put(R.layout.autoswipe_banner_container_item, 53);
        layoutIds.put(R.layout.bottom_sheet_cast_item, 54);
        layoutIds.put(R.layout.cast_item, 55);
        layoutIds.put(R.layout.category_bottom_sheet, 56);
        layoutIds.put(R.layout.channel_details_header, 57);
        layoutIds.put(R.layout.channel_details_toolbar, 58);
        layoutIds.put(R.layout.choose_audience_item, 59);
        layoutIds.put(R.layout.comment_bottom_sheet_fragment, 60);
        layoutIds.put(R.layout.comment_cell_layout, 61);
        layoutIds.put(R.layout.comments_selravo_respond, 62);
        layoutIds.put(R.layout.content_main_chat_details, 63);
        layoutIds.put(R.layout.custom_joined_channel_list_itme, 64);
        layoutIds.put(R.layout.custom_message_input, 65);
        layoutIds.put(R.layout.dialog_cash_rewards_layout, 66);
        layoutIds.put(R.layout.dialog_friends_game_notification, 67);
        layoutIds.put(R.layout.dialog_game_invite_friend, 68);
        layoutIds.put(R.layout.dialog_game_invite_friend_var2, 69);
        layoutIds.put(R.layout.dialog_game_quit_confirmation, 70);
        layoutIds.put(R.layout.dialog_ratings, 71);
        layoutIds.put(R.layout.dialog_report_and_language_change, 72);
        layoutIds.put(R.layout.discover_searchbox_layout, 73);
        layoutIds.put(R.layout.empty_friends_landing, 74);
        layoutIds.put(R.layout.filter_item_layout, 75);
        layoutIds.put(R.layout.follow_and_watch_fragment, 76);
        layoutIds.put(R.layout.follow_item, 77);
        layoutIds.put(R.layout.fragment_action_chat_group_confirmation, 78);
        layoutIds.put(R.layout.fragment_add_audio_thumbnail, 79);
        layoutIds.put(R.layout.fragment_admin_section, 80);
        layoutIds.put(R.layout.fragment_attachments, 81);
        layoutIds.put(R.layout.fragment_cast_bottom_sheet, 82);
        layoutIds.put(R.layout.fragment_channel_mute_duration, 83);
        layoutIds.put(R.layout.fragment_channels, 84);
        layoutIds.put(R.layout.fragment_chat_media, 85);
        layoutIds.put(R.layout.fragment_confirm_alarm_cancellation, 86);
        layoutIds.put(R.layout.fragment_delete_message_confirmation, 87);
        layoutIds.put(R.layout.fragment_discover, 88);
        layoutIds.put(R.layout.fragment_docs, 89);
        layoutIds.put(R.layout.fragment_following_container, 90);
        layoutIds.put(R.layout.fragment_friends, 91);
        layoutIds.put(R.layout.fragment_friends_games_dialog, 92);
        layoutIds.put(R.layout.fragment_friends_list, 93);
        layoutIds.put(R.layout.fragment_games, 94);
        layoutIds.put(R.layout.fragment_group_chat, 95);
        layoutIds.put(R.layout.fragment_health_alarm_cancelled, 96);
        layoutIds.put(R.layout.fragment_health_alarm_snooze, 97);
        layoutIds.put(R.layout.fragment_health_alarm_view, 98);
        layoutIds.put(R.layout.fragment_health_alarm_view2, 99);
        // (100 - 1) / 50 = 1 keeps 100 in the second inline block, while 101 on the next line
        // gives 100 / 50 = 2 and is handled by bindLayouts101To150.
        layoutIds.put(R.layout.fragment_health_milestone_and_streak, 100);
        layoutIds.put(R.layout.fragment_health_milestone_completeion, 101);
        layoutIds.put(R.layout.fragment_heath_alarm_set_up, 102);
        layoutIds.put(R.layout.fragment_invite_contacts, 103);
        layoutIds.put(R.layout.fragment_invite_friend_dialog, 104);
        layoutIds.put(R.layout.fragment_join_group_bottom_sheet, 105);
        layoutIds.put(R.layout.fragment_links, 106);
        layoutIds.put(R.layout.fragment_list_category, 107);
        layoutIds.put(R.layout.fragment_list_new, 108);
        layoutIds.put(R.layout.fragment_notification, 109);
        layoutIds.put(R.layout.fragment_pending_referral, 110);
        layoutIds.put(R.layout.fragment_report_message_confirmation, 111);
        layoutIds.put(R.layout.fragment_rewards_web, 112);
        layoutIds.put(R.layout.fragment_select_group_type, 113);
        layoutIds.put(R.layout.fragment_select_media, 114);
        layoutIds.put(R.layout.fragment_send_referral, 115);
        layoutIds.put(R.layout.fragment_share_game_link_dialog, 116);
        layoutIds.put(R.layout.fragment_shop, 117);
        layoutIds.put(R.layout.fragment_successful_referral, 118);
        layoutIds.put(R.layout.fragment_tags, 119);
        layoutIds.put(R.layout.fragment_terms_and_condition_bottom_sheet, 120);
        layoutIds.put(R.layout.fragment_selravo_tv_episodes_bottom_sheet, 121);
        layoutIds.put(R.layout.fragment_selravo_tv_page_home, 122);
        layoutIds.put(R.layout.fragment_trelltv_page_language, 123);
        layoutIds.put(R.layout.fragment_upload, 124);
        layoutIds.put(R.layout.fragment_user_profile_tabs, 125);
        layoutIds.put(R.layout.fragment_userprofile, 126);
        layoutIds.put(R.layout.fragment_userprofileclone, 127);
        layoutIds.put(R.layout.fragment_watch, 128);
        layoutIds.put(R.layout.fragment_watch_container, 129);
        layoutIds.put(R.layout.friends_contacts_list, 130);
        layoutIds.put(R.layout.friends_empty_message_list, 131);
        layoutIds.put(R.layout.friends_game_result_popup, 132);
        layoutIds.put(R.layout.friends_message_list_item_container, 133);
        layoutIds.put(R.layout.friends_message_list_item_link, 134);
        layoutIds.put(R.layout.friends_message_list_item_mp_game, 135);
        layoutIds.put(R.layout.friends_message_list_item_sp_game, 136);
        layoutIds.put(R.layout.friends_message_list_item_text, 137);
        layoutIds.put(R.layout.friends_share_link_options, 138);
        layoutIds.put(R.layout.game_matching_overlay, 139);
        layoutIds.put(R.layout.game_on_going_battle_result, 140);
        layoutIds.put(R.layout.global_toolbar_layout, 141);
        layoutIds.put(R.layout.group_chat_message_input_container, 142);
        layoutIds.put(R.layout.invite_friends_item, 143);
        layoutIds.put(R.layout.invite_social_media_buttons, 144);
        layoutIds.put(R.layout.item_all_friends, 145);
        layoutIds.put(R.layout.item_attachment_admin, 146);
        layoutIds.put(R.layout.item_channel_mute_duration, 147);
        layoutIds.put(R.layout.item_chat_comment_me, 148);
        layoutIds.put(R.layout.item_chat_comment_they, 149);
        layoutIds.put(R.layout.item_checkable_suggested_friend, 150);
        // 151 opens block 3, because (151 - 1) / 50 = 3, so its binding is built by
        // bindLayouts151To200.
        layoutIds.put(R.layout.item_collection, 151);
        layoutIds.put(R.layout.item_contact, 152);
        layoutIds.put(R.layout.item_container_chat_media, 153);
        layoutIds.put(R.layout.item_day_streak_current, 154);
        layoutIds.put(R.layout.item_day_streak_done, 155);
        layoutIds.put(R.layout.item_day_streak_end, 156);
        layoutIds.put(R.layout.item_day_streak_upcoming, 157);
        layoutIds.put(R.layout.item_document, 158);
        layoutIds.put(R.layout.item_friends_game_grid, 159);
        layoutIds.put(R.layout.item_friends_game_list, 160);
        layoutIds.put(R.layout.item_game, 161);
        layoutIds.put(R.layout.item_game_screenshot, 162);
        layoutIds.put(R.layout.item_hashtag, 163);
        layoutIds.put(R.layout.item_invite_suggested_friend, 164);
        layoutIds.put(R.layout.item_link, 165);
        // item_media has a single local id, 166, yet two tags in LayoutIdMap; case 166 picks one
        // of two binding classes according to which tag the view carries.
        layoutIds.put(R.layout.item_media, 166);
        layoutIds.put(R.layout.item_non_member_chat_group, 167);
        layoutIds.put(R.layout.item_onboarding_category, 168);
        layoutIds.put(R.layout.item_one_to_one_channel, 169);
        layoutIds.put(R.layout.item_participant, 170);
        layoutIds.put(R.layout.item_pinned_message, 171);
        layoutIds.put(R.layout.item_poll_options, 172);
        layoutIds.put(R.layout.item_poll_options_display, 173);
        layoutIds.put(R.layout.item_recent_game, 174);
        layoutIds.put(R.layout.item_series, 175);
        layoutIds.put(R.layout.item_suggested_friend, 176);
        layoutIds.put(R.layout.item_suggested_friend_grid, 177);
        layoutIds.put(R.layout.item_tag_friends, 178);
        layoutIds.put(R.layout.item_users_handle, 179);
        layoutIds.put(R.layout.language_bottom_sheet_fragment, 180);
        layoutIds.put(R.layout.language_item_updated, 181);
        layoutIds.put(R.layout.layout_ad_butler_item, 182);
        layoutIds.put(R.layout.layout_ads_view, 183);
        layoutIds.put(R.layout.layout_attachment_selection, 184);
        layoutIds.put(R.layout.layout_category, 185);
        layoutIds.put(R.layout.layout_chat_bottom, 186);
        layoutIds.put(R.layout.layout_collections, 187);
        layoutIds.put(R.layout.layout_config_category, 188);
        layoutIds.put(R.layout.layout_create_hashtag, 189);
        layoutIds.put(R.layout.layout_create_header_edit_profile, 190);
        layoutIds.put(R.layout.layout_custom_default_dialog, 191);
        layoutIds.put(R.layout.layout_custom_dialog_with_title, 192);
        layoutIds.put(R.layout.layout_custom_user_link_dialog, 193);
        layoutIds.put(R.layout.layout_discover_banner, 194);
        layoutIds.put(R.layout.layout_discover_categories, 195);
        layoutIds.put(R.layout.layout_discover_selravo_tv, 196);
        layoutIds.put(R.layout.layout_discover_trending_hashtag, 197);
        layoutIds.put(R.layout.layout_earn_option, 198);
        layoutIds.put(R.layout.layout_earn_snackbar, 199);
        layoutIds.put(R.layout.layout_edit_profile_menu, 200);
        // 201 opens block 4, since (201 - 1) / 50 = 4, and its case lives in bindLayouts201To250.
        layoutIds.put(R.layout.layout_empty_friendlist, 201);
        layoutIds.put(R.layout.layout_empty_respond, 202);
        layoutIds.put(R.layout.layout_empty_search, 203);
        layoutIds.put(R.layout.layout_empty_user_profile, 204);
        layoutIds.put(R.layout.layout_feed_trail_video, 205);
        layoutIds.put(R.layout.layout_feed_trail_video_l1, 206);
        layoutIds.put(R.layout.layout_fragment_header_links, 207);
        layoutIds.put(R.layout.layout_fragment_header_profile_new, 208);
        layoutIds.put(R.layout.layout_friends_chat, 209);
        layoutIds.put(R.layout.layout_gallery, 210);
        layoutIds.put(R.layout.layout_guiding_nudge_center, 211);
        layoutIds.put(R.layout.layout_guiding_nudge_single, 212);
        layoutIds.put(R.layout.layout_guiding_nudge_skip_seekbar, 213);
        layoutIds.put(R.layout.layout_hashtag_item, 214);
        layoutIds.put(R.layout.layout_header_sample, 215);
        layoutIds.put(R.layout.layout_health_milestone_custom_time_picker, 216);
        layoutIds.put(R.layout.layout_health_milestone_days, 217);
        layoutIds.put(R.layout.layout_health_milestone_time_text, 218);
        layoutIds.put(R.layout.layout_invite_friends, 219);
        layoutIds.put(R.layout.layout_invite_options, 220);
        layoutIds.put(R.layout.layout_l2_banner, 221);
        layoutIds.put(R.layout.layout_loading_header, 222);
        layoutIds.put(R.layout.layout_mini_my_tryouts, 223);
        layoutIds.put(R.layout.layout_navigation_view, 224);
        layoutIds.put(R.layout.layout_no_internet_connection, 225);
        layoutIds.put(R.layout.layout_no_notification, 226);
        layoutIds.put(R.layout.layout_notification_row, 227);
        layoutIds.put(R.layout.layout_notify_me, 228);
        layoutIds.put(R.layout.layout_overlay_view, 229);
        layoutIds.put(R.layout.layout_page_section_chips_items, 230);
        layoutIds.put(R.layout.layout_permission_status, 231);
        layoutIds.put(R.layout.layout_persistent_share_bottom_sheet, 232);
        layoutIds.put(R.layout.layout_product_widget, 233);
        layoutIds.put(R.layout.layout_profile_trail_feed, 234);
        layoutIds.put(R.layout.layout_promo_series_ad_butler_item, 235);
        layoutIds.put(R.layout.layout_refer_and_earn_header, 236);
        layoutIds.put(R.layout.layout_refer_and_earn_toolbar, 237);
        layoutIds.put(R.layout.layout_referral_status_item, 238);
        layoutIds.put(R.layout.layout_search_loader, 239);
        layoutIds.put(R.layout.layout_search_no_result, 240);
        layoutIds.put(R.layout.layout_send_referral_item, 241);
        layoutIds.put(R.layout.layout_similar_creator_profile_item, 242);
        layoutIds.put(R.layout.layout_streak_broken, 243);
        layoutIds.put(R.layout.layout_streak_completion_popup, 244);
        layoutIds.put(R.layout.layout_streak_dialog_popup, 245);
        layoutIds.put(R.layout.layout_streak_progress_popup, 246);
        layoutIds.put(R.layout.layout_streak_start_popup, 247);
        layoutIds.put(R.layout.layout_subscribed, 248);
        layoutIds.put(R.layout.layout_selravo_tv_ad_butler_item, 249);
        layoutIds.put(R.layout.layout_selravo_tv_episodes_item, 250);
        // 251 opens block 5, since (251 - 1) / 50 = 5, and its case lives in bindLayouts251To300.
        layoutIds.put(R.layout.layout_selravo_tv_page_trailer_item, 251);
        layoutIds.put(R.layout.layout_selravo_tv_series_promo, 252);
        layoutIds.put(R.layout.layout_trelltv_page_episode_item, 253);
        layoutIds.put(R.layout.layout_trelltv_page_home_content, 254);
        layoutIds.put(R.layout.layout_trelltv_page_language_items, 255);
        layoutIds.put(R.layout.layout_trelltv_page_language_series_item, 256);
        layoutIds.put(R.layout.layout_trelltv_page_series_item, 257);
        layoutIds.put(R.layout.layout_trelltv_welcome_stub, 258);
        layoutIds.put(R.layout.layout_trending_hashtag, 259);
        layoutIds.put(R.layout.layout_trends_feed_trail_video, 260);
        layoutIds.put(R.layout.layout_tv_trailer_progress_group, 261);
        layoutIds.put(R.layout.layout_upload_info, 262);
        layoutIds.put(R.layout.layout_vlog_cover_chooser, 263);
        layoutIds.put(R.layout.layout_vlog_cover_item, 264);
        layoutIds.put(R.layout.layout_watch_now, 265);
        layoutIds.put(R.layout.lower_banner_ads_layout, 266);
        layoutIds.put(R.layout.message_list_empty_state, 267);
        layoutIds.put(R.layout.message_list_item_action, 268);
        layoutIds.put(R.layout.message_list_item_audio, 269);
        layoutIds.put(R.layout.message_list_item_date, 270);
        layoutIds.put(R.layout.message_list_item_doc, 271);
        layoutIds.put(R.layout.message_list_item_image, 272);
        layoutIds.put(R.layout.message_list_item_link, 273);
        layoutIds.put(R.layout.message_list_item_poll, 274);
        layoutIds.put(R.layout.message_list_item_text, 275);
        layoutIds.put(R.layout.message_list_item_they, 276);
        layoutIds.put(R.layout.message_list_item_trail_link, 277);
        layoutIds.put(R.layout.message_list_item_video, 278);
        layoutIds.put(R.layout.one_to_one_message_input, 279);
        layoutIds.put(R.layout.personal_info_layout, 280);
        layoutIds.put(R.layout.personal_link_layout, 281);
        layoutIds.put(R.layout.personal_private_info_layout, 282);
        layoutIds.put(R.layout.photo_layout_row, 283);
        layoutIds.put(R.layout.preview_video_fragment, 284);
        layoutIds.put(R.layout.progress_ratings_feedback, 285);
        layoutIds.put(R.layout.promo_series_ad_layout, 286);
        layoutIds.put(R.layout.revamped_product_holder, 287);
        layoutIds.put(R.layout.review_cell_layout, 288);
        layoutIds.put(R.layout.scheduled_post_overlay, 289);
        layoutIds.put(R.layout.scheduled_trail_item, 290);
        layoutIds.put(R.layout.scheduled_trail_layout, 291);
        layoutIds.put(R.layout.sync_contacts_widget, 292);
        layoutIds.put(R.layout.template_media_list_item, 293);
        layoutIds.put(R.layout.template_screen_media_list_item, 294);
        layoutIds.put(R.layout.trail_item, 295);
        layoutIds.put(R.layout.trail_layout, 296);
        layoutIds.put(R.layout.trail_tv_item, 297);
        layoutIds.put(R.layout.trail_tv_layout, 298);
        layoutIds.put(R.layout.selravo_tv_ad_item_layout, 299);
        layoutIds.put(R.layout.user_layout_row, 300);
        // 301 opens block 6, since (301 - 1) / 50 = 6; every higher value in this table also gives
        // 6, so bindLayouts301To309 handles them all.
        layoutIds.put(R.layout.user_list_fragment, 301);
        layoutIds.put(R.layout.user_profile_clone_toolbar_layout, 302);
        layoutIds.put(R.layout.user_trail_search, 303);
        layoutIds.put(R.layout.video_layout_row, 304);
        layoutIds.put(R.layout.video_quality_bottom_sheet, 305);
        layoutIds.put(R.layout.view_timeline, 306);
        layoutIds.put(R.layout.watch_body, 307);
        layoutIds.put(R.layout.watch_container_tab, 308);
        // (309 - 1) / 50 = 6; values 310 to 320 below give 6 as well, since 319 / 50 is still 6,
        // so the later additions need no new block method.
        layoutIds.put(R.layout.watch_seek_bar_layout, 309);
        // Mandir's layouts, whose bindings stand in app.lanravo.databinding, follow the alphabetical run.
        layoutIds.put(R.layout.fragment_calender, 310);
        // 311 and 312 follow 310 with no gap; the values are only compared with case labels, so
        // each must match the label in bindLayouts301To309 exactly.
        layoutIds.put(R.layout.fragment_suvichar, 311);
        layoutIds.put(R.layout.suvichar_card, 312);
        // The blog's layouts, whose bindings stand in app.lanravo.databinding, follow the mandir's.
        layoutIds.put(R.layout.fragment_create_blog, 313);
        layoutIds.put(R.layout.blog_header, 314);
        layoutIds.put(R.layout.fragment_view_blog, 315);
        layoutIds.put(R.layout.blog_publish_header, 316);
        // layout_progress, the loader that data-bound layouts include (HeaderStatsBinding, HomeTabsBinding,
        // NotificationsFragmentBinding, SwipeListBinding hold it as an ActionBarBinding), follows the blog's.
        layoutIds.put(R.layout.layout_progress, 317);
        // share_vlog_layout, the share dialog's (ShareFragment), follows layout_progress.
        layoutIds.put(R.layout.share_vlog_layout, 318);
        // activity_ratings, the older ratings dialog's (revamp/fragment/RatingsFragment), follows share_vlog_layout.
        layoutIds.put(R.layout.activity_ratings, 319);
        // category_item, the discover page's category tile (CategoriesAdapter), follows activity_ratings.
        layoutIds.put(R.layout.category_item, 320);
    }

    /**
     * Reverse table used by getLayoutId: it maps the same root-view tag strings that the
     * getDataBinder cases compare against back to R.layout ids.
     */
    public static final class LayoutIdMap {
        /**
         * Holds one entry per tag, 321 in all: one for each of the 320 layouts plus the extra
         * layout-v23 tag for item_media.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(310);

        static {
            // Keys follow the pattern layout/<name>_0, the same literal each case compares with
            // view.getTag(); getLayoutId("layout/activity_add_caption_0") returns
            // R.layout.activity_add_caption, which layoutIds turns into 1.
            tagToLayoutId.put("layout/activity_add_caption_0", Integer.valueOf(R.layout.activity_add_caption));
            tagToLayoutId.put("layout/activity_add_member_highlight_0", Integer.valueOf(R.layout.activity_add_member_highlight));
            tagToLayoutId.put("layout/activity_add_members_0", Integer.valueOf(R.layout.activity_add_members));
            tagToLayoutId.put("layout/activity_add_members_options_0", Integer.valueOf(R.layout.activity_add_members_options));
            tagToLayoutId.put("layout/activity_addtags_0", Integer.valueOf(R.layout.activity_addtags));
            tagToLayoutId.put("layout/activity_apply_filter_0", Integer.valueOf(R.layout.activity_apply_filter));
            tagToLayoutId.put("layout/activity_apply_image_filter_0", Integer.valueOf(R.layout.activity_apply_image_filter));
            tagToLayoutId.put("layout/activity_attachments_0", Integer.valueOf(R.layout.activity_attachments));
            tagToLayoutId.put("layout/activity_browser_0", Integer.valueOf(R.layout.activity_browser));
            tagToLayoutId.put("layout/activity_camera_start_0", Integer.valueOf(R.layout.activity_camera_start));
            tagToLayoutId.put("layout/activity_channel_details_0", Integer.valueOf(R.layout.activity_channel_details));
            tagToLayoutId.put("layout/activity_chat_media_0", Integer.valueOf(R.layout.activity_chat_media));
            tagToLayoutId.put("layout/activity_choose_audience_0", Integer.valueOf(R.layout.activity_choose_audience));
            tagToLayoutId.put("layout/activity_create_group_highlight_0", Integer.valueOf(R.layout.activity_create_group_highlight));
            tagToLayoutId.put("layout/activity_create_poll_0", Integer.valueOf(R.layout.activity_create_poll));
            tagToLayoutId.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_edit_profile));
            tagToLayoutId.put("layout/activity_enter_channel_property_0", Integer.valueOf(R.layout.activity_enter_channel_property));
            tagToLayoutId.put("layout/activity_exit_ads_0", Integer.valueOf(R.layout.activity_exit_ads));
            tagToLayoutId.put("layout/activity_friends_add_suggested_friends_0", Integer.valueOf(R.layout.activity_friends_add_suggested_friends));
            tagToLayoutId.put("layout/activity_friends_game_result_0", Integer.valueOf(R.layout.activity_friends_game_result));
            tagToLayoutId.put("layout/activity_friends_invite_contacts_0", Integer.valueOf(R.layout.activity_friends_invite_contacts));
            tagToLayoutId.put("layout/activity_friends_social_invite_0", Integer.valueOf(R.layout.activity_friends_social_invite));
            tagToLayoutId.put("layout/activity_game_details_0", Integer.valueOf(R.layout.activity_game_details));
            tagToLayoutId.put("layout/activity_game_friends_0", Integer.valueOf(R.layout.activity_game_friends));
            tagToLayoutId.put("layout/activity_game_invite_contact_0", Integer.valueOf(R.layout.activity_game_invite_contact));
            tagToLayoutId.put("layout/activity_game_over_0", Integer.valueOf(R.layout.activity_game_over));
            tagToLayoutId.put("layout/activity_game_play_0", Integer.valueOf(R.layout.activity_game_play));
            tagToLayoutId.put("layout/activity_health_milestone_base_0", Integer.valueOf(R.layout.activity_health_milestone_base));
            tagToLayoutId.put("layout/activity_home_0", Integer.valueOf(R.layout.activity_home));
            tagToLayoutId.put("layout/activity_invisible_0", Integer.valueOf(R.layout.activity_invisible));
            tagToLayoutId.put("layout/activity_match_result_0", Integer.valueOf(R.layout.activity_match_result));
            tagToLayoutId.put("layout/activity_message_list_0", Integer.valueOf(R.layout.activity_message_list));
            tagToLayoutId.put("layout/activity_no_player_found_0", Integer.valueOf(R.layout.activity_no_player_found));
            tagToLayoutId.put("layout/activity_notification_0", Integer.valueOf(R.layout.activity_notification));
            tagToLayoutId.put("layout/activity_one_to_one_message_list_0", Integer.valueOf(R.layout.activity_one_to_one_message_list));
            tagToLayoutId.put("layout/activity_play_with_options_0", Integer.valueOf(R.layout.activity_play_with_options));
            tagToLayoutId.put("layout/activity_private_group_preview_0", Integer.valueOf(R.layout.activity_private_group_preview));
            tagToLayoutId.put("layout/activity_refer_and_earn_base_0", Integer.valueOf(R.layout.activity_refer_and_earn_base));
            tagToLayoutId.put("layout/activity_saved_0", Integer.valueOf(R.layout.activity_saved));
            tagToLayoutId.put("layout/activity_search2_0", Integer.valueOf(R.layout.activity_search2));
            tagToLayoutId.put("layout/activity_select_players_count_0", Integer.valueOf(R.layout.activity_select_players_count));
            tagToLayoutId.put("layout/activity_share_game_link_0", Integer.valueOf(R.layout.activity_share_game_link));
            tagToLayoutId.put("layout/activity_sync_contacts_0", Integer.valueOf(R.layout.activity_sync_contacts));
            tagToLayoutId.put("layout/activity_thread_0", Integer.valueOf(R.layout.activity_thread));
            tagToLayoutId.put("layout/activity_trail_share_0", Integer.valueOf(R.layout.activity_trail_share));
            tagToLayoutId.put("layout/activity_selravo_cash_web_view_0", Integer.valueOf(R.layout.activity_selravo_cash_web_view));
            tagToLayoutId.put("layout/activity_selravo_tv_page_language_0", Integer.valueOf(R.layout.activity_selravo_tv_page_language));
            tagToLayoutId.put("layout/activity_trending_hash_tag_0", Integer.valueOf(R.layout.activity_trending_hash_tag));
            tagToLayoutId.put("layout/activity_upload_0", Integer.valueOf(R.layout.activity_upload));
            tagToLayoutId.put("layout/activity_upload_thumbnail_0", Integer.valueOf(R.layout.activity_upload_thumbnail));
            tagToLayoutId.put("layout/ad_item_0", Integer.valueOf(R.layout.ad_item));
            tagToLayoutId.put("layout/ad_item_seek_bar_layout_0", Integer.valueOf(R.layout.ad_item_seek_bar_layout));
            tagToLayoutId.put("layout/autoswipe_banner_container_item_0", Integer.valueOf(R.layout.autoswipe_banner_container_item));
            tagToLayoutId.put("layout/bottom_sheet_cast_item_0", Integer.valueOf(R.layout.bottom_sheet_cast_item));
            tagToLayoutId.put("layout/cast_item_0", Integer.valueOf(R.layout.cast_item));
            tagToLayoutId.put("layout/category_bottom_sheet_0", Integer.valueOf(R.layout.category_bottom_sheet));
            tagToLayoutId.put("layout/channel_details_header_0", Integer.valueOf(R.layout.channel_details_header));
            tagToLayoutId.put("layout/channel_details_toolbar_0", Integer.valueOf(R.layout.channel_details_toolbar));
            tagToLayoutId.put("layout/choose_audience_item_0", Integer.valueOf(R.layout.choose_audience_item));
            tagToLayoutId.put("layout/comment_bottom_sheet_fragment_0", Integer.valueOf(R.layout.comment_bottom_sheet_fragment));
            tagToLayoutId.put("layout/comment_cell_layout_0", Integer.valueOf(R.layout.comment_cell_layout));
            tagToLayoutId.put("layout/comments_selravo_respond_0", Integer.valueOf(R.layout.comments_selravo_respond));
            tagToLayoutId.put("layout/content_main_chat_details_0", Integer.valueOf(R.layout.content_main_chat_details));
            tagToLayoutId.put("layout/custom_joined_channel_list_itme_0", Integer.valueOf(R.layout.custom_joined_channel_list_itme));
            tagToLayoutId.put("layout/custom_message_input_0", Integer.valueOf(R.layout.custom_message_input));
            tagToLayoutId.put("layout/dialog_cash_rewards_layout_0", Integer.valueOf(R.layout.dialog_cash_rewards_layout));
            tagToLayoutId.put("layout/dialog_friends_game_notification_0", Integer.valueOf(R.layout.dialog_friends_game_notification));
            tagToLayoutId.put("layout/dialog_game_invite_friend_0", Integer.valueOf(R.layout.dialog_game_invite_friend));
            tagToLayoutId.put("layout/dialog_game_invite_friend_var2_0", Integer.valueOf(R.layout.dialog_game_invite_friend_var2));
            tagToLayoutId.put("layout/dialog_game_quit_confirmation_0", Integer.valueOf(R.layout.dialog_game_quit_confirmation));
            tagToLayoutId.put("layout/dialog_ratings_0", Integer.valueOf(R.layout.dialog_ratings));
            tagToLayoutId.put("layout/dialog_report_and_language_change_0", Integer.valueOf(R.layout.dialog_report_and_language_change));
            tagToLayoutId.put("layout/discover_searchbox_layout_0", Integer.valueOf(R.layout.discover_searchbox_layout));
            tagToLayoutId.put("layout/empty_friends_landing_0", Integer.valueOf(R.layout.empty_friends_landing));
            tagToLayoutId.put("layout/filter_item_layout_0", Integer.valueOf(R.layout.filter_item_layout));
            tagToLayoutId.put("layout/follow_and_watch_fragment_0", Integer.valueOf(R.layout.follow_and_watch_fragment));
            tagToLayoutId.put("layout/follow_item_0", Integer.valueOf(R.layout.follow_item));
            tagToLayoutId.put("layout/fragment_action_chat_group_confirmation_0", Integer.valueOf(R.layout.fragment_action_chat_group_confirmation));
            tagToLayoutId.put("layout/fragment_add_audio_thumbnail_0", Integer.valueOf(R.layout.fragment_add_audio_thumbnail));
            tagToLayoutId.put("layout/fragment_admin_section_0", Integer.valueOf(R.layout.fragment_admin_section));
            tagToLayoutId.put("layout/fragment_attachments_0", Integer.valueOf(R.layout.fragment_attachments));
            tagToLayoutId.put("layout/fragment_cast_bottom_sheet_0", Integer.valueOf(R.layout.fragment_cast_bottom_sheet));
            tagToLayoutId.put("layout/fragment_channel_mute_duration_0", Integer.valueOf(R.layout.fragment_channel_mute_duration));
            tagToLayoutId.put("layout/fragment_channels_0", Integer.valueOf(R.layout.fragment_channels));
            tagToLayoutId.put("layout/fragment_chat_media_0", Integer.valueOf(R.layout.fragment_chat_media));
            tagToLayoutId.put("layout/fragment_confirm_alarm_cancellation_0", Integer.valueOf(R.layout.fragment_confirm_alarm_cancellation));
            tagToLayoutId.put("layout/fragment_delete_message_confirmation_0", Integer.valueOf(R.layout.fragment_delete_message_confirmation));
            tagToLayoutId.put("layout/fragment_discover_0", Integer.valueOf(R.layout.fragment_discover));
            tagToLayoutId.put("layout/fragment_docs_0", Integer.valueOf(R.layout.fragment_docs));
            tagToLayoutId.put("layout/fragment_following_container_0", Integer.valueOf(R.layout.fragment_following_container));
            tagToLayoutId.put("layout/fragment_friends_0", Integer.valueOf(R.layout.fragment_friends));
            tagToLayoutId.put("layout/fragment_friends_games_dialog_0", Integer.valueOf(R.layout.fragment_friends_games_dialog));
            tagToLayoutId.put("layout/fragment_friends_list_0", Integer.valueOf(R.layout.fragment_friends_list));
            tagToLayoutId.put("layout/fragment_games_0", Integer.valueOf(R.layout.fragment_games));
            tagToLayoutId.put("layout/fragment_group_chat_0", Integer.valueOf(R.layout.fragment_group_chat));
            tagToLayoutId.put("layout/fragment_health_alarm_cancelled_0", Integer.valueOf(R.layout.fragment_health_alarm_cancelled));
            tagToLayoutId.put("layout/fragment_health_alarm_snooze_0", Integer.valueOf(R.layout.fragment_health_alarm_snooze));
            tagToLayoutId.put("layout/fragment_health_alarm_view_0", Integer.valueOf(R.layout.fragment_health_alarm_view));
            tagToLayoutId.put("layout/fragment_health_alarm_view2_0", Integer.valueOf(R.layout.fragment_health_alarm_view2));
            tagToLayoutId.put("layout/fragment_health_milestone_and_streak_0", Integer.valueOf(R.layout.fragment_health_milestone_and_streak));
            tagToLayoutId.put("layout/fragment_health_milestone_completeion_0", Integer.valueOf(R.layout.fragment_health_milestone_completeion));
            tagToLayoutId.put("layout/fragment_heath_alarm_set_up_0", Integer.valueOf(R.layout.fragment_heath_alarm_set_up));
            tagToLayoutId.put("layout/fragment_invite_contacts_0", Integer.valueOf(R.layout.fragment_invite_contacts));
            tagToLayoutId.put("layout/fragment_invite_friend_dialog_0", Integer.valueOf(R.layout.fragment_invite_friend_dialog));
            tagToLayoutId.put("layout/fragment_join_group_bottom_sheet_0", Integer.valueOf(R.layout.fragment_join_group_bottom_sheet));
            tagToLayoutId.put("layout/fragment_links_0", Integer.valueOf(R.layout.fragment_links));
            tagToLayoutId.put("layout/fragment_list_category_0", Integer.valueOf(R.layout.fragment_list_category));
            tagToLayoutId.put("layout/fragment_list_new_0", Integer.valueOf(R.layout.fragment_list_new));
            tagToLayoutId.put("layout/fragment_notification_0", Integer.valueOf(R.layout.fragment_notification));
            tagToLayoutId.put("layout/fragment_pending_referral_0", Integer.valueOf(R.layout.fragment_pending_referral));
            tagToLayoutId.put("layout/fragment_report_message_confirmation_0", Integer.valueOf(R.layout.fragment_report_message_confirmation));
            tagToLayoutId.put("layout/fragment_rewards_web_0", Integer.valueOf(R.layout.fragment_rewards_web));
            tagToLayoutId.put("layout/fragment_select_group_type_0", Integer.valueOf(R.layout.fragment_select_group_type));
            tagToLayoutId.put("layout/fragment_select_media_0", Integer.valueOf(R.layout.fragment_select_media));
            tagToLayoutId.put("layout/fragment_send_referral_0", Integer.valueOf(R.layout.fragment_send_referral));
            tagToLayoutId.put("layout/fragment_share_game_link_dialog_0", Integer.valueOf(R.layout.fragment_share_game_link_dialog));
            tagToLayoutId.put("layout/fragment_shop_0", Integer.valueOf(R.layout.fragment_shop));
            tagToLayoutId.put("layout/fragment_successful_referral_0", Integer.valueOf(R.layout.fragment_successful_referral));
            tagToLayoutId.put("layout/fragment_tags_0", Integer.valueOf(R.layout.fragment_tags));
            tagToLayoutId.put("layout/fragment_terms_and_condition_bottom_sheet_0", Integer.valueOf(R.layout.fragment_terms_and_condition_bottom_sheet));
            tagToLayoutId.put("layout/fragment_selravo_tv_episodes_bottom_sheet_0", Integer.valueOf(R.layout.fragment_selravo_tv_episodes_bottom_sheet));
            tagToLayoutId.put("layout/fragment_selravo_tv_page_home_0", Integer.valueOf(R.layout.fragment_selravo_tv_page_home));
            tagToLayoutId.put("layout/fragment_trelltv_page_language_0", Integer.valueOf(R.layout.fragment_trelltv_page_language));
            tagToLayoutId.put("layout/fragment_upload_0", Integer.valueOf(R.layout.fragment_upload));
            tagToLayoutId.put("layout/fragment_user_profile_tabs_0", Integer.valueOf(R.layout.fragment_user_profile_tabs));
            tagToLayoutId.put("layout/fragment_userprofile_0", Integer.valueOf(R.layout.fragment_userprofile));
            tagToLayoutId.put("layout/fragment_userprofileclone_0", Integer.valueOf(R.layout.fragment_userprofileclone));
            tagToLayoutId.put("layout/fragment_watch_0", Integer.valueOf(R.layout.fragment_watch));
            tagToLayoutId.put("layout/fragment_watch_container_0", Integer.valueOf(R.layout.fragment_watch_container));
            tagToLayoutId.put("layout/friends_contacts_list_0", Integer.valueOf(R.layout.friends_contacts_list));
            tagToLayoutId.put("layout/friends_empty_message_list_0", Integer.valueOf(R.layout.friends_empty_message_list));
            tagToLayoutId.put("layout/friends_game_result_popup_0", Integer.valueOf(R.layout.friends_game_result_popup));
            tagToLayoutId.put("layout/friends_message_list_item_container_0", Integer.valueOf(R.layout.friends_message_list_item_container));
            tagToLayoutId.put("layout/friends_message_list_item_link_0", Integer.valueOf(R.layout.friends_message_list_item_link));
            tagToLayoutId.put("layout/friends_message_list_item_mp_game_0", Integer.valueOf(R.layout.friends_message_list_item_mp_game));
            tagToLayoutId.put("layout/friends_message_list_item_sp_game_0", Integer.valueOf(R.layout.friends_message_list_item_sp_game));
            tagToLayoutId.put("layout/friends_message_list_item_text_0", Integer.valueOf(R.layout.friends_message_list_item_text));
            tagToLayoutId.put("layout/friends_share_link_options_0", Integer.valueOf(R.layout.friends_share_link_options));
            tagToLayoutId.put("layout/game_matching_overlay_0", Integer.valueOf(R.layout.game_matching_overlay));
            tagToLayoutId.put("layout/game_on_going_battle_result_0", Integer.valueOf(R.layout.game_on_going_battle_result));
            tagToLayoutId.put("layout/global_toolbar_layout_0", Integer.valueOf(R.layout.global_toolbar_layout));
            tagToLayoutId.put("layout/group_chat_message_input_container_0", Integer.valueOf(R.layout.group_chat_message_input_container));
            tagToLayoutId.put("layout/invite_friends_item_0", Integer.valueOf(R.layout.invite_friends_item));
            tagToLayoutId.put("layout/invite_social_media_buttons_0", Integer.valueOf(R.layout.invite_social_media_buttons));
            tagToLayoutId.put("layout/item_all_friends_0", Integer.valueOf(R.layout.item_all_friends));
            tagToLayoutId.put("layout/item_attachment_admin_0", Integer.valueOf(R.layout.item_attachment_admin));
            tagToLayoutId.put("layout/item_channel_mute_duration_0", Integer.valueOf(R.layout.item_channel_mute_duration));
            tagToLayoutId.put("layout/item_chat_comment_me_0", Integer.valueOf(R.layout.item_chat_comment_me));
            tagToLayoutId.put("layout/item_chat_comment_they_0", Integer.valueOf(R.layout.item_chat_comment_they));
            tagToLayoutId.put("layout/item_checkable_suggested_friend_0", Integer.valueOf(R.layout.item_checkable_suggested_friend));
            tagToLayoutId.put("layout/item_collection_0", Integer.valueOf(R.layout.item_collection));
            tagToLayoutId.put("layout/item_contact_0", Integer.valueOf(R.layout.item_contact));
            tagToLayoutId.put("layout/item_container_chat_media_0", Integer.valueOf(R.layout.item_container_chat_media));
            tagToLayoutId.put("layout/item_day_streak_current_0", Integer.valueOf(R.layout.item_day_streak_current));
            tagToLayoutId.put("layout/item_day_streak_done_0", Integer.valueOf(R.layout.item_day_streak_done));
            tagToLayoutId.put("layout/item_day_streak_end_0", Integer.valueOf(R.layout.item_day_streak_end));
            tagToLayoutId.put("layout/item_day_streak_upcoming_0", Integer.valueOf(R.layout.item_day_streak_upcoming));
            tagToLayoutId.put("layout/item_document_0", Integer.valueOf(R.layout.item_document));
            tagToLayoutId.put("layout/item_friends_game_grid_0", Integer.valueOf(R.layout.item_friends_game_grid));
            tagToLayoutId.put("layout/item_friends_game_list_0", Integer.valueOf(R.layout.item_friends_game_list));
            tagToLayoutId.put("layout/item_game_0", Integer.valueOf(R.layout.item_game));
            tagToLayoutId.put("layout/item_game_screenshot_0", Integer.valueOf(R.layout.item_game_screenshot));
            tagToLayoutId.put("layout/item_hashtag_0", Integer.valueOf(R.layout.item_hashtag));
            tagToLayoutId.put("layout/item_invite_suggested_friend_0", Integer.valueOf(R.layout.item_invite_suggested_friend));
            tagToLayoutId.put("layout/item_link_0", Integer.valueOf(R.layout.item_link));
            // One boxed id is shared by both item_media keys, so either tag resolves to
            // R.layout.item_media; layoutIds then gives 166, and case 166 chooses
            // ItemMediaV23Binding or ItemMediaBinding by the tag on the view.
            Integer valueOf = Integer.valueOf(R.layout.item_media);
            // The layout-v23 tag comes first here only by insertion; HashMap lookups do not depend
            // on insertion order, so both keys are found equally.
            tagToLayoutId.put("layout-v23/item_media_0", valueOf);
            tagToLayoutId.put("layout/item_media_0", valueOf);
            tagToLayoutId.put("layout/item_non_member_chat_group_0", Integer.valueOf(R.layout.item_non_member_chat_group));
            tagToLayoutId.put("layout/item_onboarding_category_0", Integer.valueOf(R.layout.item_onboarding_category));
            tagToLayoutId.put("layout/item_one_to_one_channel_0", Integer.valueOf(R.layout.item_one_to_one_channel));
            tagToLayoutId.put("layout/item_participant_0", Integer.valueOf(R.layout.item_participant));
            tagToLayoutId.put("layout/item_pinned_message_0", Integer.valueOf(R.layout.item_pinned_message));
            tagToLayoutId.put("layout/item_poll_options_0", Integer.valueOf(R.layout.item_poll_options));
            tagToLayoutId.put("layout/item_poll_options_display_0", Integer.valueOf(R.layout.item_poll_options_display));
            tagToLayoutId.put("layout/item_recent_game_0", Integer.valueOf(R.layout.item_recent_game));
            tagToLayoutId.put("layout/item_series_0", Integer.valueOf(R.layout.item_series));
            tagToLayoutId.put("layout/item_suggested_friend_0", Integer.valueOf(R.layout.item_suggested_friend));
            tagToLayoutId.put("layout/item_suggested_friend_grid_0", Integer.valueOf(R.layout.item_suggested_friend_grid));
            tagToLayoutId.put("layout/item_tag_friends_0", Integer.valueOf(R.layout.item_tag_friends));
            tagToLayoutId.put("layout/item_users_handle_0", Integer.valueOf(R.layout.item_users_handle));
            tagToLayoutId.put("layout/language_bottom_sheet_fragment_0", Integer.valueOf(R.layout.language_bottom_sheet_fragment));
            tagToLayoutId.put("layout/language_item_updated_0", Integer.valueOf(R.layout.language_item_updated));
            tagToLayoutId.put("layout/layout_ad_butler_item_0", Integer.valueOf(R.layout.layout_ad_butler_item));
            tagToLayoutId.put("layout/layout_ads_view_0", Integer.valueOf(R.layout.layout_ads_view));
            tagToLayoutId.put("layout/layout_attachment_selection_0", Integer.valueOf(R.layout.layout_attachment_selection));
            tagToLayoutId.put("layout/layout_category_0", Integer.valueOf(R.layout.layout_category));
            tagToLayoutId.put("layout/layout_chat_bottom_0", Integer.valueOf(R.layout.layout_chat_bottom));
            tagToLayoutId.put("layout/layout_collections_0", Integer.valueOf(R.layout.layout_collections));
            tagToLayoutId.put("layout/layout_config_category_0", Integer.valueOf(R.layout.layout_config_category));
            tagToLayoutId.put("layout/layout_create_hashtag_0", Integer.valueOf(R.layout.layout_create_hashtag));
            tagToLayoutId.put("layout/layout_create_header_edit_profile_0", Integer.valueOf(R.layout.layout_create_header_edit_profile));
            tagToLayoutId.put("layout/layout_custom_default_dialog_0", Integer.valueOf(R.layout.layout_custom_default_dialog));
            tagToLayoutId.put("layout/layout_custom_dialog_with_title_0", Integer.valueOf(R.layout.layout_custom_dialog_with_title));
            tagToLayoutId.put("layout/layout_custom_user_link_dialog_0", Integer.valueOf(R.layout.layout_custom_user_link_dialog));
            tagToLayoutId.put("layout/layout_discover_banner_0", Integer.valueOf(R.layout.layout_discover_banner));
            tagToLayoutId.put("layout/layout_discover_categories_0", Integer.valueOf(R.layout.layout_discover_categories));
            tagToLayoutId.put("layout/layout_discover_selravo_tv_0", Integer.valueOf(R.layout.layout_discover_selravo_tv));
            tagToLayoutId.put("layout/layout_discover_trending_hashtag_0", Integer.valueOf(R.layout.layout_discover_trending_hashtag));
            tagToLayoutId.put("layout/layout_earn_option_0", Integer.valueOf(R.layout.layout_earn_option));
            tagToLayoutId.put("layout/layout_earn_snackbar_0", Integer.valueOf(R.layout.layout_earn_snackbar));
            tagToLayoutId.put("layout/layout_edit_profile_menu_0", Integer.valueOf(R.layout.layout_edit_profile_menu));
            tagToLayoutId.put("layout/layout_empty_friendlist_0", Integer.valueOf(R.layout.layout_empty_friendlist));
            tagToLayoutId.put("layout/layout_empty_respond_0", Integer.valueOf(R.layout.layout_empty_respond));
            tagToLayoutId.put("layout/layout_empty_search_0", Integer.valueOf(R.layout.layout_empty_search));
            tagToLayoutId.put("layout/layout_empty_user_profile_0", Integer.valueOf(R.layout.layout_empty_user_profile));
            tagToLayoutId.put("layout/layout_feed_trail_video_0", Integer.valueOf(R.layout.layout_feed_trail_video));
            tagToLayoutId.put("layout/layout_feed_trail_video_l1_0", Integer.valueOf(R.layout.layout_feed_trail_video_l1));
            tagToLayoutId.put("layout/layout_fragment_header_links_0", Integer.valueOf(R.layout.layout_fragment_header_links));
            tagToLayoutId.put("layout/layout_fragment_header_profile_new_0", Integer.valueOf(R.layout.layout_fragment_header_profile_new));
            tagToLayoutId.put("layout/layout_friends_chat_0", Integer.valueOf(R.layout.layout_friends_chat));
            tagToLayoutId.put("layout/layout_gallery_0", Integer.valueOf(R.layout.layout_gallery));
            tagToLayoutId.put("layout/layout_guiding_nudge_center_0", Integer.valueOf(R.layout.layout_guiding_nudge_center));
            tagToLayoutId.put("layout/layout_guiding_nudge_single_0", Integer.valueOf(R.layout.layout_guiding_nudge_single));
            tagToLayoutId.put("layout/layout_guiding_nudge_skip_seekbar_0", Integer.valueOf(R.layout.layout_guiding_nudge_skip_seekbar));
            tagToLayoutId.put("layout/layout_hashtag_item_0", Integer.valueOf(R.layout.layout_hashtag_item));
            tagToLayoutId.put("layout/layout_header_sample_0", Integer.valueOf(R.layout.layout_header_sample));
            tagToLayoutId.put("layout/layout_health_milestone_custom_time_picker_0", Integer.valueOf(R.layout.layout_health_milestone_custom_time_picker));
            tagToLayoutId.put("layout/layout_health_milestone_days_0", Integer.valueOf(R.layout.layout_health_milestone_days));
            tagToLayoutId.put("layout/layout_health_milestone_time_text_0", Integer.valueOf(R.layout.layout_health_milestone_time_text));
            tagToLayoutId.put("layout/layout_invite_friends_0", Integer.valueOf(R.layout.layout_invite_friends));
            tagToLayoutId.put("layout/layout_invite_options_0", Integer.valueOf(R.layout.layout_invite_options));
            tagToLayoutId.put("layout/layout_l2_banner_0", Integer.valueOf(R.layout.layout_l2_banner));
            tagToLayoutId.put("layout/layout_loading_header_0", Integer.valueOf(R.layout.layout_loading_header));
            tagToLayoutId.put("layout/layout_mini_my_tryouts_0", Integer.valueOf(R.layout.layout_mini_my_tryouts));
            tagToLayoutId.put("layout/layout_navigation_view_0", Integer.valueOf(R.layout.layout_navigation_view));
            tagToLayoutId.put("layout/layout_no_internet_connection_0", Integer.valueOf(R.layout.layout_no_internet_connection));
            tagToLayoutId.put("layout/layout_no_notification_0", Integer.valueOf(R.layout.layout_no_notification));
            tagToLayoutId.put("layout/layout_notification_row_0", Integer.valueOf(R.layout.layout_notification_row));
            tagToLayoutId.put("layout/layout_notify_me_0", Integer.valueOf(R.layout.layout_notify_me));
            tagToLayoutId.put("layout/layout_overlay_view_0", Integer.valueOf(R.layout.layout_overlay_view));
            tagToLayoutId.put("layout/layout_page_section_chips_items_0", Integer.valueOf(R.layout.layout_page_section_chips_items));
            tagToLayoutId.put("layout/layout_permission_status_0", Integer.valueOf(R.layout.layout_permission_status));
            tagToLayoutId.put("layout/layout_persistent_share_bottom_sheet_0", Integer.valueOf(R.layout.layout_persistent_share_bottom_sheet));
            tagToLayoutId.put("layout/layout_product_widget_0", Integer.valueOf(R.layout.layout_product_widget));
            tagToLayoutId.put("layout/layout_profile_trail_feed_0", Integer.valueOf(R.layout.layout_profile_trail_feed));
            tagToLayoutId.put("layout/layout_promo_series_ad_butler_item_0", Integer.valueOf(R.layout.layout_promo_series_ad_butler_item));
            tagToLayoutId.put("layout/layout_refer_and_earn_header_0", Integer.valueOf(R.layout.layout_refer_and_earn_header));
            tagToLayoutId.put("layout/layout_refer_and_earn_toolbar_0", Integer.valueOf(R.layout.layout_refer_and_earn_toolbar));
            tagToLayoutId.put("layout/layout_referral_status_item_0", Integer.valueOf(R.layout.layout_referral_status_item));
            tagToLayoutId.put("layout/layout_search_loader_0", Integer.valueOf(R.layout.layout_search_loader));
            tagToLayoutId.put("layout/layout_search_no_result_0", Integer.valueOf(R.layout.layout_search_no_result));
            tagToLayoutId.put("layout/layout_send_referral_item_0", Integer.valueOf(R.layout.layout_send_referral_item));
            tagToLayoutId.put("layout/layout_similar_creator_profile_item_0", Integer.valueOf(R.layout.layout_similar_creator_profile_item));
            tagToLayoutId.put("layout/layout_streak_broken_0", Integer.valueOf(R.layout.layout_streak_broken));
            tagToLayoutId.put("layout/layout_streak_completion_popup_0", Integer.valueOf(R.layout.layout_streak_completion_popup));
            tagToLayoutId.put("layout/layout_streak_dialog_popup_0", Integer.valueOf(R.layout.layout_streak_dialog_popup));
            tagToLayoutId.put("layout/layout_streak_progress_popup_0", Integer.valueOf(R.layout.layout_streak_progress_popup));
            tagToLayoutId.put("layout/layout_streak_start_popup_0", Integer.valueOf(R.layout.layout_streak_start_popup));
            tagToLayoutId.put("layout/layout_subscribed_0", Integer.valueOf(R.layout.layout_subscribed));
            tagToLayoutId.put("layout/layout_selravo_tv_ad_butler_item_0", Integer.valueOf(R.layout.layout_selravo_tv_ad_butler_item));
            tagToLayoutId.put("layout/layout_selravo_tv_episodes_item_0", Integer.valueOf(R.layout.layout_selravo_tv_episodes_item));
            tagToLayoutId.put("layout/layout_selravo_tv_page_trailer_item_0", Integer.valueOf(R.layout.layout_selravo_tv_page_trailer_item));
            tagToLayoutId.put("layout/layout_selravo_tv_series_promo_0", Integer.valueOf(R.layout.layout_selravo_tv_series_promo));
            tagToLayoutId.put("layout/layout_trelltv_page_episode_item_0", Integer.valueOf(R.layout.layout_trelltv_page_episode_item));
            tagToLayoutId.put("layout/layout_trelltv_page_home_content_0", Integer.valueOf(R.layout.layout_trelltv_page_home_content));
            tagToLayoutId.put("layout/layout_trelltv_page_language_items_0", Integer.valueOf(R.layout.layout_trelltv_page_language_items));
            tagToLayoutId.put("layout/layout_trelltv_page_language_series_item_0", Integer.valueOf(R.layout.layout_trelltv_page_language_series_item));
            tagToLayoutId.put("layout/layout_trelltv_page_series_item_0", Integer.valueOf(R.layout.layout_trelltv_page_series_item));
            tagToLayoutId.put("layout/layout_trelltv_welcome_stub_0", Integer.valueOf(R.layout.layout_trelltv_welcome_stub));
            tagToLayoutId.put("layout/layout_trending_hashtag_0", Integer.valueOf(R.layout.layout_trending_hashtag));
            tagToLayoutId.put("layout/layout_trends_feed_trail_video_0", Integer.valueOf(R.layout.layout_trends_feed_trail_video));
            tagToLayoutId.put("layout/layout_tv_trailer_progress_group_0", Integer.valueOf(R.layout.layout_tv_trailer_progress_group));
            tagToLayoutId.put("layout/layout_upload_info_0", Integer.valueOf(R.layout.layout_upload_info));
            tagToLayoutId.put("layout/layout_vlog_cover_chooser_0", Integer.valueOf(R.layout.layout_vlog_cover_chooser));
            tagToLayoutId.put("layout/layout_vlog_cover_item_0", Integer.valueOf(R.layout.layout_vlog_cover_item));
            tagToLayoutId.put("layout/layout_watch_now_0", Integer.valueOf(R.layout.layout_watch_now));
            tagToLayoutId.put("layout/lower_banner_ads_layout_0", Integer.valueOf(R.layout.lower_banner_ads_layout));
            tagToLayoutId.put("layout/message_list_empty_state_0", Integer.valueOf(R.layout.message_list_empty_state));
            tagToLayoutId.put("layout/message_list_item_action_0", Integer.valueOf(R.layout.message_list_item_action));
            tagToLayoutId.put("layout/message_list_item_audio_0", Integer.valueOf(R.layout.message_list_item_audio));
            tagToLayoutId.put("layout/message_list_item_date_0", Integer.valueOf(R.layout.message_list_item_date));
            tagToLayoutId.put("layout/message_list_item_doc_0", Integer.valueOf(R.layout.message_list_item_doc));
            tagToLayoutId.put("layout/message_list_item_image_0", Integer.valueOf(R.layout.message_list_item_image));
            tagToLayoutId.put("layout/message_list_item_link_0", Integer.valueOf(R.layout.message_list_item_link));
            tagToLayoutId.put("layout/message_list_item_poll_0", Integer.valueOf(R.layout.message_list_item_poll));
            tagToLayoutId.put("layout/message_list_item_text_0", Integer.valueOf(R.layout.message_list_item_text));
            tagToLayoutId.put("layout/message_list_item_they_0", Integer.valueOf(R.layout.message_list_item_they));
            tagToLayoutId.put("layout/message_list_item_trail_link_0", Integer.valueOf(R.layout.message_list_item_trail_link));
            tagToLayoutId.put("layout/message_list_item_video_0", Integer.valueOf(R.layout.message_list_item_video));
            tagToLayoutId.put("layout/one_to_one_message_input_0", Integer.valueOf(R.layout.one_to_one_message_input));
            tagToLayoutId.put("layout/personal_info_layout_0", Integer.valueOf(R.layout.personal_info_layout));
            tagToLayoutId.put("layout/personal_link_layout_0", Integer.valueOf(R.layout.personal_link_layout));
            tagToLayoutId.put("layout/personal_private_info_layout_0", Integer.valueOf(R.layout.personal_private_info_layout));
            tagToLayoutId.put("layout/photo_layout_row_0", Integer.valueOf(R.layout.photo_layout_row));
            tagToLayoutId.put("layout/preview_video_fragment_0", Integer.valueOf(R.layout.preview_video_fragment));
            tagToLayoutId.put("layout/progress_ratings_feedback_0", Integer.valueOf(R.layout.progress_ratings_feedback));
            tagToLayoutId.put("layout/promo_series_ad_layout_0", Integer.valueOf(R.layout.promo_series_ad_layout));
            tagToLayoutId.put("layout/revamped_product_holder_0", Integer.valueOf(R.layout.revamped_product_holder));
            tagToLayoutId.put("layout/review_cell_layout_0", Integer.valueOf(R.layout.review_cell_layout));
            tagToLayoutId.put("layout/scheduled_post_overlay_0", Integer.valueOf(R.layout.scheduled_post_overlay));
            tagToLayoutId.put("layout/scheduled_trail_item_0", Integer.valueOf(R.layout.scheduled_trail_item));
            tagToLayoutId.put("layout/scheduled_trail_layout_0", Integer.valueOf(R.layout.scheduled_trail_layout));
            tagToLayoutId.put("layout/sync_contacts_widget_0", Integer.valueOf(R.layout.sync_contacts_widget));
            tagToLayoutId.put("layout/template_media_list_item_0", Integer.valueOf(R.layout.template_media_list_item));
            tagToLayoutId.put("layout/template_screen_media_list_item_0", Integer.valueOf(R.layout.template_screen_media_list_item));
            tagToLayoutId.put("layout/trail_item_0", Integer.valueOf(R.layout.trail_item));
            tagToLayoutId.put("layout/trail_layout_0", Integer.valueOf(R.layout.trail_layout));
            tagToLayoutId.put("layout/trail_tv_item_0", Integer.valueOf(R.layout.trail_tv_item));
            tagToLayoutId.put("layout/trail_tv_layout_0", Integer.valueOf(R.layout.trail_tv_layout));
            tagToLayoutId.put("layout/selravo_tv_ad_item_layout_0", Integer.valueOf(R.layout.selravo_tv_ad_item_layout));
            tagToLayoutId.put("layout/user_layout_row_0", Integer.valueOf(R.layout.user_layout_row));
            tagToLayoutId.put("layout/user_list_fragment_0", Integer.valueOf(R.layout.user_list_fragment));
            tagToLayoutId.put("layout/user_profile_clone_toolbar_layout_0", Integer.valueOf(R.layout.user_profile_clone_toolbar_layout));
            tagToLayoutId.put("layout/user_trail_search_0", Integer.valueOf(R.layout.user_trail_search));
            tagToLayoutId.put("layout/video_layout_row_0", Integer.valueOf(R.layout.video_layout_row));
            tagToLayoutId.put("layout/video_quality_bottom_sheet_0", Integer.valueOf(R.layout.video_quality_bottom_sheet));
            tagToLayoutId.put("layout/view_timeline_0", Integer.valueOf(R.layout.view_timeline));
            tagToLayoutId.put("layout/watch_body_0", Integer.valueOf(R.layout.watch_body));
            tagToLayoutId.put("layout/watch_container_tab_0", Integer.valueOf(R.layout.watch_container_tab));
            tagToLayoutId.put("layout/watch_seek_bar_layout_0", Integer.valueOf(R.layout.watch_seek_bar_layout));
            // These entries mirror layoutIds values 310 to 320; without them getLayoutId would
            // return 0 for those tags even though getDataBinder can build their bindings.
            tagToLayoutId.put("layout/fragment_calender_0", Integer.valueOf(R.layout.fragment_calender));
            tagToLayoutId.put("layout/fragment_suvichar_0", Integer.valueOf(R.layout.fragment_suvichar));
            tagToLayoutId.put("layout/suvichar_card_0", Integer.valueOf(R.layout.suvichar_card));
            tagToLayoutId.put("layout/fragment_create_blog_0", Integer.valueOf(R.layout.fragment_create_blog));
            tagToLayoutId.put("layout/blog_header_0", Integer.valueOf(R.layout.blog_header));
            tagToLayoutId.put("layout/fragment_view_blog_0", Integer.valueOf(R.layout.fragment_view_blog));
            tagToLayoutId.put("layout/blog_publish_header_0", Integer.valueOf(R.layout.blog_publish_header));
            tagToLayoutId.put("layout/layout_progress_0", Integer.valueOf(R.layout.layout_progress));
            tagToLayoutId.put("layout/share_vlog_layout_0", Integer.valueOf(R.layout.share_vlog_layout));
            tagToLayoutId.put("layout/activity_ratings_0", Integer.valueOf(R.layout.activity_ratings));
            // category_item's tag is the last entry, matching the last layoutIds value, 320.
            tagToLayoutId.put("layout/category_item_0", Integer.valueOf(R.layout.category_item));
        }
    }

    /**
     * Lookup from binding variable id to variable name, read by convertBrIdToString. Ids run from
     * 0 to 99 with no gap and one name each.
     */
    public static final class BrIdNames {
        /**
         * Keys are the variable ids and values their names; SparseArray.get returns null for an id
         * that was never put.
         */
        public static final SparseArray<String> names = new SparseArray<>(100);

        static {
            // SparseArray keeps its keys sorted on its own, so putting 1 before 0 changes nothing:
            // get(0) still returns "_all" and get(1) returns "UserStreakInfo".
            names.put(1, "UserStreakInfo");
            // Id 0 holds the name _all; every other name takes an id from 1 to 99.
            names.put(0, "_all");
            names.put(2, "attachment");
            names.put(3, "attachmentData");
            names.put(4, "attachmentDetails");
            names.put(5, "audioItemVm");
            names.put(6, "battleModeOngoingResult");
            names.put(7, "bestScore");
            names.put(8, "callback");
            names.put(9, "callbacks");
            names.put(10, "cast");
            names.put(11, "castItemVM");
            names.put(12, "cateoryStep");
            names.put(13, "channel");
            names.put(14, "channelDetails");
            names.put(15, "channelLink");
            names.put(16, "channelModel");
            names.put(17, "channelName");
            names.put(18, "channnel");
            names.put(19, "clickCallBacks");
            names.put(20, "clickCallback");
            names.put(21, "clickCallbacks");
            names.put(22, "commentModel");
            names.put(23, "commonItemVm");
            names.put(24, "confettiEnd");
            names.put(25, "contact");
            names.put(26, "contactInfo");
            names.put(27, "counterCompleteVisibility");
            names.put(28, "creator");
            names.put(29, "currentNudge");
            names.put(30, "currentProgress");
            names.put(31, "currentScore");
            names.put(32, "currentlyPlayingSlot");
            names.put(33, "data");
            names.put(34, "dividerVisibility");
            names.put(35, "docItemVm");
            names.put(36, "document");
            names.put(37, "duration");
            names.put(38, "episodeVM");
            names.put(39, "following");
            names.put(40, "friendChatEntity");
            names.put(41, "friendEntity");
            names.put(42, "game");
            names.put(43, "gameEntity");
            names.put(44, "gameName");
            names.put(45, "gameNotification");
            names.put(46, "gameResult");
            names.put(47, "guidingNudgeType");
            names.put(48, "hashTagClickListener");
            names.put(49, "headerName");
            names.put(50, "healthVM");
            names.put(51, "imageItemVm");
            names.put(52, "imageUrl");
            names.put(53, "isCoachMark");
            names.put(54, "isSuccessful");
            // Ids 46 and 47 sit between "hashTagClickListener"-style listener names and view-model
            // names; each id appears once, so a lookup never sees two names for one id.
            names.put(55, "item");
            names.put(56, "itemVm");
            names.put(57, "language");
            names.put(58, "link");
            names.put(59, "linkItemVm");
            names.put(60, "listSize");
            names.put(61, "listener");
            names.put(62, "media");
            names.put(63, "message");
            names.put(64, "metadata");
            names.put(65, "milestoneType");
            names.put(66, "nudge");
            names.put(67, "nudgeFor");
            names.put(68, "onCompleteNudge");
            names.put(69, "onOverlayClicked");
            names.put(70, "participant");
            names.put(71, "participantDetails");
            names.put(72, "placeHolderColor");
            names.put(73, "pollItemVm");
            names.put(74, "position");
            names.put(75, "progressText");
            names.put(76, "recentPlayedUsersEntity");
            names.put(77, "referralDetails");
            names.put(78, "sbVM");
            names.put(79, "scheduledInfo");
            names.put(80, "seekbarVm");
            names.put(81, "selectListener");
            names.put(82, "selected");
            names.put(83, "selectionListener");
            names.put(84, "seriesDetailVM");
            names.put(85, "streakData");
            names.put(86, "tagFriendsClickListener");
            names.put(87, "templateClip");
            names.put(88, "textItemVm");
            names.put(89, "totalSlots");
            names.put(90, "type");
            names.put(91, "uploadInfo");
            names.put(92, "uri");
            names.put(93, "user");
            names.put(94, "userClickCallback");
            names.put(95, "videoItemVm");
            names.put(96, "viewModel");
            // convertBrIdToString(96) returns "viewModel"; a name is returned exactly as it was
            // put, with no case change.
            names.put(97, "visibleItem");
            names.put(98, "vm");
            // 99 is the highest id; convertBrIdToString(100), or any id not put here, gets null
            // from SparseArray.get.
            names.put(99, "wallImageUrl");
        }
    }

    /**
     * Lists the mappers of the modules this one depends on: the base adapters mapper and three
     * from app.selravo packages. The data binding library's merged mapper adds each returned
     * mapper, so a layout id missing from layoutIds here can still be resolved by one of them. A
     * fresh list with fresh mapper instances is built on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Initial capacity 4 matches the four adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        // The base adapters mapper is added first; the list order is the order the four mappers
        // are appended.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.selravo.core.DataBinderMapperImpl());
        result.add(new app.selravo.login.DataBinderMapperImpl());
        result.add(new app.selravo.onboarding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. It translates layoutId to a local
     * number, returns null for layouts not in layoutIds, requires a tag, then picks a fifty-wide
     * block and a case. A non-null result means the tag matched; a wrong tag throws
     * IllegalArgumentException rather than returning null, so a caller can tell a layout this
     * mapper does not own from a view whose tag does not fit the layout it was given.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id never put, for example a layout owned by a
        // dependency module; that 0 is caught on the next line.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null instead of throwing lets the library try the mappers from
        // collectDependencies for layouts this table does not list.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read before the switch because every case decides by comparing it with a
        // string literal.
        Object tag = view.getTag();
        // A mapped layout whose root has no tag cannot be matched to a binding, so this throws
        // RuntimeException rather than returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50; blocks from 101 on live in helper methods.
        switch ((localizedLayoutId - 1) / 50) {
            // Block 0 covers local ids 1 to 50, the only values for which (id - 1) / 50 is 0;
            // activity_home's 29 gives 28 / 50 = 0 and lands here.
            case 0:
                // Every case below calls equals on the literal, so a tag that is not a String
                // simply fails the comparison and reaches that case's throw.
                switch (localizedLayoutId) {
                    // Local id 1 is layoutIds' value for R.layout.activity_add_caption, the lowest
                    // id in the table and the first case of this block.
                    case 1:
                        if ("layout/activity_add_caption_0".equals(tag)) {
                            return new ActivityAddCaptionBinding(component, view);
                        }
                        // Intrinsics.stringPlus joins the fixed text with the tag's string form,
                        // so the message shows which tag reached id 1 instead of
                        // layout/activity_add_caption_0.
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_caption is invalid. Received: ", tag));
                    // Id 2 comes from R.layout.activity_add_member_highlight; the root must carry
                    // layout/activity_add_member_highlight_0, otherwise the throw below fires
                    // instead of a null return.
                    case 2:
                        if ("layout/activity_add_member_highlight_0".equals(tag)) {
                            return new HighlightArrowBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_member_highlight is invalid. Received: ", tag));
                    // Id 3 stands for R.layout.activity_add_members; a matching tag yields a new
                    // binding built from the given component and root view.
                    case 3:
                        if ("layout/activity_add_members_0".equals(tag)) {
                            return new FriendsInviteBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_members is invalid. Received: ", tag));
                    // Id 4, R.layout.activity_add_members_options; equals compares the whole
                    // string, so case 3's tag can never satisfy this case or the reverse.
                    case 4:
                        if ("layout/activity_add_members_options_0".equals(tag)) {
                            return new ShareLinkBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_members_options is invalid. Received: ", tag));
                    // Id 5 belongs to R.layout.activity_addtags; LayoutIdMap holds the same tag
                    // literal, so getLayoutId on that tag leads back here through layoutIds.
                    case 5:
                        if ("layout/activity_addtags_0".equals(tag)) {
                            return new TagEditorBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_addtags is invalid. Received: ", tag));
                    // Id 6, R.layout.activity_apply_filter; (6 - 1) / 50 = 0 keeps it in this
                    // first inline block.
                    case 6:
                        if ("layout/activity_apply_filter_0".equals(tag)) {
                            return new TrailVideoFilterBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_apply_filter is invalid. Received: ", tag));
                    // Id 7 maps R.layout.activity_apply_image_filter; its tag must match exactly,
                    // so the similar tag of case 6 is rejected here.
                    case 7:
                        if ("layout/activity_apply_image_filter_0".equals(tag)) {
                            return new FilterBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_apply_image_filter is invalid. Received: ", tag));
                    // Id 8, R.layout.activity_attachments; a wrong tag throws
                    // IllegalArgumentException, whereas an id missing from layoutIds already
                    // returned null before this switch.
                    case 8:
                        if ("layout/activity_attachments_0".equals(tag)) {
                            return new ChatHeaderBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_attachments is invalid. Received: ", tag));
                    // Id 9 for R.layout.activity_browser; the binding is constructed anew on each
                    // call, and this mapper keeps no reference to it.
                    case 9:
                        if ("layout/activity_browser_0".equals(tag)) {
                            return new ActivityBrowserBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_browser is invalid. Received: ", tag));
                    // Id 10 comes from R.layout.activity_camera_start; (10 - 1) / 50 = 0.
                    case 10:
                        if ("layout/activity_camera_start_0".equals(tag)) {
                            return new VeltatixLoaderBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_camera_start is invalid. Received: ", tag));
                    // Id 11 comes from R.layout.activity_channel_details; the tag comparison is
                    // the only check made before the constructor runs.
                    case 11:
                        if ("layout/activity_channel_details_0".equals(tag)) {
                            return new ChannelDetailsBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_channel_details is invalid. Received: ", tag));
                    // Id 12, R.layout.activity_chat_media; its tag differs from case 85's
                    // layout/fragment_chat_media_0, so the two layouts cannot be confused.
                    case 12:
                        if ("layout/activity_chat_media_0".equals(tag)) {
                            return new ChannelInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_chat_media is invalid. Received: ", tag));
                    // Id 13 for R.layout.activity_choose_audience; a layout added with a tag but
                    // without a case here would fall to this block's default and return null.
                    case 13:
                        if ("layout/activity_choose_audience_0".equals(tag)) {
                            return new TagsLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_choose_audience is invalid. Received: ", tag));
                    // Id 14, R.layout.activity_create_group_highlight; (14 - 1) / 50 = 0.
                    case 14:
                        if ("layout/activity_create_group_highlight_0".equals(tag)) {
                            return new ActivityCreateGroupHighlightBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_group_highlight is invalid. Received: ", tag));
                    // Id 15 is layoutIds' value for R.layout.activity_create_poll; construction
                    // happens only after the tag test passes.
                    case 15:
                        if ("layout/activity_create_poll_0".equals(tag)) {
                            return new PollCreateBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_poll is invalid. Received: ", tag));
                    // Id 16, R.layout.activity_edit_profile; the tag literal here and the key in
                    // LayoutIdMap must stay identical for the round trip through getLayoutId to
                    // work.
                    case 16:
                        if ("layout/activity_edit_profile_0".equals(tag)) {
                            return new EditProfileBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_edit_profile is invalid. Received: ", tag));
                    // Id 17 for R.layout.activity_enter_channel_property; mismatched tags throw,
                    // naming activity_enter_channel_property in the message.
                    case 17:
                        if ("layout/activity_enter_channel_property_0".equals(tag)) {
                            return new GroupEditBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_enter_channel_property is invalid. Received: ", tag));
                    // Id 18 comes from R.layout.activity_exit_ads; (18 - 1) / 50 = 0.
                    case 18:
                        if ("layout/activity_exit_ads_0".equals(tag)) {
                            return new ExitAdsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_exit_ads is invalid. Received: ", tag));
                    // Id 19, R.layout.activity_friends_add_suggested_friends; the full tag,
                    // including the trailing _0, must match.
                    case 19:
                        if ("layout/activity_friends_add_suggested_friends_0".equals(tag)) {
                            return new ActivityFriendsAddSuggestedFriendsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_friends_add_suggested_friends is invalid. Received: ", tag));
                    // Id 20, R.layout.activity_friends_game_result; a view inflated from any other
                    // layout but passed with this id fails the tag test and throws.
                    case 20:
                        if ("layout/activity_friends_game_result_0".equals(tag)) {
                            return new ChallengeResultBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_friends_game_result is invalid. Received: ", tag));
                    // Id 21 stands for R.layout.activity_friends_invite_contacts; (21 - 1) / 50 =
                    // 0.
                    case 21:
                        if ("layout/activity_friends_invite_contacts_0".equals(tag)) {
                            return new SuggestedFriendsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_friends_invite_contacts is invalid. Received: ", tag));
                    // Id 22, R.layout.activity_friends_social_invite; each case returns or throws,
                    // so control never falls through into case 23.
                    case 22:
                        if ("layout/activity_friends_social_invite_0".equals(tag)) {
                            return new ActivityFriendsSocialInviteBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_friends_social_invite is invalid. Received: ", tag));
                    // Id 23 comes from R.layout.activity_game_details; the tag test guards the
                    // constructor, which expects the view tree of that layout.
                    case 23:
                        if ("layout/activity_game_details_0".equals(tag)) {
                            return new GameDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_game_details is invalid. Received: ", tag));
                    // Id 24 for R.layout.activity_game_friends; (24 - 1) / 50 = 0.
                    case 24:
                        if ("layout/activity_game_friends_0".equals(tag)) {
                            return new ActivityGameFriendsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_game_friends is invalid. Received: ", tag));
                    // Id 25, R.layout.activity_game_invite_contact; a null tag never reaches here
                    // because getDataBinder throws RuntimeException first.
                    case 25:
                        if ("layout/activity_game_invite_contact_0".equals(tag)) {
                            return new GameListItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_game_invite_contact is invalid. Received: ", tag));
                    // Id 26, R.layout.activity_game_over; the exception text for a bad tag names
                    // activity_game_over and appends the received tag.
                    case 26:
                        if ("layout/activity_game_over_0".equals(tag)) {
                            return new ActivityGameOverBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_game_over is invalid. Received: ", tag));
                    // Id 27 is layoutIds' value for R.layout.activity_game_play; (27 - 1) / 50 =
                    // 0.
                    case 27:
                        if ("layout/activity_game_play_0".equals(tag)) {
                            return new GameBattleWebBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_game_play is invalid. Received: ", tag));
                    // Id 28, R.layout.activity_health_milestone_base; the tag must equal
                    // layout/activity_health_milestone_base_0 exactly.
                    case 28:
                        if ("layout/activity_health_milestone_base_0".equals(tag)) {
                            return new ActivityHealthMilestoneBaseBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_health_milestone_base is invalid. Received: ", tag));
                    // Id 29 for R.layout.activity_home; 28 / 50 = 0 selects this inline block.
                    case 29:
                        if ("layout/activity_home_0".equals(tag)) {
                            return new ActivityHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
                    // Id 30, R.layout.activity_invisible; the binding receives the component that
                    // the caller passed in, which may be null if the caller supplied none.
                    case 30:
                        if ("layout/activity_invisible_0".equals(tag)) {
                            return new ActivityInvisibleBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_invisible is invalid. Received: ", tag));
                    // Id 31 comes from R.layout.activity_match_result; (31 - 1) / 50 = 0.
                    case 31:
                        if ("layout/activity_match_result_0".equals(tag)) {
                            return new ChallengeLoserBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_match_result is invalid. Received: ", tag));
                    // Id 32, R.layout.activity_message_list; every id from 1 to 50 has its own
                    // case here, with no shared labels.
                    case 32:
                        if ("layout/activity_message_list_0".equals(tag)) {
                            return new ChannelActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_message_list is invalid. Received: ", tag));
                    // Id 33 for R.layout.activity_no_player_found; a mismatched tag throws with
                    // that layout name in the message.
                    case 33:
                        if ("layout/activity_no_player_found_0".equals(tag)) {
                            return new GameShareBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_no_player_found is invalid. Received: ", tag));
                    // Id 34, R.layout.activity_notification; (34 - 1) / 50 = 0.
                    case 34:
                        if ("layout/activity_notification_0".equals(tag)) {
                            return new InviteFriendsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_notification is invalid. Received: ", tag));
                    // Id 35 is layoutIds' value for R.layout.activity_one_to_one_message_list; the
                    // equals test runs on the literal, so it cannot throw NullPointerException.
                    case 35:
                        if ("layout/activity_one_to_one_message_list_0".equals(tag)) {
                            return new ActivityOneToOneMessageListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_one_to_one_message_list is invalid. Received: ", tag));
                    // Id 36, R.layout.activity_play_with_options; exact tag equality is required
                    // before construction.
                    case 36:
                        if ("layout/activity_play_with_options_0".equals(tag)) {
                            return new ActivityPlayWithOptionsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_play_with_options is invalid. Received: ", tag));
                    // Id 37 for R.layout.activity_private_group_preview; (37 - 1) / 50 = 0.
                    case 37:
                        if ("layout/activity_private_group_preview_0".equals(tag)) {
                            return new ActivityPrivateGroupPreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_private_group_preview is invalid. Received: ", tag));
                    // Id 38, R.layout.activity_refer_and_earn_base; its tag must match the
                    // LayoutIdMap key of the same name.
                    case 38:
                        if ("layout/activity_refer_and_earn_base_0".equals(tag)) {
                            return new ReferAndEarnBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_refer_and_earn_base is invalid. Received: ", tag));
                    // Id 39 comes from R.layout.activity_saved; a different layout's tag throws
                    // rather than building the wrong binding.
                    case 39:
                        if ("layout/activity_saved_0".equals(tag)) {
                            return new FeedBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_saved is invalid. Received: ", tag));
                    // Id 40, R.layout.activity_search2; (40 - 1) / 50 = 0.
                    case 40:
                        if ("layout/activity_search2_0".equals(tag)) {
                            return new ActivitySearch2Binding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search2 is invalid. Received: ", tag));
                    // Id 41 stands for R.layout.activity_select_players_count; the Impl class is
                    // constructed directly with the component and view.
                    case 41:
                        if ("layout/activity_select_players_count_0".equals(tag)) {
                            return new PlayerSelectionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_select_players_count is invalid. Received: ", tag));
                    // Id 42, R.layout.activity_share_game_link; the tag test is the only gate
                    // before construction.
                    case 42:
                        if ("layout/activity_share_game_link_0".equals(tag)) {
                            return new ActivityShareGameLinkBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_share_game_link is invalid. Received: ", tag));
                    // Id 43 for R.layout.activity_sync_contacts; (43 - 1) / 50 = 0.
                    case 43:
                        if ("layout/activity_sync_contacts_0".equals(tag)) {
                            return new LoaderLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sync_contacts is invalid. Received: ", tag));
                    // Id 44, R.layout.activity_thread; a wrong tag yields IllegalArgumentException
                    // naming activity_thread.
                    case 44:
                        if ("layout/activity_thread_0".equals(tag)) {
                            return new ThreadMessageItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_thread is invalid. Received: ", tag));
                    // Id 45 comes from R.layout.activity_trail_share; its value follows 44 in
                    // layoutIds, keeping this block's labels contiguous.
                    case 45:
                        if ("layout/activity_trail_share_0".equals(tag)) {
                            return new ActivityTrailShareBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_trail_share is invalid. Received: ", tag));
                    // Id 46; its layout name and tag appear in the literal below and in
                    // LayoutIdMap, and both must be changed together.
                    case 46:
                        if ("layout/activity_selravo_cash_web_view_0".equals(tag)) {
                            return new FrameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_selravo_cash_web_view is invalid. Received: ", tag));
                    // Id 47; (47 - 1) / 50 = 0, and the tag literal on the next line is the only
                    // accepted value.
                    case 47:
                        if ("layout/activity_selravo_tv_page_language_0".equals(tag)) {
                            return new WatchTopBarBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_selravo_tv_page_language is invalid. Received: ", tag));
                    // Id 48, R.layout.activity_trending_hash_tag; exact tag match required.
                    case 48:
                        if ("layout/activity_trending_hash_tag_0".equals(tag)) {
                            return new ActivityTrendingHashTagBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_trending_hash_tag is invalid. Received: ", tag));
                    // Id 49 for R.layout.activity_upload; (49 - 1) / 50 = 0.
                    case 49:
                        if ("layout/activity_upload_0".equals(tag)) {
                            return new ActivityUploadBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_upload is invalid. Received: ", tag));
                    // Id 50, R.layout.activity_upload_thumbnail, is the highest id in block 0,
                    // since 49 / 50 = 0 while 51 gives 1.
                    case 50:
                        if ("layout/activity_upload_thumbnail_0".equals(tag)) {
                            return new CropImageBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_upload_thumbnail is invalid. Received: ", tag));
                    default:
                        return null;
                }
            // Block 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while 101
            // already gives 2.
            case 1:
                switch (localizedLayoutId) {
                    // Id 51 comes from R.layout.ad_item, the first layout matched in this second
                    // inline switch.
                    case 51:
                        if ("layout/ad_item_0".equals(tag)) {
                            return new AdItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for ad_item is invalid. Received: ", tag));
                    // Id 52, R.layout.ad_item_seek_bar_layout; its tag differs from case 51's, so
                    // the two are never confused.
                    case 52:
                        if ("layout/ad_item_seek_bar_layout_0".equals(tag)) {
                            return new VideoPlayerBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for ad_item_seek_bar_layout is invalid. Received: ", tag));
                    // Id 53 for R.layout.autoswipe_banner_container_item; (53 - 1) / 50 = 1.
                    case 53:
                        if ("layout/autoswipe_banner_container_item_0".equals(tag)) {
                            return new AutoSwipeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for autoswipe_banner_container_item is invalid. Received: ", tag));
                    // Id 54, R.layout.bottom_sheet_cast_item; the tag must match exactly, so case
                    // 55's layout/cast_item_0 is rejected here.
                    case 54:
                        if ("layout/bottom_sheet_cast_item_0".equals(tag)) {
                            return new CastItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_cast_item is invalid. Received: ", tag));
                    // Id 55, R.layout.cast_item; exact equality on the whole tag string is
                    // required.
                    case 55:
                        if ("layout/cast_item_0".equals(tag)) {
                            return new CastItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cast_item is invalid. Received: ", tag));
                    // Id 56 for R.layout.category_bottom_sheet; (56 - 1) / 50 = 1.
                    case 56:
                        if ("layout/category_bottom_sheet_0".equals(tag)) {
                            return new CategoryFlowBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for category_bottom_sheet is invalid. Received: ", tag));
                    // Id 57, R.layout.channel_details_header; a wrong tag throws with
                    // channel_details_header in the message.
                    case 57:
                        if ("layout/channel_details_header_0".equals(tag)) {
                            return new ChannelNameEditBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for channel_details_header is invalid. Received: ", tag));
                    // Id 58 comes from R.layout.channel_details_toolbar; the constructor runs only
                    // after the tag test passes.
                    case 58:
                        if ("layout/channel_details_toolbar_0".equals(tag)) {
                            return new ChannelDetailsToolbarBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for channel_details_toolbar is invalid. Received: ", tag));
                    // Id 59, R.layout.choose_audience_item; (59 - 1) / 50 = 1.
                    case 59:
                        if ("layout/choose_audience_item_0".equals(tag)) {
                            return new ChooseAudienceItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for choose_audience_item is invalid. Received: ", tag));
                    // Id 60 for R.layout.comment_bottom_sheet_fragment; the tag must equal
                    // layout/comment_bottom_sheet_fragment_0.
                    case 60:
                        if ("layout/comment_bottom_sheet_fragment_0".equals(tag)) {
                            return new CommentsDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_bottom_sheet_fragment is invalid. Received: ", tag));
                    // Id 61, R.layout.comment_cell_layout; the binding class comes from the
                    // app.lanravo.databinding import, yet it is matched the same way.
                    case 61:
                        if ("layout/comment_cell_layout_0".equals(tag)) {
                            return new CommentCellLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_cell_layout is invalid. Received: ", tag));
                    // Id 62; (62 - 1) / 50 = 1, and the literal below is the only tag this id
                    // accepts.
                    case 62:
                        if ("layout/comments_selravo_respond_0".equals(tag)) {
                            return new HeaderStatsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comments_selravo_respond is invalid. Received: ", tag));
                    // Id 63, R.layout.content_main_chat_details; a mismatched tag throws rather
                    // than returning null.
                    case 63:
                        if ("layout/content_main_chat_details_0".equals(tag)) {
                            return new ChannelDescriptionEditBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for content_main_chat_details is invalid. Received: ", tag));
                    // Id 64 for R.layout.custom_joined_channel_list_itme; the tag uses that
                    // spelling exactly, and so must any caller of getLayoutId.
                    case 64:
                        if ("layout/custom_joined_channel_list_itme_0".equals(tag)) {
                            return new ChannelInfoBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_joined_channel_list_itme is invalid. Received: ", tag));
                    // Id 65, R.layout.custom_message_input, is one of the four ids the View[]
                    // overload also handles.
                    case 65:
                        if ("layout/custom_message_input_0".equals(tag)) {
                            // The binding constructor takes a View[], so the single root view is
                            // wrapped in a one-element array; the View[] overload passes the
                            // caller's array instead.
                            return new CustomMessageInputLayoutBinding(component, new View[]{view});
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_message_input is invalid. Received: ", tag));
                    // Id 66 for R.layout.dialog_cash_rewards_layout; (66 - 1) / 50 = 1.
                    case 66:
                        if ("layout/dialog_cash_rewards_layout_0".equals(tag)) {
                            return new DialogCashRewardsLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cash_rewards_layout is invalid. Received: ", tag));
                    // Id 67, R.layout.dialog_friends_game_notification; the tag must match exactly
                    // before construction.
                    case 67:
                        if ("layout/dialog_friends_game_notification_0".equals(tag)) {
                            return new DialogFriendsGameNotificationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_friends_game_notification is invalid. Received: ", tag));
                    // Id 68, R.layout.dialog_game_invite_friend; its tag is not a prefix match for
                    // case 69's, since equals needs the whole string.
                    case 68:
                        if ("layout/dialog_game_invite_friend_0".equals(tag)) {
                            return new InviteFriendsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_game_invite_friend is invalid. Received: ", tag));
                    // Id 69, R.layout.dialog_game_invite_friend_var2, a separate layout with its
                    // own tag and local id.
                    case 69:
                        if ("layout/dialog_game_invite_friend_var2_0".equals(tag)) {
                            // Ids 68 and 69 both build an InviteFriendsBindingImpl, so that class
                            // is constructed over root views from either layout; only the tag
                            // decides which case got here.
                            return new InviteFriendsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_game_invite_friend_var2 is invalid. Received: ", tag));
                    // Id 70 for R.layout.dialog_game_quit_confirmation; (70 - 1) / 50 = 1.
                    case 70:
                        if ("layout/dialog_game_quit_confirmation_0".equals(tag)) {
                            return new ProductWarningBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_game_quit_confirmation is invalid. Received: ", tag));
                    // Id 71, R.layout.dialog_ratings; its tag differs from id 319's
                    // layout/activity_ratings_0.
                    case 71:
                        if ("layout/dialog_ratings_0".equals(tag)) {
                            return new DialogRatingsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_ratings is invalid. Received: ", tag));
                    // Id 72, R.layout.dialog_report_and_language_change; a wrong tag throws naming
                    // that layout.
                    case 72:
                        if ("layout/dialog_report_and_language_change_0".equals(tag)) {
                            return new DialogReportAndLanguageChangeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_report_and_language_change is invalid. Received: ", tag));
                    // Id 73 for R.layout.discover_searchbox_layout; (73 - 1) / 50 = 1.
                    case 73:
                        if ("layout/discover_searchbox_layout_0".equals(tag)) {
                            return new DiscoverSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for discover_searchbox_layout is invalid. Received: ", tag));
                    // Id 74, R.layout.empty_friends_landing; exact tag equality required.
                    case 74:
                        if ("layout/empty_friends_landing_0".equals(tag)) {
                            return new FriendsEmptyBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_friends_landing is invalid. Received: ", tag));
                    // Id 75 comes from R.layout.filter_item_layout; the Impl class is built
                    // directly with the component and view.
                    case 75:
                        if ("layout/filter_item_layout_0".equals(tag)) {
                            return new FilterItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for filter_item_layout is invalid. Received: ", tag));
                    // Id 76, R.layout.follow_and_watch_fragment; (76 - 1) / 50 = 1.
                    case 76:
                        if ("layout/follow_and_watch_fragment_0".equals(tag)) {
                            return new FollowAndWatchBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for follow_and_watch_fragment is invalid. Received: ", tag));
                    // Id 77 for R.layout.follow_item; the tag literal must stay in step with
                    // LayoutIdMap's key.
                    case 77:
                        if ("layout/follow_item_0".equals(tag)) {
                            return new FollowCreatorsItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for follow_item is invalid. Received: ", tag));
                    // Id 78, R.layout.fragment_action_chat_group_confirmation; mismatched tags
                    // throw with the layout name in the message.
                    case 78:
                        if ("layout/fragment_action_chat_group_confirmation_0".equals(tag)) {
                            return new FragmentActionChatGroupConfirmationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_action_chat_group_confirmation is invalid. Received: ", tag));
                    // Id 79, R.layout.fragment_add_audio_thumbnail; (79 - 1) / 50 = 1.
                    case 79:
                        if ("layout/fragment_add_audio_thumbnail_0".equals(tag)) {
                            return new AudioAttachmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_add_audio_thumbnail is invalid. Received: ", tag));
                    // Id 80 for R.layout.fragment_admin_section; only this exact tag leads to
                    // construction.
                    case 80:
                        if ("layout/fragment_admin_section_0".equals(tag)) {
                            return new FragmentAdminSectionBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_admin_section is invalid. Received: ", tag));
                    // Id 81, R.layout.fragment_attachments; its tag is distinct from case 8's
                    // layout/activity_attachments_0.
                    case 81:
                        if ("layout/fragment_attachments_0".equals(tag)) {
                            return new TabLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_attachments is invalid. Received: ", tag));
                    // Id 82 comes from R.layout.fragment_cast_bottom_sheet; (82 - 1) / 50 = 1.
                    case 82:
                        if ("layout/fragment_cast_bottom_sheet_0".equals(tag)) {
                            return new CastListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_cast_bottom_sheet is invalid. Received: ", tag));
                    // Id 83, R.layout.fragment_channel_mute_duration; distinct from id 147's
                    // item_channel_mute_duration tag.
                    case 83:
                        if ("layout/fragment_channel_mute_duration_0".equals(tag)) {
                            return new FragmentChannelMuteDurationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_channel_mute_duration is invalid. Received: ", tag));
                    // Id 84 for R.layout.fragment_channels; a wrong tag throws
                    // IllegalArgumentException.
                    case 84:
                        if ("layout/fragment_channels_0".equals(tag)) {
                            return new FragmentChannelsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_channels is invalid. Received: ", tag));
                    // Id 85, R.layout.fragment_chat_media; (85 - 1) / 50 = 1.
                    case 85:
                        if ("layout/fragment_chat_media_0".equals(tag)) {
                            return new FragmentChatMediaBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_chat_media is invalid. Received: ", tag));
                    // Id 86, R.layout.fragment_confirm_alarm_cancellation; exact tag match
                    // required.
                    case 86:
                        if ("layout/fragment_confirm_alarm_cancellation_0".equals(tag)) {
                            return new FragmentConfirmAlarmCancellationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_confirm_alarm_cancellation is invalid. Received: ", tag));
                    // Id 87 for R.layout.fragment_delete_message_confirmation; the constructor
                    // runs only after the tag passes.
                    case 87:
                        if ("layout/fragment_delete_message_confirmation_0".equals(tag)) {
                            return new FragmentDeleteMessageConfirmationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_delete_message_confirmation is invalid. Received: ", tag));
                    // Id 88, R.layout.fragment_discover; (88 - 1) / 50 = 1.
                    case 88:
                        if ("layout/fragment_discover_0".equals(tag)) {
                            return new DiscoverSearchBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_discover is invalid. Received: ", tag));
                    // Id 89 comes from R.layout.fragment_docs; a mismatched tag names
                    // fragment_docs in the exception text.
                    case 89:
                        if ("layout/fragment_docs_0".equals(tag)) {
                            return new DocsListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_docs is invalid. Received: ", tag));
                    // Id 90, R.layout.fragment_following_container; its tag must equal
                    // layout/fragment_following_container_0.
                    case 90:
                        if ("layout/fragment_following_container_0".equals(tag)) {
                            return new FollowingButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_following_container is invalid. Received: ", tag));
                    // Id 91 for R.layout.fragment_friends; (91 - 1) / 50 = 1.
                    case 91:
                        if ("layout/fragment_friends_0".equals(tag)) {
                            return new FriendsLandingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_friends is invalid. Received: ", tag));
                    // Id 92, R.layout.fragment_friends_games_dialog; equals needs the full string,
                    // so case 91's shorter tag does not match.
                    case 92:
                        if ("layout/fragment_friends_games_dialog_0".equals(tag)) {
                            return new FragmentFriendsGamesDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_friends_games_dialog is invalid. Received: ", tag));
                    // Id 93, R.layout.fragment_friends_list; exact tag equality required.
                    case 93:
                        if ("layout/fragment_friends_list_0".equals(tag)) {
                            return new FragmentFriendsListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_friends_list is invalid. Received: ", tag));
                    // Id 94 for R.layout.fragment_games; (94 - 1) / 50 = 1.
                    case 94:
                        if ("layout/fragment_games_0".equals(tag)) {
                            return new FragmentGamesBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_games is invalid. Received: ", tag));
                    // Id 95, R.layout.fragment_group_chat; a wrong tag throws rather than falling
                    // through.
                    case 95:
                        if ("layout/fragment_group_chat_0".equals(tag)) {
                            return new FragmentGroupChatBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_group_chat is invalid. Received: ", tag));
                    // Id 96 comes from R.layout.fragment_health_alarm_cancelled; the tag must
                    // match exactly.
                    case 96:
                        if ("layout/fragment_health_alarm_cancelled_0".equals(tag)) {
                            return new HealthMilestoneAlarmBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_alarm_cancelled is invalid. Received: ", tag));
                    // Id 97, R.layout.fragment_health_alarm_snooze; (97 - 1) / 50 = 1.
                    case 97:
                        if ("layout/fragment_health_alarm_snooze_0".equals(tag)) {
                            return new FragmentHealthAlarmSnoozeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_alarm_snooze is invalid. Received: ", tag));
                    // Id 98 for R.layout.fragment_health_alarm_view; case 99's tag ends in view2_0
                    // and fails this comparison.
                    case 98:
                        if ("layout/fragment_health_alarm_view_0".equals(tag)) {
                            return new AlarmItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_alarm_view is invalid. Received: ", tag));
                    // Id 99, R.layout.fragment_health_alarm_view2; the binding class comes from
                    // the app.lanravo.databinding import.
                    case 99:
                        if ("layout/fragment_health_alarm_view2_0".equals(tag)) {
                            return new FragmentHealthAlarmView2Binding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_alarm_view2 is invalid. Received: ", tag));
                    // Id 100, R.layout.fragment_health_milestone_and_streak, is the highest id of
                    // block 1, as 99 / 50 = 1.
                    case 100:
                        if ("layout/fragment_health_milestone_and_streak_0".equals(tag)) {
                            return new FragmentHealthMilestoneAndStreakBinding(component, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_milestone_and_streak is invalid. Received: ", tag));
                    default:
                        return null;
                }
            // Block 2 covers ids 101 to 150; fragment_watch's 128 gives 127 / 50 = 2 and is
            // handled in bindLayouts101To150.
            case 2:
                // The helpers receive the tag already read and null-checked here, so they never
                // call view.getTag() themselves.
                return bindLayouts101To150(component, view, localizedLayoutId, tag);
            // Block 3 covers ids 151 to 200; item_media's 166 gives 165 / 50 = 3.
            case 3:
                return bindLayouts151To200(component, view, localizedLayoutId, tag);
            // Block 4 covers ids 201 to 250; layout_no_internet_connection's 225 gives 224 / 50 =
            // 4.
            case 4:
                return bindLayouts201To250(component, view, localizedLayoutId, tag);
            // Block 5 covers ids 251 to 300; one_to_one_message_input's 279 gives 278 / 50 = 5.
            case 5:
                return bindLayouts251To300(component, view, localizedLayoutId, tag);
            // Block 6 starts at 301 and, with the table as filled, ends at 320: category_item's
            // 320 gives 319 / 50 = 6, so ids 310 to 320 come here too.
            case 6:
                return bindLayouts301To309(component, view, localizedLayoutId, tag);
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 101 to 150 on behalf of getDataBinder. A matching tag yields a
     * new binding, a mismatched tag throws IllegalArgumentException naming the layout, and an id
     * outside this range returns null. It relies on the caller having null-checked the tag; called
     * directly with a null tag, each case would throw IllegalArgumentException ending in
     * "Received: null".
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 101 comes from R.layout.fragment_health_milestone_completeion; 100 / 50 = 2 sends
            // it here, and the tag uses that spelling exactly.
            case 101:
                if ("layout/fragment_health_milestone_completeion_0".equals(tag)) {
                    return new FragmentHealthMilestoneCompleteionBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_health_milestone_completeion is invalid. Received: ", tag));
            // Id 102, R.layout.fragment_heath_alarm_set_up; the tag literal keeps the same
            // spelling, and only that exact string matches.
            case 102:
                if ("layout/fragment_heath_alarm_set_up_0".equals(tag)) {
                    return new HealthMilestoneBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_heath_alarm_set_up is invalid. Received: ", tag));
            // Id 103 for R.layout.fragment_invite_contacts; (103 - 1) / 50 = 2.
            case 103:
                if ("layout/fragment_invite_contacts_0".equals(tag)) {
                    return new ContactSyncBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_invite_contacts is invalid. Received: ", tag));
            // Id 104, R.layout.fragment_invite_friend_dialog; a wrong tag throws naming that
            // layout.
            case 104:
                if ("layout/fragment_invite_friend_dialog_0".equals(tag)) {
                    return new TabsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_invite_friend_dialog is invalid. Received: ", tag));
            // Id 105, R.layout.fragment_join_group_bottom_sheet; exact tag match required.
            case 105:
                if ("layout/fragment_join_group_bottom_sheet_0".equals(tag)) {
                    return new FragmentJoinGroupBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_join_group_bottom_sheet is invalid. Received: ", tag));
            // Id 106 comes from R.layout.fragment_links; (106 - 1) / 50 = 2.
            case 106:
                if ("layout/fragment_links_0".equals(tag)) {
                    return new LinksLoadingBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_links is invalid. Received: ", tag));
            // Id 107, R.layout.fragment_list_category; its tag differs from case 108's
            // layout/fragment_list_new_0.
            case 107:
                if ("layout/fragment_list_category_0".equals(tag)) {
                    return new FragmentListCategoryBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_list_category is invalid. Received: ", tag));
            // Id 108 for R.layout.fragment_list_new; the constructor runs only after the tag test
            // passes.
            case 108:
                if ("layout/fragment_list_new_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_list_new is invalid. Received: ", tag));
            // Id 109, R.layout.fragment_notification; (109 - 1) / 50 = 2.
            case 109:
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notification is invalid. Received: ", tag));
            // Id 110, R.layout.fragment_pending_referral; the Impl class is constructed directly.
            case 110:
                if ("layout/fragment_pending_referral_0".equals(tag)) {
                    return new ReferralsEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_pending_referral is invalid. Received: ", tag));
            // Id 111 for R.layout.fragment_report_message_confirmation; a mismatched tag throws
            // with that name in the message.
            case 111:
                if ("layout/fragment_report_message_confirmation_0".equals(tag)) {
                    return new ReportDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report_message_confirmation is invalid. Received: ", tag));
            // Id 112, R.layout.fragment_rewards_web; (112 - 1) / 50 = 2.
            case 112:
                if ("layout/fragment_rewards_web_0".equals(tag)) {
                    return new FragmentRewardsWebBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_rewards_web is invalid. Received: ", tag));
            // Id 113 comes from R.layout.fragment_select_group_type; exact tag equality required.
            case 113:
                if ("layout/fragment_select_group_type_0".equals(tag)) {
                    return new FragmentSelectGroupTypeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_select_group_type is invalid. Received: ", tag));
            // Id 114, R.layout.fragment_select_media; the tag must equal
            // layout/fragment_select_media_0.
            case 114:
                if ("layout/fragment_select_media_0".equals(tag)) {
                    return new FragmentSelectMediaBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_select_media is invalid. Received: ", tag));
            // Id 115 for R.layout.fragment_send_referral; (115 - 1) / 50 = 2.
            case 115:
                if ("layout/fragment_send_referral_0".equals(tag)) {
                    return new ReferContactsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_send_referral is invalid. Received: ", tag));
            // Id 116, R.layout.fragment_share_game_link_dialog; distinct from case 42's
            // activity_share_game_link tag.
            case 116:
                if ("layout/fragment_share_game_link_dialog_0".equals(tag)) {
                    return new ShareLinkDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_share_game_link_dialog is invalid. Received: ", tag));
            // Id 117, R.layout.fragment_shop; a wrong tag throws rather than returning null.
            case 117:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_shop is invalid. Received: ", tag));
            // Id 118 for R.layout.fragment_successful_referral; (118 - 1) / 50 = 2.
            case 118:
                if ("layout/fragment_successful_referral_0".equals(tag)) {
                    return new ReferralListBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_successful_referral is invalid. Received: ", tag));
            // Id 119, R.layout.fragment_tags; its tag is distinct from case 5's activity_addtags
            // tag.
            case 119:
                if ("layout/fragment_tags_0".equals(tag)) {
                    return new AddTagsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tags is invalid. Received: ", tag));
            // Id 120 comes from R.layout.fragment_terms_and_condition_bottom_sheet; exact match
            // required.
            case 120:
                if ("layout/fragment_terms_and_condition_bottom_sheet_0".equals(tag)) {
                    return new FragmentTermsAndConditionBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_terms_and_condition_bottom_sheet is invalid. Received: ", tag));
            // Id 121; (121 - 1) / 50 = 2, and only the literal tag below is accepted.
            case 121:
                if ("layout/fragment_selravo_tv_episodes_bottom_sheet_0".equals(tag)) {
                    return new TvEpisodesBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_selravo_tv_episodes_bottom_sheet is invalid. Received: ", tag));
            // Id 122; a mismatched tag throws with this layout's name in the message.
            case 122:
                if ("layout/fragment_selravo_tv_page_home_0".equals(tag)) {
                    return new SelravoTvHomeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_selravo_tv_page_home is invalid. Received: ", tag));
            // Id 123; the tag literal below must stay equal to its LayoutIdMap key.
            case 123:
                if ("layout/fragment_trelltv_page_language_0".equals(tag)) {
                    return new FragmentTvPageLanguageBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_trelltv_page_language is invalid. Received: ", tag));
            // Id 124, R.layout.fragment_upload; (124 - 1) / 50 = 2, and case 49's activity_upload
            // tag does not match here.
            case 124:
                if ("layout/fragment_upload_0".equals(tag)) {
                    return new UploadStatusBindingBase(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_upload is invalid. Received: ", tag));
            // Id 125 for R.layout.fragment_user_profile_tabs; exact tag equality required.
            case 125:
                if ("layout/fragment_user_profile_tabs_0".equals(tag)) {
                    return new FeedEmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_user_profile_tabs is invalid. Received: ", tag));
            // Id 126, R.layout.fragment_userprofile; case 127's tag ends in clone_0 and fails this
            // comparison.
            case 126:
                if ("layout/fragment_userprofile_0".equals(tag)) {
                    return new HomeTabsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_userprofile is invalid. Received: ", tag));
            // Id 127, R.layout.fragment_userprofileclone; (127 - 1) / 50 = 2.
            case 127:
                if ("layout/fragment_userprofileclone_0".equals(tag)) {
                    return new UserProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_userprofileclone is invalid. Received: ", tag));
            // Id 128 comes from R.layout.fragment_watch; the binding class is imported from
            // app.lanravo.databinding.
            case 128:
                if ("layout/fragment_watch_0".equals(tag)) {
                    return new FragmentWatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_watch is invalid. Received: ", tag));
            // Id 129, R.layout.fragment_watch_container; distinct from case 128's shorter tag.
            case 129:
                if ("layout/fragment_watch_container_0".equals(tag)) {
                    return new WatchContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_watch_container is invalid. Received: ", tag));
            // Id 130 for R.layout.friends_contacts_list; (130 - 1) / 50 = 2.
            case 130:
                if ("layout/friends_contacts_list_0".equals(tag)) {
                    return new FriendsContactsListBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_contacts_list is invalid. Received: ", tag));
            // Id 131, R.layout.friends_empty_message_list; a wrong tag throws naming that layout.
            case 131:
                if ("layout/friends_empty_message_list_0".equals(tag)) {
                    return new FriendsEmptyMessageListBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_empty_message_list is invalid. Received: ", tag));
            // Id 132, R.layout.friends_game_result_popup; exact tag match required.
            case 132:
                if ("layout/friends_game_result_popup_0".equals(tag)) {
                    return new FriendsGameResultPopupBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_game_result_popup is invalid. Received: ", tag));
            // Id 133 comes from R.layout.friends_message_list_item_container; (133 - 1) / 50 = 2.
            case 133:
                if ("layout/friends_message_list_item_container_0".equals(tag)) {
                    return new FriendsMessageListItemContainerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_message_list_item_container is invalid. Received: ", tag));
            // Id 134, R.layout.friends_message_list_item_link; distinct from id 273's
            // message_list_item_link tag.
            case 134:
                if ("layout/friends_message_list_item_link_0".equals(tag)) {
                    return new LinkPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_message_list_item_link is invalid. Received: ", tag));
            // Id 135 for R.layout.friends_message_list_item_mp_game; the tag test is the only gate
            // before construction.
            case 135:
                if ("layout/friends_message_list_item_mp_game_0".equals(tag)) {
                    return new GameLinkBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_message_list_item_mp_game is invalid. Received: ", tag));
            // Id 136, R.layout.friends_message_list_item_sp_game; (136 - 1) / 50 = 2.
            case 136:
                if ("layout/friends_message_list_item_sp_game_0".equals(tag)) {
                    return new GameListItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_message_list_item_sp_game is invalid. Received: ", tag));
            // Id 137, R.layout.friends_message_list_item_text; distinct from id 275's
            // message_list_item_text tag.
            case 137:
                if ("layout/friends_message_list_item_text_0".equals(tag)) {
                    return new FriendsMessageListItemTextBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_message_list_item_text is invalid. Received: ", tag));
            // Id 138 for R.layout.friends_share_link_options; a mismatched tag throws.
            case 138:
                if ("layout/friends_share_link_options_0".equals(tag)) {
                    return new FriendsShareLinkOptionsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for friends_share_link_options is invalid. Received: ", tag));
            // Id 139, R.layout.game_matching_overlay; (139 - 1) / 50 = 2.
            case 139:
                if ("layout/game_matching_overlay_0".equals(tag)) {
                    return new GameWaitingBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for game_matching_overlay is invalid. Received: ", tag));
            // Id 140 comes from R.layout.game_on_going_battle_result; exact equality on the tag
            // required.
            case 140:
                if ("layout/game_on_going_battle_result_0".equals(tag)) {
                    return new WaitingForOpponentBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for game_on_going_battle_result is invalid. Received: ", tag));
            // Id 141, R.layout.global_toolbar_layout; the constructor runs only after the tag
            // passes.
            case 141:
                if ("layout/global_toolbar_layout_0".equals(tag)) {
                    return new GlobalToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for global_toolbar_layout is invalid. Received: ", tag));
            // Id 142 for R.layout.group_chat_message_input_container; (142 - 1) / 50 = 2; unlike
            // id 65, this one has no View[] case.
            case 142:
                if ("layout/group_chat_message_input_container_0".equals(tag)) {
                    return new CustomMessageInputBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for group_chat_message_input_container is invalid. Received: ", tag));
            // Id 143, R.layout.invite_friends_item; a wrong tag throws naming invite_friends_item.
            case 143:
                if ("layout/invite_friends_item_0".equals(tag)) {
                    return new InviteContactBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for invite_friends_item is invalid. Received: ", tag));
            // Id 144, R.layout.invite_social_media_buttons; exact tag match required.
            case 144:
                if ("layout/invite_social_media_buttons_0".equals(tag)) {
                    return new InviteSocialMediaButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for invite_social_media_buttons is invalid. Received: ", tag));
            // Id 145 for R.layout.item_all_friends; (145 - 1) / 50 = 2.
            case 145:
                if ("layout/item_all_friends_0".equals(tag)) {
                    return new ItemAllFriendsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_all_friends is invalid. Received: ", tag));
            // Id 146, R.layout.item_attachment_admin; the tag must equal
            // layout/item_attachment_admin_0.
            case 146:
                if ("layout/item_attachment_admin_0".equals(tag)) {
                    return new SquareCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_attachment_admin is invalid. Received: ", tag));
            // Id 147 comes from R.layout.item_channel_mute_duration; distinct from case 83's
            // fragment tag.
            case 147:
                if ("layout/item_channel_mute_duration_0".equals(tag)) {
                    return new ItemChannelMuteDurationBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_channel_mute_duration is invalid. Received: ", tag));
            // Id 148, R.layout.item_chat_comment_me; (148 - 1) / 50 = 2; case 149's tag ends in
            // they_0 and fails here.
            case 148:
                if ("layout/item_chat_comment_me_0".equals(tag)) {
                    return new MessageItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_comment_me is invalid. Received: ", tag));
            // Id 149, R.layout.item_chat_comment_they; exact equality required.
            case 149:
                if ("layout/item_chat_comment_they_0".equals(tag)) {
                    return new ItemChatCommentTheyBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_comment_they is invalid. Received: ", tag));
            // Id 150, R.layout.item_checkable_suggested_friend, is the highest id this method
            // handles, since 149 / 50 = 2 and 151 gives 3.
            case 150:
                if ("layout/item_checkable_suggested_friend_0".equals(tag)) {
                    return new ItemCheckableSuggestedFriendBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_checkable_suggested_friend is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 151 to 200 on behalf of getDataBinder; ids outside that range
     * return null, a wrong tag throws IllegalArgumentException. Case 166 is the only case in this
     * file that accepts two different tags for one id.
     */
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 151 comes from R.layout.item_collection; (151 - 1) / 50 = 3 is the first id
            // routed to this method.
            case 151:
                if ("layout/item_collection_0".equals(tag)) {
                    return new TrailNameItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_collection is invalid. Received: ", tag));
            // Id 152, R.layout.item_contact; a wrong tag throws naming item_contact.
            case 152:
                if ("layout/item_contact_0".equals(tag)) {
                    return new ProfileCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_contact is invalid. Received: ", tag));
            // Id 153 for R.layout.item_container_chat_media; exact tag match required.
            case 153:
                if ("layout/item_container_chat_media_0".equals(tag)) {
                    return new ItemContainerChatMediaBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_container_chat_media is invalid. Received: ", tag));
            // Id 154, R.layout.item_day_streak_current; (154 - 1) / 50 = 3, and ids 155 to 157 use
            // sibling tags that fail this comparison.
            case 154:
                if ("layout/item_day_streak_current_0".equals(tag)) {
                    return new ItemDayStreakCurrentBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_day_streak_current is invalid. Received: ", tag));
            // Id 155, R.layout.item_day_streak_done; exact equality on the whole tag.
            case 155:
                if ("layout/item_day_streak_done_0".equals(tag)) {
                    return new ImageLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_day_streak_done is invalid. Received: ", tag));
            // Id 156 comes from R.layout.item_day_streak_end; a mismatched tag throws.
            case 156:
                if ("layout/item_day_streak_end_0".equals(tag)) {
                    return new SignUpRewardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_day_streak_end is invalid. Received: ", tag));
            // Id 157, R.layout.item_day_streak_upcoming; (157 - 1) / 50 = 3.
            case 157:
                if ("layout/item_day_streak_upcoming_0".equals(tag)) {
                    return new ItemDayStreakUpcomingBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_day_streak_upcoming is invalid. Received: ", tag));
            // Id 158 for R.layout.item_document; the constructor runs only after the tag passes.
            case 158:
                if ("layout/item_document_0".equals(tag)) {
                    return new ItemDocumentBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_document is invalid. Received: ", tag));
            // Id 159, R.layout.item_friends_game_grid; distinct from case 160's list tag.
            case 159:
                if ("layout/item_friends_game_grid_0".equals(tag)) {
                    return new ItemFriendsGameGridBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_friends_game_grid is invalid. Received: ", tag));
            // Id 160, R.layout.item_friends_game_list; (160 - 1) / 50 = 3.
            case 160:
                if ("layout/item_friends_game_list_0".equals(tag)) {
                    return new GameItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_friends_game_list is invalid. Received: ", tag));
            // Id 161 comes from R.layout.item_game; case 162's item_game_screenshot tag does not
            // match here.
            case 161:
                if ("layout/item_game_0".equals(tag)) {
                    return new GameItemBinding4(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_game is invalid. Received: ", tag));
            // Id 162, R.layout.item_game_screenshot; exact tag match required.
            case 162:
                if ("layout/item_game_screenshot_0".equals(tag)) {
                    return new ImageUrlBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_game_screenshot is invalid. Received: ", tag));
            // Id 163 for R.layout.item_hashtag; (163 - 1) / 50 = 3; id 214's layout_hashtag_item
            // tag is different.
            case 163:
                if ("layout/item_hashtag_0".equals(tag)) {
                    return new HashtagItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_hashtag is invalid. Received: ", tag));
            // Id 164, R.layout.item_invite_suggested_friend; a wrong tag throws naming that
            // layout.
            case 164:
                if ("layout/item_invite_suggested_friend_0".equals(tag)) {
                    return new ItemInviteSuggestedFriendBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_invite_suggested_friend is invalid. Received: ", tag));
            // Id 165, R.layout.item_link; exact equality required.
            case 165:
                if ("layout/item_link_0".equals(tag)) {
                    return new ItemLinkBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_link is invalid. Received: ", tag));
            // Id 166, R.layout.item_media, has two accepted tags: the layout-v23 variant and the
            // plain one, both mapped to this id through LayoutIdMap and layoutIds.
            case 166:
                // The v23 tag is tested first and yields ItemMediaV23Binding; swapping the two
                // tests would change nothing, since the strings differ and at most one can match.
                if ("layout-v23/item_media_0".equals(tag)) {
                    return new ItemMediaV23Binding(component, view);
                }
                // Reached when the v23 comparison failed; the plain tag builds ItemMediaBinding,
                // and a tag matching neither falls to the throw.
                if ("layout/item_media_0".equals(tag)) {
                    return new ItemMediaBinding(component, view);
                }
                // The message names item_media without saying which of the two tags was expected;
                // the received tag is appended.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_media is invalid. Received: ", tag));
            // Id 167 comes from R.layout.item_non_member_chat_group; (167 - 1) / 50 = 3.
            case 167:
                if ("layout/item_non_member_chat_group_0".equals(tag)) {
                    return new ItemNonMemberChatGroupBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_non_member_chat_group is invalid. Received: ", tag));
            // Id 168, R.layout.item_onboarding_category; the Impl class is imported from
            // app.lanravo.databinding.
            case 168:
                if ("layout/item_onboarding_category_0".equals(tag)) {
                    return new ItemOnboardingCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_onboarding_category is invalid. Received: ", tag));
            // Id 169 for R.layout.item_one_to_one_channel; exact tag match required.
            case 169:
                if ("layout/item_one_to_one_channel_0".equals(tag)) {
                    return new ProfileInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_one_to_one_channel is invalid. Received: ", tag));
            // Id 170, R.layout.item_participant; (170 - 1) / 50 = 3.
            case 170:
                if ("layout/item_participant_0".equals(tag)) {
                    return new ItemParticipantBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_participant is invalid. Received: ", tag));
            // Id 171, R.layout.item_pinned_message; a mismatched tag throws.
            case 171:
                if ("layout/item_pinned_message_0".equals(tag)) {
                    return new PinnedMessageBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_pinned_message is invalid. Received: ", tag));
            // Id 172 comes from R.layout.item_poll_options; case 173's tag ends in display_0 and
            // fails here.
            case 172:
                if ("layout/item_poll_options_0".equals(tag)) {
                    return new ItemPollOptionsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_poll_options is invalid. Received: ", tag));
            // Id 173, R.layout.item_poll_options_display; (173 - 1) / 50 = 3.
            case 173:
                if ("layout/item_poll_options_display_0".equals(tag)) {
                    return new PollOptionItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_poll_options_display is invalid. Received: ", tag));
            // Id 174 for R.layout.item_recent_game; exact equality on the tag.
            case 174:
                if ("layout/item_recent_game_0".equals(tag)) {
                    return new GameItemBinding6(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_recent_game is invalid. Received: ", tag));
            // Id 175, R.layout.item_series; a wrong tag throws naming item_series.
            case 175:
                if ("layout/item_series_0".equals(tag)) {
                    return new SeriesItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_series is invalid. Received: ", tag));
            // Id 176, R.layout.item_suggested_friend; (176 - 1) / 50 = 3; case 177's grid tag does
            // not match here.
            case 176:
                if ("layout/item_suggested_friend_0".equals(tag)) {
                    return new ItemSuggestedFriendBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_suggested_friend is invalid. Received: ", tag));
            // Id 177 comes from R.layout.item_suggested_friend_grid; exact match required.
            case 177:
                if ("layout/item_suggested_friend_grid_0".equals(tag)) {
                    return new ItemSuggestedFriendGridBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_suggested_friend_grid is invalid. Received: ", tag));
            // Id 178, R.layout.item_tag_friends; the constructor runs only after the tag passes.
            case 178:
                if ("layout/item_tag_friends_0".equals(tag)) {
                    return new ItemTagFriendsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_tag_friends is invalid. Received: ", tag));
            // Id 179 for R.layout.item_users_handle; (179 - 1) / 50 = 3, and its Impl class is
            // imported from app.lanravo.databinding.
            case 179:
                if ("layout/item_users_handle_0".equals(tag)) {
                    return new ItemUsersHandleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_users_handle is invalid. Received: ", tag));
            // Id 180, R.layout.language_bottom_sheet_fragment; a mismatched tag throws.
            case 180:
                if ("layout/language_bottom_sheet_fragment_0".equals(tag)) {
                    return new LanguageSelectionBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for language_bottom_sheet_fragment is invalid. Received: ", tag));
            // Id 181, R.layout.language_item_updated; exact tag equality required.
            case 181:
                if ("layout/language_item_updated_0".equals(tag)) {
                    return new CardItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for language_item_updated is invalid. Received: ", tag));
            // Id 182 comes from R.layout.layout_ad_butler_item; (182 - 1) / 50 = 3.
            case 182:
                if ("layout/layout_ad_butler_item_0".equals(tag)) {
                    return new AdCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_ad_butler_item is invalid. Received: ", tag));
            // Id 183, R.layout.layout_ads_view; a wrong tag throws naming layout_ads_view.
            case 183:
                if ("layout/layout_ads_view_0".equals(tag)) {
                    return new WatchAdBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_ads_view is invalid. Received: ", tag));
            // Id 184 for R.layout.layout_attachment_selection; exact match required.
            case 184:
                if ("layout/layout_attachment_selection_0".equals(tag)) {
                    return new LayoutAttachmentSelectionBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_attachment_selection is invalid. Received: ", tag));
            // Id 185, R.layout.layout_category; (185 - 1) / 50 = 3, and the Impl class comes from
            // app.lanravo.databinding.
            case 185:
                if ("layout/layout_category_0".equals(tag)) {
                    return new LayoutCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_category is invalid. Received: ", tag));
            // Id 186, R.layout.layout_chat_bottom; the tag must equal layout/layout_chat_bottom_0.
            case 186:
                if ("layout/layout_chat_bottom_0".equals(tag)) {
                    return new ChatBottomBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_chat_bottom is invalid. Received: ", tag));
            // Id 187 comes from R.layout.layout_collections; a mismatched tag throws.
            case 187:
                if ("layout/layout_collections_0".equals(tag)) {
                    return new DiscoverTrailsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_collections is invalid. Received: ", tag));
            // Id 188, R.layout.layout_config_category; (188 - 1) / 50 = 3; distinct from case
            // 185's tag.
            case 188:
                if ("layout/layout_config_category_0".equals(tag)) {
                    return new CategoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_config_category is invalid. Received: ", tag));
            // Id 189 for R.layout.layout_create_hashtag; exact equality required.
            case 189:
                if ("layout/layout_create_hashtag_0".equals(tag)) {
                    return new LayoutCreateHashtagBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_create_hashtag is invalid. Received: ", tag));
            // Id 190, R.layout.layout_create_header_edit_profile; a wrong tag throws naming that
            // layout.
            case 190:
                if ("layout/layout_create_header_edit_profile_0".equals(tag)) {
                    return new LayoutCreateHeaderEditProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_create_header_edit_profile is invalid. Received: ", tag));
            // Id 191, R.layout.layout_custom_default_dialog; (191 - 1) / 50 = 3.
            case 191:
                if ("layout/layout_custom_default_dialog_0".equals(tag)) {
                    return new LinkDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_custom_default_dialog is invalid. Received: ", tag));
            // Id 192 comes from R.layout.layout_custom_dialog_with_title; distinct from case 191's
            // tag.
            case 192:
                if ("layout/layout_custom_dialog_with_title_0".equals(tag)) {
                    return new LinkDialogBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_custom_dialog_with_title is invalid. Received: ", tag));
            // Id 193, R.layout.layout_custom_user_link_dialog; exact tag match required.
            case 193:
                if ("layout/layout_custom_user_link_dialog_0".equals(tag)) {
                    return new LayoutCustomUserLinkDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_custom_user_link_dialog is invalid. Received: ", tag));
            // Id 194 for R.layout.layout_discover_banner; (194 - 1) / 50 = 3.
            case 194:
                if ("layout/layout_discover_banner_0".equals(tag)) {
                    return new LayoutDiscoverBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_discover_banner is invalid. Received: ", tag));
            // Id 195, R.layout.layout_discover_categories; a mismatched tag throws.
            case 195:
                if ("layout/layout_discover_categories_0".equals(tag)) {
                    return new LayoutDiscoverCategoriesBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_discover_categories is invalid. Received: ", tag));
            // Id 196; the literal tag below is the only one accepted for this id.
            case 196:
                if ("layout/layout_discover_selravo_tv_0".equals(tag)) {
                    return new LayoutDiscoverTvBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_discover_selravo_tv is invalid. Received: ", tag));
            // Id 197, R.layout.layout_discover_trending_hashtag; (197 - 1) / 50 = 3; distinct from
            // id 259's layout_trending_hashtag tag.
            case 197:
                if ("layout/layout_discover_trending_hashtag_0".equals(tag)) {
                    return new LayoutDiscoverTrendingHashtagBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_discover_trending_hashtag is invalid. Received: ", tag));
            // Id 198, R.layout.layout_earn_option, is one of the four ids the View[] overload also
            // handles.
            case 198:
                if ("layout/layout_earn_option_0".equals(tag)) {
                    // As with id 65, the constructor takes a View[], so the lone root view is
                    // wrapped in a one-element array.
                    return new LayoutEarnOptionBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_earn_option is invalid. Received: ", tag));
            // Id 199 comes from R.layout.layout_earn_snackbar; exact equality required.
            case 199:
                if ("layout/layout_earn_snackbar_0".equals(tag)) {
                    return new SnackbarBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_earn_snackbar is invalid. Received: ", tag));
            // Id 200, R.layout.layout_edit_profile_menu, is the highest id here, since 199 / 50 =
            // 3 and 201 gives 4.
            case 200:
                if ("layout/layout_edit_profile_menu_0".equals(tag)) {
                    return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_edit_profile_menu is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 201 to 250 on behalf of getDataBinder; a matching tag builds
     * the binding, a wrong tag throws IllegalArgumentException, and an id outside the range
     * returns null.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 201 comes from R.layout.layout_empty_friendlist; (201 - 1) / 50 = 4 is the first
            // id routed here.
            case 201:
                if ("layout/layout_empty_friendlist_0".equals(tag)) {
                    return new EmptyDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_friendlist is invalid. Received: ", tag));
            // Id 202, R.layout.layout_empty_respond; exact tag match required.
            case 202:
                if ("layout/layout_empty_respond_0".equals(tag)) {
                    return new EmptyStateBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_respond is invalid. Received: ", tag));
            // Id 203 for R.layout.layout_empty_search; a wrong tag throws naming that layout.
            case 203:
                if ("layout/layout_empty_search_0".equals(tag)) {
                    return new EmptyStateBinding3(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_search is invalid. Received: ", tag));
            // Id 204, R.layout.layout_empty_user_profile; (204 - 1) / 50 = 4.
            case 204:
                if ("layout/layout_empty_user_profile_0".equals(tag)) {
                    return new LayoutEmptyUserProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_user_profile is invalid. Received: ", tag));
            // Id 205, R.layout.layout_feed_trail_video; case 206's tag ends in l1_0 and fails this
            // comparison.
            case 205:
                if ("layout/layout_feed_trail_video_0".equals(tag)) {
                    return new LayoutFeedTrailVideoBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_feed_trail_video is invalid. Received: ", tag));
            // Id 206 comes from R.layout.layout_feed_trail_video_l1; exact equality required.
            case 206:
                if ("layout/layout_feed_trail_video_l1_0".equals(tag)) {
                    return new FeedCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_feed_trail_video_l1 is invalid. Received: ", tag));
            // Id 207, R.layout.layout_fragment_header_links; (207 - 1) / 50 = 4.
            case 207:
                if ("layout/layout_fragment_header_links_0".equals(tag)) {
                    return new LayoutFragmentHeaderLinksBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_fragment_header_links is invalid. Received: ", tag));
            // Id 208 for R.layout.layout_fragment_header_profile_new; a mismatched tag throws.
            case 208:
                if ("layout/layout_fragment_header_profile_new_0".equals(tag)) {
                    return new LayoutFragmentHeaderProfileNewBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_fragment_header_profile_new is invalid. Received: ", tag));
            // Id 209, R.layout.layout_friends_chat; the constructor runs only after the tag
            // passes.
            case 209:
                if ("layout/layout_friends_chat_0".equals(tag)) {
                    return new SuggestedFriendsBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_friends_chat is invalid. Received: ", tag));
            // Id 210, R.layout.layout_gallery; (210 - 1) / 50 = 4.
            case 210:
                if ("layout/layout_gallery_0".equals(tag)) {
                    return new LayoutGalleryBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_gallery is invalid. Received: ", tag));
            // Id 211 comes from R.layout.layout_guiding_nudge_center; ids 212 and 213 use sibling
            // tags that fail here.
            case 211:
                if ("layout/layout_guiding_nudge_center_0".equals(tag)) {
                    return new DiscoverNudgeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_guiding_nudge_center is invalid. Received: ", tag));
            // Id 212, R.layout.layout_guiding_nudge_single; exact tag match required.
            case 212:
                if ("layout/layout_guiding_nudge_single_0".equals(tag)) {
                    return new LayoutGuidingNudgeSingleBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_guiding_nudge_single is invalid. Received: ", tag));
            // Id 213 for R.layout.layout_guiding_nudge_skip_seekbar; (213 - 1) / 50 = 4.
            case 213:
                if ("layout/layout_guiding_nudge_skip_seekbar_0".equals(tag)) {
                    return new GuidedUiOverlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_guiding_nudge_skip_seekbar is invalid. Received: ", tag));
            // Id 214, R.layout.layout_hashtag_item; a wrong tag throws naming that layout.
            case 214:
                if ("layout/layout_hashtag_item_0".equals(tag)) {
                    return new CardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_hashtag_item is invalid. Received: ", tag));
            // Id 215, R.layout.layout_header_sample; exact equality on the tag.
            case 215:
                if ("layout/layout_header_sample_0".equals(tag)) {
                    return new CategoriesBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_header_sample is invalid. Received: ", tag));
            // Id 216 comes from R.layout.layout_health_milestone_custom_time_picker; (216 - 1) /
            // 50 = 4.
            case 216:
                if ("layout/layout_health_milestone_custom_time_picker_0".equals(tag)) {
                    return new LayoutHealthMilestoneCustomTimePickerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_health_milestone_custom_time_picker is invalid. Received: ", tag));
            // Id 217, R.layout.layout_health_milestone_days; a mismatched tag throws.
            case 217:
                if ("layout/layout_health_milestone_days_0".equals(tag)) {
                    return new LayoutHealthMilestoneDaysBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_health_milestone_days is invalid. Received: ", tag));
            // Id 218 for R.layout.layout_health_milestone_time_text; exact match required.
            case 218:
                if ("layout/layout_health_milestone_time_text_0".equals(tag)) {
                    return new LayoutHealthMilestoneTimeTextBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_health_milestone_time_text is invalid. Received: ", tag));
            // Id 219, R.layout.layout_invite_friends; (219 - 1) / 50 = 4; distinct from case 220's
            // options tag.
            case 219:
                if ("layout/layout_invite_friends_0".equals(tag)) {
                    return new ContactsInviteBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_invite_friends is invalid. Received: ", tag));
            // Id 220, R.layout.layout_invite_options; a wrong tag throws.
            case 220:
                if ("layout/layout_invite_options_0".equals(tag)) {
                    return new LayoutInviteOptionsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_invite_options is invalid. Received: ", tag));
            // Id 221 comes from R.layout.layout_l2_banner; exact tag equality required.
            case 221:
                if ("layout/layout_l2_banner_0".equals(tag)) {
                    return new LayoutL2BannerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_l2_banner is invalid. Received: ", tag));
            // Id 222, R.layout.layout_loading_header; (222 - 1) / 50 = 4.
            case 222:
                if ("layout/layout_loading_header_0".equals(tag)) {
                    return new LoadingIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_loading_header is invalid. Received: ", tag));
            // Id 223 for R.layout.layout_mini_my_tryouts; the constructor runs only after the tag
            // passes.
            case 223:
                if ("layout/layout_mini_my_tryouts_0".equals(tag)) {
                    return new TryoutItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_mini_my_tryouts is invalid. Received: ", tag));
            // Id 224, R.layout.layout_navigation_view; a mismatched tag throws naming that layout.
            case 224:
                if ("layout/layout_navigation_view_0".equals(tag)) {
                    return new NavigationDrawerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_navigation_view is invalid. Received: ", tag));
            // Id 225, R.layout.layout_no_internet_connection; 224 / 50 = 4.
            case 225:
                if ("layout/layout_no_internet_connection_0".equals(tag)) {
                    return new LayoutNoInternetConnectionBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_no_internet_connection is invalid. Received: ", tag));
            // Id 226 comes from R.layout.layout_no_notification; distinct from case 227's
            // notification_row tag.
            case 226:
                if ("layout/layout_no_notification_0".equals(tag)) {
                    return new NoNotificationsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_no_notification is invalid. Received: ", tag));
            // Id 227, R.layout.layout_notification_row; exact equality required.
            case 227:
                if ("layout/layout_notification_row_0".equals(tag)) {
                    return new ChannelMessageItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_notification_row is invalid. Received: ", tag));
            // Id 228 for R.layout.layout_notify_me; (228 - 1) / 50 = 4.
            case 228:
                if ("layout/layout_notify_me_0".equals(tag)) {
                    return new LayoutNotifyMeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_notify_me is invalid. Received: ", tag));
            // Id 229, R.layout.layout_overlay_view; a wrong tag throws.
            case 229:
                if ("layout/layout_overlay_view_0".equals(tag)) {
                    return new LayoutOverlayViewBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_overlay_view is invalid. Received: ", tag));
            // Id 230, R.layout.layout_page_section_chips_items; exact match required.
            case 230:
                if ("layout/layout_page_section_chips_items_0".equals(tag)) {
                    return new LayoutPageSectionChipsItemsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_page_section_chips_items is invalid. Received: ", tag));
            // Id 231 comes from R.layout.layout_permission_status; (231 - 1) / 50 = 4.
            case 231:
                if ("layout/layout_permission_status_0".equals(tag)) {
                    return new LayoutPermissionStatusBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_permission_status is invalid. Received: ", tag));
            // Id 232, R.layout.layout_persistent_share_bottom_sheet; a mismatched tag throws
            // naming that layout.
            case 232:
                if ("layout/layout_persistent_share_bottom_sheet_0".equals(tag)) {
                    return new LayoutPersistentShareBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_persistent_share_bottom_sheet is invalid. Received: ", tag));
            // Id 233 for R.layout.layout_product_widget; exact tag equality required.
            case 233:
                if ("layout/layout_product_widget_0".equals(tag)) {
                    return new LayoutProductWidgetBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_product_widget is invalid. Received: ", tag));
            // Id 234, R.layout.layout_profile_trail_feed; (234 - 1) / 50 = 4.
            case 234:
                if ("layout/layout_profile_trail_feed_0".equals(tag)) {
                    return new LayoutProfileTrailFeedBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_profile_trail_feed is invalid. Received: ", tag));
            // Id 235, R.layout.layout_promo_series_ad_butler_item; distinct from case 182's
            // layout_ad_butler_item tag.
            case 235:
                if ("layout/layout_promo_series_ad_butler_item_0".equals(tag)) {
                    return new AdCtaBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_promo_series_ad_butler_item is invalid. Received: ", tag));
            // Id 236 comes from R.layout.layout_refer_and_earn_header; case 237's toolbar tag
            // fails here.
            case 236:
                if ("layout/layout_refer_and_earn_header_0".equals(tag)) {
                    return new ReferAndEarnBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_refer_and_earn_header is invalid. Received: ", tag));
            // Id 237, R.layout.layout_refer_and_earn_toolbar; (237 - 1) / 50 = 4.
            case 237:
                if ("layout/layout_refer_and_earn_toolbar_0".equals(tag)) {
                    return new LayoutReferAndEarnToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_refer_and_earn_toolbar is invalid. Received: ", tag));
            // Id 238 for R.layout.layout_referral_status_item; a wrong tag throws.
            case 238:
                if ("layout/layout_referral_status_item_0".equals(tag)) {
                    return new ReferralInvitedUserBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_referral_status_item is invalid. Received: ", tag));
            // Id 239, R.layout.layout_search_loader; exact equality required.
            case 239:
                if ("layout/layout_search_loader_0".equals(tag)) {
                    return new LoadingIndicatorBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_loader is invalid. Received: ", tag));
            // Id 240, R.layout.layout_search_no_result; (240 - 1) / 50 = 4.
            case 240:
                if ("layout/layout_search_no_result_0".equals(tag)) {
                    return new LayoutSearchNoResultBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_no_result is invalid. Received: ", tag));
            // Id 241 comes from R.layout.layout_send_referral_item; a mismatched tag throws.
            case 241:
                if ("layout/layout_send_referral_item_0".equals(tag)) {
                    return new LayoutSendReferralItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_send_referral_item is invalid. Received: ", tag));
            // Id 242, R.layout.layout_similar_creator_profile_item; exact match required.
            case 242:
                if ("layout/layout_similar_creator_profile_item_0".equals(tag)) {
                    return new LayoutSimilarCreatorProfileItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_similar_creator_profile_item is invalid. Received: ", tag));
            // Id 243 for R.layout.layout_streak_broken; (243 - 1) / 50 = 4; ids 244 to 247 carry
            // sibling streak tags that fail here.
            case 243:
                if ("layout/layout_streak_broken_0".equals(tag)) {
                    return new StreakRewardCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_streak_broken is invalid. Received: ", tag));
            // Id 244, R.layout.layout_streak_completion_popup; exact tag equality required.
            case 244:
                if ("layout/layout_streak_completion_popup_0".equals(tag)) {
                    return new CashPopupBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_streak_completion_popup is invalid. Received: ", tag));
            // Id 245, R.layout.layout_streak_dialog_popup; the Impl class is constructed directly.
            case 245:
                if ("layout/layout_streak_dialog_popup_0".equals(tag)) {
                    return new StreakDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_streak_dialog_popup is invalid. Received: ", tag));
            // Id 246 comes from R.layout.layout_streak_progress_popup; (246 - 1) / 50 = 4.
            case 246:
                if ("layout/layout_streak_progress_popup_0".equals(tag)) {
                    return new LayoutStreakProgressPopupBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_streak_progress_popup is invalid. Received: ", tag));
            // Id 247, R.layout.layout_streak_start_popup; a wrong tag throws naming that layout.
            case 247:
                if ("layout/layout_streak_start_popup_0".equals(tag)) {
                    return new StreakPopupBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_streak_start_popup is invalid. Received: ", tag));
            // Id 248 for R.layout.layout_subscribed; exact equality required.
            case 248:
                if ("layout/layout_subscribed_0".equals(tag)) {
                    return new WatchNowBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_subscribed is invalid. Received: ", tag));
            // Id 249; (249 - 1) / 50 = 4, and only the literal tag below is accepted.
            case 249:
                if ("layout/layout_selravo_tv_ad_butler_item_0".equals(tag)) {
                    return new AdsCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_selravo_tv_ad_butler_item is invalid. Received: ", tag));
            // Id 250 is the highest id here, since 249 / 50 = 4 and 251 gives 5.
            case 250:
                if ("layout/layout_selravo_tv_episodes_item_0".equals(tag)) {
                    return new LayoutTvEpisodesItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_selravo_tv_episodes_item is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 251 to 300 on behalf of getDataBinder, with the same contract
     * as the other block methods: built on a matching tag, IllegalArgumentException on a wrong
     * one, null outside the range.
     */
    public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 251; (251 - 1) / 50 = 5 makes it the first id routed to this method.
            case 251:
                if ("layout/layout_selravo_tv_page_trailer_item_0".equals(tag)) {
                    return new LayoutTvPageTrailerItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_selravo_tv_page_trailer_item is invalid. Received: ", tag));
            // Id 252; the literal tag below is the only one accepted.
            case 252:
                if ("layout/layout_selravo_tv_series_promo_0".equals(tag)) {
                    return new SelravoTvSeriesPromoItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_selravo_tv_series_promo is invalid. Received: ", tag));
            // Id 253; (253 - 1) / 50 = 5, and a mismatched tag throws with this layout's name.
            case 253:
                if ("layout/layout_trelltv_page_episode_item_0".equals(tag)) {
                    return new LayoutTvPageEpisodeItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_page_episode_item is invalid. Received: ", tag));
            // Id 254; the tag literal below must equal its LayoutIdMap key.
            case 254:
                if ("layout/layout_trelltv_page_home_content_0".equals(tag)) {
                    return new TvHomeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_page_home_content is invalid. Received: ", tag));
            // Id 255; exact equality required, so case 256's longer tag fails here.
            case 255:
                if ("layout/layout_trelltv_page_language_items_0".equals(tag)) {
                    return new LayoutTvPageLanguageItemsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_page_language_items is invalid. Received: ", tag));
            // Id 256; (256 - 1) / 50 = 5.
            case 256:
                if ("layout/layout_trelltv_page_language_series_item_0".equals(tag)) {
                    return new SelravoTvSeriesDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_page_language_series_item is invalid. Received: ", tag));
            // Id 257; a wrong tag throws rather than returning null.
            case 257:
                if ("layout/layout_trelltv_page_series_item_0".equals(tag)) {
                    return new SeriesItemBinding3(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_page_series_item is invalid. Received: ", tag));
            // Id 258; exact tag match required before construction.
            case 258:
                if ("layout/layout_trelltv_welcome_stub_0".equals(tag)) {
                    return new LayoutTvWelcomeStubBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trelltv_welcome_stub is invalid. Received: ", tag));
            // Id 259 comes from R.layout.layout_trending_hashtag; (259 - 1) / 50 = 5.
            case 259:
                if ("layout/layout_trending_hashtag_0".equals(tag)) {
                    return new LayoutTrendingHashtagBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trending_hashtag is invalid. Received: ", tag));
            // Id 260, R.layout.layout_trends_feed_trail_video; distinct from id 205's
            // layout_feed_trail_video tag.
            case 260:
                if ("layout/layout_trends_feed_trail_video_0".equals(tag)) {
                    return new TrailItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_trends_feed_trail_video is invalid. Received: ", tag));
            // Id 261 for R.layout.layout_tv_trailer_progress_group; exact equality required.
            case 261:
                if ("layout/layout_tv_trailer_progress_group_0".equals(tag)) {
                    return new TrailerProgressBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tv_trailer_progress_group is invalid. Received: ", tag));
            // Id 262, R.layout.layout_upload_info; (262 - 1) / 50 = 5.
            case 262:
                if ("layout/layout_upload_info_0".equals(tag)) {
                    return new UploadItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_upload_info is invalid. Received: ", tag));
            // Id 263, R.layout.layout_vlog_cover_chooser; case 264's cover_item tag fails here.
            case 263:
                if ("layout/layout_vlog_cover_chooser_0".equals(tag)) {
                    return new LayoutVlogCoverChooserBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_vlog_cover_chooser is invalid. Received: ", tag));
            // Id 264 comes from R.layout.layout_vlog_cover_item; a mismatched tag throws.
            case 264:
                if ("layout/layout_vlog_cover_item_0".equals(tag)) {
                    return new TimeLineLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_vlog_cover_item is invalid. Received: ", tag));
            // Id 265, R.layout.layout_watch_now; (265 - 1) / 50 = 5.
            case 265:
                if ("layout/layout_watch_now_0".equals(tag)) {
                    return new TrailWatchNowBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_watch_now is invalid. Received: ", tag));
            // Id 266 for R.layout.lower_banner_ads_layout; exact match required.
            case 266:
                if ("layout/lower_banner_ads_layout_0".equals(tag)) {
                    return new TrailItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lower_banner_ads_layout is invalid. Received: ", tag));
            // Id 267, R.layout.message_list_empty_state; ids 268 to 278 carry message_list_item
            // tags that fail this comparison.
            case 267:
                if ("layout/message_list_empty_state_0".equals(tag)) {
                    return new ActionProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_empty_state is invalid. Received: ", tag));
            // Id 268, R.layout.message_list_item_action; (268 - 1) / 50 = 5.
            case 268:
                if ("layout/message_list_item_action_0".equals(tag)) {
                    return new ActionTitleBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_action is invalid. Received: ", tag));
            // Id 269 comes from R.layout.message_list_item_audio; the Impl class is constructed
            // directly.
            case 269:
                if ("layout/message_list_item_audio_0".equals(tag)) {
                    return new AudioPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_audio is invalid. Received: ", tag));
            // Id 270, R.layout.message_list_item_date; exact equality required.
            case 270:
                if ("layout/message_list_item_date_0".equals(tag)) {
                    return new DateDividerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_date is invalid. Received: ", tag));
            // Id 271 for R.layout.message_list_item_doc; (271 - 1) / 50 = 5.
            case 271:
                if ("layout/message_list_item_doc_0".equals(tag)) {
                    return new MessageListItemDocBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_doc is invalid. Received: ", tag));
            // Id 272, R.layout.message_list_item_image; a wrong tag throws naming that layout.
            case 272:
                if ("layout/message_list_item_image_0".equals(tag)) {
                    return new MessageListItemImageBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_image is invalid. Received: ", tag));
            // Id 273, R.layout.message_list_item_link; distinct from id 134's
            // friends_message_list_item_link tag.
            case 273:
                if ("layout/message_list_item_link_0".equals(tag)) {
                    return new LinkPreviewBinding2(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_link is invalid. Received: ", tag));
            // Id 274 comes from R.layout.message_list_item_poll; (274 - 1) / 50 = 5.
            case 274:
                if ("layout/message_list_item_poll_0".equals(tag)) {
                    return new MessageListItemPollBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_poll is invalid. Received: ", tag));
            // Id 275, R.layout.message_list_item_text; exact tag match required.
            case 275:
                if ("layout/message_list_item_text_0".equals(tag)) {
                    return new UserInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_text is invalid. Received: ", tag));
            // Id 276 for R.layout.message_list_item_they; a mismatched tag throws.
            case 276:
                if ("layout/message_list_item_they_0".equals(tag)) {
                    return new MessageItemBinding4(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_they is invalid. Received: ", tag));
            // Id 277, R.layout.message_list_item_trail_link; (277 - 1) / 50 = 5; distinct from
            // case 273's tag.
            case 277:
                if ("layout/message_list_item_trail_link_0".equals(tag)) {
                    return new MessageListItemTrailLinkBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_trail_link is invalid. Received: ", tag));
            // Id 278, R.layout.message_list_item_video; exact equality required.
            case 278:
                if ("layout/message_list_item_video_0".equals(tag)) {
                    return new UserCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for message_list_item_video is invalid. Received: ", tag));
            // Id 279 comes from R.layout.one_to_one_message_input, one of the four ids the View[]
            // overload also handles.
            case 279:
                if ("layout/one_to_one_message_input_0".equals(tag)) {
                    // The constructor takes a View[], so the single root view is wrapped in a
                    // one-element array, as in cases 65 and 198.
                    return new OneToOneMessageInputBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for one_to_one_message_input is invalid. Received: ", tag));
            // Id 280, R.layout.personal_info_layout; (280 - 1) / 50 = 5.
            case 280:
                if ("layout/personal_info_layout_0".equals(tag)) {
                    return new EditProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for personal_info_layout is invalid. Received: ", tag));
            // Id 281 for R.layout.personal_link_layout; a wrong tag throws naming that layout.
            case 281:
                if ("layout/personal_link_layout_0".equals(tag)) {
                    return new PersonalLinkViewBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for personal_link_layout is invalid. Received: ", tag));
            // Id 282, R.layout.personal_private_info_layout; distinct from case 280's tag.
            case 282:
                if ("layout/personal_private_info_layout_0".equals(tag)) {
                    return new EmailInputBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for personal_private_info_layout is invalid. Received: ", tag));
            // Id 283, R.layout.photo_layout_row; (283 - 1) / 50 = 5.
            case 283:
                if ("layout/photo_layout_row_0".equals(tag)) {
                    return new MediaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for photo_layout_row is invalid. Received: ", tag));
            // Id 284 comes from R.layout.preview_video_fragment; exact match required.
            case 284:
                if ("layout/preview_video_fragment_0".equals(tag)) {
                    return new PlayerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for preview_video_fragment is invalid. Received: ", tag));
            // Id 285, R.layout.progress_ratings_feedback; a mismatched tag throws.
            case 285:
                if ("layout/progress_ratings_feedback_0".equals(tag)) {
                    return new ProgressBarTextBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for progress_ratings_feedback is invalid. Received: ", tag));
            // Id 286 for R.layout.promo_series_ad_layout; (286 - 1) / 50 = 5.
            case 286:
                if ("layout/promo_series_ad_layout_0".equals(tag)) {
                    return new PromoSeriesAdLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for promo_series_ad_layout is invalid. Received: ", tag));
            // Id 287, R.layout.revamped_product_holder; exact tag equality required.
            case 287:
                if ("layout/revamped_product_holder_0".equals(tag)) {
                    return new ProductCardBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for revamped_product_holder is invalid. Received: ", tag));
            // Id 288, R.layout.review_cell_layout; distinct from id 61's comment_cell_layout tag.
            case 288:
                if ("layout/review_cell_layout_0".equals(tag)) {
                    return new ReviewCellLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for review_cell_layout is invalid. Received: ", tag));
            // Id 289 comes from R.layout.scheduled_post_overlay; (289 - 1) / 50 = 5.
            case 289:
                if ("layout/scheduled_post_overlay_0".equals(tag)) {
                    return new ScheduledPostOverlayBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for scheduled_post_overlay is invalid. Received: ", tag));
            // Id 290, R.layout.scheduled_trail_item; case 291's scheduled_trail_layout tag fails
            // here.
            case 290:
                if ("layout/scheduled_trail_item_0".equals(tag)) {
                    return new ScheduledTrailItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for scheduled_trail_item is invalid. Received: ", tag));
            // Id 291 for R.layout.scheduled_trail_layout; exact match required.
            case 291:
                if ("layout/scheduled_trail_layout_0".equals(tag)) {
                    return new WatchTrailDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for scheduled_trail_layout is invalid. Received: ", tag));
            // Id 292, R.layout.sync_contacts_widget; (292 - 1) / 50 = 5; distinct from id 43's
            // activity_sync_contacts tag.
            case 292:
                if ("layout/sync_contacts_widget_0".equals(tag)) {
                    return new SyncContactsWidgetBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for sync_contacts_widget is invalid. Received: ", tag));
            // Id 293, R.layout.template_media_list_item; a wrong tag throws.
            case 293:
                if ("layout/template_media_list_item_0".equals(tag)) {
                    return new TemplateClipBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for template_media_list_item is invalid. Received: ", tag));
            // Id 294 comes from R.layout.template_screen_media_list_item; exact equality required.
            case 294:
                if ("layout/template_screen_media_list_item_0".equals(tag)) {
                    return new TemplateClipItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for template_screen_media_list_item is invalid. Received: ", tag));
            // Id 295, R.layout.trail_item; (295 - 1) / 50 = 5.
            case 295:
                if ("layout/trail_item_0".equals(tag)) {
                    return new WatchActivityBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for trail_item is invalid. Received: ", tag));
            // Id 296 for R.layout.trail_layout; distinct from case 295's tag.
            case 296:
                if ("layout/trail_layout_0".equals(tag)) {
                    return new TrailWatchBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for trail_layout is invalid. Received: ", tag));
            // Id 297, R.layout.trail_tv_item; a mismatched tag throws.
            case 297:
                if ("layout/trail_tv_item_0".equals(tag)) {
                    return new WatchPlayerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for trail_tv_item is invalid. Received: ", tag));
            // Id 298, R.layout.trail_tv_layout; (298 - 1) / 50 = 5.
            case 298:
                if ("layout/trail_tv_layout_0".equals(tag)) {
                    return new StreakEpisodeBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for trail_tv_layout is invalid. Received: ", tag));
            // Id 299; the literal tag below is the only one accepted.
            case 299:
                if ("layout/selravo_tv_ad_item_layout_0".equals(tag)) {
                    return new AdsSponsoredBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for selravo_tv_ad_item_layout is invalid. Received: ", tag));
            // Id 300, R.layout.user_layout_row, is the highest id here, since 299 / 50 = 5 and 301
            // gives 6.
            case 300:
                if ("layout/user_layout_row_0".equals(tag)) {
                    return new UserLayoutRowBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for user_layout_row is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Builds bindings for every local id from 301 up, which with the table as filled means 301 to
     * 320; getDataBinder sends all of them here because (id - 1) / 50 is 6 for each. Ids 310 to
     * 320 construct their classes by fully qualified names, several from app.lanravo.databinding,
     * instead of through imports.
     */
    public final ViewDataBinding bindLayouts301To309(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 301 comes from R.layout.user_list_fragment; (301 - 1) / 50 = 6 is the first id
            // routed here.
            case 301:
                if ("layout/user_list_fragment_0".equals(tag)) {
                    return new UserListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for user_list_fragment is invalid. Received: ", tag));
            // Id 302, R.layout.user_profile_clone_toolbar_layout; exact tag match required.
            case 302:
                if ("layout/user_profile_clone_toolbar_layout_0".equals(tag)) {
                    return new ProfileToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for user_profile_clone_toolbar_layout is invalid. Received: ", tag));
            // Id 303 for R.layout.user_trail_search; a wrong tag throws naming that layout.
            case 303:
                if ("layout/user_trail_search_0".equals(tag)) {
                    return new UserTrailSearchBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for user_trail_search is invalid. Received: ", tag));
            // Id 304, R.layout.video_layout_row; (304 - 1) / 50 = 6.
            case 304:
                if ("layout/video_layout_row_0".equals(tag)) {
                    return new VideoThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_layout_row is invalid. Received: ", tag));
            // Id 305, R.layout.video_quality_bottom_sheet; exact equality required.
            case 305:
                if ("layout/video_quality_bottom_sheet_0".equals(tag)) {
                    return new VideoQualityBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_quality_bottom_sheet is invalid. Received: ", tag));
            // Id 306 comes from R.layout.view_timeline, the fourth id the View[] overload also
            // handles.
            case 306:
                if ("layout/view_timeline_0".equals(tag)) {
                    // The constructor takes a View[], so the single root view is wrapped in a
                    // one-element array.
                    return new ViewTimelineBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_timeline is invalid. Received: ", tag));
            // Id 307, R.layout.watch_body; (307 - 1) / 50 = 6.
            case 307:
                if ("layout/watch_body_0".equals(tag)) {
                    return new WatchBodyBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for watch_body is invalid. Received: ", tag));
            // Id 308 for R.layout.watch_container_tab; a mismatched tag throws.
            case 308:
                if ("layout/watch_container_tab_0".equals(tag)) {
                    return new TabItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for watch_container_tab is invalid. Received: ", tag));
            // Id 309, R.layout.watch_seek_bar_layout; distinct from id 52's
            // ad_item_seek_bar_layout tag.
            case 309:
                if ("layout/watch_seek_bar_layout_0".equals(tag)) {
                    return new AudioPlayerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for watch_seek_bar_layout is invalid. Received: ", tag));
            // Id 310, R.layout.fragment_calender, is the first id after the 309-long run; (310 -
            // 1) / 50 = 6 routes it here.
            case 310:
                if ("layout/fragment_calender_0".equals(tag)) {
                    return new app.lanravo.databinding.FragmentCalenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_calender is invalid. Received: ", tag));
            // Id 311, R.layout.fragment_suvichar; case 312's suvichar_card tag fails this
            // comparison.
            case 311:
                if ("layout/fragment_suvichar_0".equals(tag)) {
                    return new app.lanravo.databinding.FragmentSuvicharBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_suvichar is invalid. Received: ", tag));
            // Id 312 for R.layout.suvichar_card; exact tag match required.
            case 312:
                if ("layout/suvichar_card_0".equals(tag)) {
                    return new app.lanravo.databinding.SuvicharCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for suvichar_card is invalid. Received: ", tag));
            // Id 313, R.layout.fragment_create_blog; (313 - 1) / 50 = 6.
            case 313:
                if ("layout/fragment_create_blog_0".equals(tag)) {
                    return new app.lanravo.databinding.FragmentCreateBlogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_create_blog is invalid. Received: ", tag));
            // Id 314 comes from R.layout.blog_header; case 316's blog_publish_header tag does not
            // match here.
            case 314:
                if ("layout/blog_header_0".equals(tag)) {
                    return new app.lanravo.databinding.BlogHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for blog_header is invalid. Received: ", tag));
            // Id 315, R.layout.fragment_view_blog; a wrong tag throws naming that layout.
            case 315:
                if ("layout/fragment_view_blog_0".equals(tag)) {
                    return new app.lanravo.databinding.FragmentViewBlogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_view_blog is invalid. Received: ", tag));
            // Id 316 for R.layout.blog_publish_header; (316 - 1) / 50 = 6.
            case 316:
                if ("layout/blog_publish_header_0".equals(tag)) {
                    return new app.lanravo.databinding.BlogPublishHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for blog_publish_header is invalid. Received: ", tag));
            // Id 317, R.layout.layout_progress; its binding comes from the imported
            // LayoutProgressBinding, unlike the fully qualified classes around it.
            case 317:
                if ("layout/layout_progress_0".equals(tag)) {
                    return new LayoutProgressBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_progress is invalid. Received: ", tag));
            // Id 318, R.layout.share_vlog_layout; exact equality required.
            case 318:
                if ("layout/share_vlog_layout_0".equals(tag)) {
                    return new app.lanravo.databinding.ShareVlogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for share_vlog_layout is invalid. Received: ", tag));
            // Id 319 comes from R.layout.activity_ratings; distinct from id 71's dialog_ratings
            // tag.
            case 319:
                if ("layout/activity_ratings_0".equals(tag)) {
                    return new app.lanravo.databinding.ActivityRatingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_ratings is invalid. Received: ", tag));
            // Id 320, R.layout.category_item, is the highest value in layoutIds; 319 / 50 = 6
            // keeps it in this method.
            case 320:
                if ("layout/category_item_0".equals(tag)) {
                    return new obfuscated.CategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for category_item is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Builds a binding from several root views for the four layouts whose binding constructors
     * take a View[]: custom_message_input, layout_earn_option, one_to_one_message_input and
     * view_timeline. Null or empty arrays give null, and only views[0]'s tag is checked. Any other
     * mapped layout, such as activity_home, reaches default and returns null here, even though the
     * single-view overload can build it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // As in the single-view overload, 0 from SparseIntArray.get means the layout id is not in
        // layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is compared; tags on views[1] onward are not read here.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The switch goes straight to the local id with no fifty-wide blocks, since only four ids
        // are handled.
        switch (localizedLayoutId) {
            // Same tag and local id 65 as the single-view case, but the caller's whole array goes
            // to the constructor instead of a one-element wrapper.
            case 65:
                if ("layout/custom_message_input_0".equals(tag)) {
                    return new CustomMessageInputLayoutBinding(component, views);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_message_input is invalid. Received: ", tag));
            // Local id 198, layout_earn_option; the caller's array is passed unchanged.
            case 198:
                if ("layout/layout_earn_option_0".equals(tag)) {
                    return new LayoutEarnOptionBinding(component, views);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_earn_option is invalid. Received: ", tag));
            // Local id 279, one_to_one_message_input; the same tag as the single-view case is
            // required.
            case 279:
                if ("layout/one_to_one_message_input_0".equals(tag)) {
                    return new OneToOneMessageInputBinding(component, views);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for one_to_one_message_input is invalid. Received: ", tag));
            // Local id 306, view_timeline; a mismatched tag on views[0] throws, as in the
            // single-view case.
            case 306:
                if ("layout/view_timeline_0".equals(tag)) {
                    return new ViewTimelineBinding(component, views);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_timeline is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id through LayoutIdMap. A null tag or
     * one not in the map returns 0; "layout/item_media_0" and "layout-v23/item_media_0" both
     * return R.layout.item_media, while "layout/item_media_1" returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same value an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        // Unboxes the stored Integer only when present; the null check keeps unknown tags from
        // causing a NullPointerException.
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Returns the name put under localId in BrIdNames; 96 gives "viewModel" and 0 gives "_all",
     * while any id outside 0 to 99 gets null from SparseArray.get.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }
}
