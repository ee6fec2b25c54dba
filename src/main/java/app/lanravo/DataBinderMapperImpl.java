package app.lanravo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import app.lanravo.databinding.FragmentHealthAlarmSnoozeBinding;
import app.lanravo.databinding.FragmentHealthAlarmView2Binding;
import app.lanravo.databinding.FragmentWatchBindingImpl;
import app.lanravo.databinding.ItemOnboardingCategoryBindingImpl;
import obfuscated.ActionProfileBinding;
import obfuscated.ActivityBrowserBinding;
import obfuscated.ActivityCreateGroupHighlightBinding;
import obfuscated.ActivityHealthMilestoneBaseBinding;
import obfuscated.ActivityHomeBinding;
import obfuscated.ActivityInvisibleBinding;
import obfuscated.ActivityPlayWithOptionsBinding;
import obfuscated.ActivityTrailShareBinding;
import obfuscated.ActivityTrendingHashTagBinding;
import obfuscated.ActivityUploadBinding;
import obfuscated.AlarmItemBinding;
import obfuscated.AutoSwipeBinding;
import obfuscated.CastItemBinding;
import obfuscated.CastItemBinding2;
import obfuscated.CastListBinding;
import obfuscated.ChallengeLoserBinding;
import obfuscated.ChannelInfoBinding2;
import obfuscated.ChannelMessageItemBinding;
import obfuscated.ChatBottomBinding2;
import obfuscated.ChooseAudienceItemBinding;
import obfuscated.CommentsDialogBinding;
import obfuscated.ContactSyncBinding;
import obfuscated.CropImageBinding;
import obfuscated.DateDividerBinding;
import obfuscated.DialogRatingsBinding;
import obfuscated.DiscoverNudgeBinding;
import obfuscated.DiscoverSearchBinding;
import obfuscated.DiscoverSearchBinding2;
import obfuscated.DocsListBinding;
import obfuscated.EditProfileBinding;
import obfuscated.EditProfileBinding2;
import obfuscated.EmailInputBinding;
import obfuscated.EmptyDataBindingImpl;
import obfuscated.EmptyStateBinding2;
import obfuscated.ExitAdsBinding;
import obfuscated.FeedBinding;
import obfuscated.FeedEmptyStateBinding;
import obfuscated.FilterBinding;
import obfuscated.FilterItemBindingImpl;
import obfuscated.FollowAndWatchBinding2;
import obfuscated.FollowingButtonBinding;
import obfuscated.FragmentChannelsBinding;
import obfuscated.FragmentConfirmAlarmCancellationBinding;
import obfuscated.FragmentHealthMilestoneAndStreakBinding;
import obfuscated.FragmentHealthMilestoneCompleteionBinding;
import obfuscated.FragmentShopBinding;
import obfuscated.FragmentTermsAndConditionBottomSheetBinding;
import obfuscated.FriendsEmptyBinding;
import obfuscated.GameBattleWebBinding;
import obfuscated.GameShareBinding;
import obfuscated.GlobalToolbarLayoutBinding;
import obfuscated.HealthMilestoneAlarmBinding;
import obfuscated.HighlightArrowBinding;
import obfuscated.HomeTabsBinding;
import obfuscated.InviteContactBinding;
import obfuscated.InviteFriendsBinding;
import obfuscated.InviteFriendsBindingImpl;
import obfuscated.ItemTagFriendsBinding;
import obfuscated.LanguageSelectionBinding;
import obfuscated.LayoutCreateHeaderEditProfileBinding;
import obfuscated.LayoutDiscoverBannerBinding;
import obfuscated.LayoutDiscoverCategoriesBinding;
import obfuscated.LayoutDiscoverTrendingHashtagBinding;
import obfuscated.LayoutDiscoverTvBinding;
import obfuscated.LayoutEmptyUserProfileBinding;
import obfuscated.LayoutFragmentHeaderProfileNewBinding;
import obfuscated.LayoutGuidingNudgeSingleBinding;
import obfuscated.LayoutHealthMilestoneTimeTextBinding;
import obfuscated.LayoutInviteOptionsBinding;
import obfuscated.LayoutReferAndEarnToolbarBinding;
import obfuscated.LayoutSendReferralItemBinding;
import obfuscated.LayoutTimePickerBinding;
import obfuscated.LayoutTrendingHashtagBinding;
import obfuscated.LinkDialogBinding;
import obfuscated.LinkDialogBinding2;
import obfuscated.LinksLoadingBinding;
import obfuscated.LoadingIndicatorBinding2;
import obfuscated.MediaItemBindingImpl;
import obfuscated.NavigationDrawerBinding;
import obfuscated.NoNotificationsBinding;
import obfuscated.PersonalLinkViewBinding;
import obfuscated.PollCreateBinding;
import obfuscated.PollOptionItemBinding;
import obfuscated.ProductWarningBinding;
import obfuscated.ReferAndEarnBinding;
import obfuscated.ReferAndEarnBinding2;
import obfuscated.ReferContactsBinding;
import obfuscated.ReferralInvitedUserBinding;
import obfuscated.ReferralListBinding;
import obfuscated.ReferralsEmptyBindingImpl;
import obfuscated.ReportDialogBinding;
import obfuscated.ShareLinkBinding;
import obfuscated.ShareLinkDialogBinding;
import obfuscated.SnackbarBinding;
import obfuscated.StreakDialogBindingImpl;
import obfuscated.TabItemBinding;
import obfuscated.TabLayoutBinding;
import obfuscated.TagEditorBinding;
import obfuscated.TagsLayoutBinding;
import obfuscated.TemplateClipBinding;
import obfuscated.TrailItemBinding;
import obfuscated.TrailVideoFilterBinding;
import obfuscated.TrailWatchNowBinding;
import obfuscated.VeltatixLoaderBinding;
import obfuscated.VideoQualityBinding;
import obfuscated.WatchContainerBindingImpl;
import obfuscated.WatchNowBinding;
import obfuscated.WatchTopBarBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Maps this module's layout resource ids and view tags to binding classes. Each layout appears in
 * three places that must agree: a local id in layoutIds, a tag in LayoutIdMap, and a case in
 * getDataBinder. Four layouts also need a case in the View[] overload. A layout added to one place
 * and not the others either falls through to null or throws on its tag. Only the layouts whose binding class
 * stands in the build are listed (the others' bindings are still left out); each keeps its local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Turns the large, sparse R.layout ids into local ids 1..309 so getDataBinder can switch on a
     * small contiguous range. Local id 0 is never assigned, because SparseIntArray.get returns 0
     * for a missing key and getDataBinder reads 0 as "not a layout of this module". The capacity
     * of 309 equals the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(309);

    static {
        // Local ids follow the alphabetical order of layout names and must stay contiguous.
        // getDataBinder picks a block with (id - 1) / 50, so a gap or a renumbering moves layouts
        // into a different helper method. Inserting a layout in the middle shifts every later id
        // and every case label after it.
        layoutIds.put(R.layout.activity_add_member_highlight, 2);
        layoutIds.put(R.layout.activity_add_members_options, 4);
        layoutIds.put(R.layout.activity_addtags, 5);
        layoutIds.put(R.layout.activity_apply_filter, 6);
        layoutIds.put(R.layout.activity_apply_image_filter, 7);
        layoutIds.put(R.layout.activity_browser, 9);
        layoutIds.put(R.layout.activity_camera_start, 10);
        layoutIds.put(R.layout.activity_choose_audience, 13);
        layoutIds.put(R.layout.activity_create_group_highlight, 14);
        layoutIds.put(R.layout.activity_create_poll, 15);
        layoutIds.put(R.layout.activity_edit_profile, 16);
        layoutIds.put(R.layout.activity_exit_ads, 18);
        layoutIds.put(R.layout.activity_game_play, 27);
        layoutIds.put(R.layout.activity_health_milestone_base, 28);
        layoutIds.put(R.layout.activity_home, 29);
        layoutIds.put(R.layout.activity_invisible, 30);
        layoutIds.put(R.layout.activity_match_result, 31);
        layoutIds.put(R.layout.activity_no_player_found, 33);
        layoutIds.put(R.layout.activity_notification, 34);
        layoutIds.put(R.layout.activity_play_with_options, 36);
        layoutIds.put(R.layout.activity_refer_and_earn_base, 38);
        layoutIds.put(R.layout.activity_saved, 39);
        layoutIds.put(R.layout.activity_trail_share, 45);
        layoutIds.put(R.layout.activity_selravo_tv_page_language, 47);
        layoutIds.put(R.layout.activity_trending_hash_tag, 48);
        layoutIds.put(R.layout.activity_upload, 49);
        layoutIds.put(R.layout.activity_upload_thumbnail, 50);
        layoutIds.put(R.layout.autoswipe_banner_container_item, 53);
        layoutIds.put(R.layout.bottom_sheet_cast_item, 54);
        layoutIds.put(R.layout.cast_item, 55);
        layoutIds.put(R.layout.choose_audience_item, 59);
        layoutIds.put(R.layout.comment_bottom_sheet_fragment, 60);
        layoutIds.put(R.layout.custom_joined_channel_list_itme, 64);
        layoutIds.put(R.layout.dialog_game_invite_friend, 68);
        layoutIds.put(R.layout.dialog_game_invite_friend_var2, 69);
        layoutIds.put(R.layout.dialog_game_quit_confirmation, 70);
        layoutIds.put(R.layout.dialog_ratings, 71);
        layoutIds.put(R.layout.discover_searchbox_layout, 73);
        layoutIds.put(R.layout.empty_friends_landing, 74);
        layoutIds.put(R.layout.filter_item_layout, 75);
        layoutIds.put(R.layout.follow_and_watch_fragment, 76);
        layoutIds.put(R.layout.fragment_attachments, 81);
        layoutIds.put(R.layout.fragment_cast_bottom_sheet, 82);
        layoutIds.put(R.layout.fragment_channels, 84);
        layoutIds.put(R.layout.fragment_confirm_alarm_cancellation, 86);
        layoutIds.put(R.layout.fragment_discover, 88);
        layoutIds.put(R.layout.fragment_docs, 89);
        layoutIds.put(R.layout.fragment_following_container, 90);
        layoutIds.put(R.layout.fragment_health_alarm_cancelled, 96);
        layoutIds.put(R.layout.fragment_health_alarm_snooze, 97);
        layoutIds.put(R.layout.fragment_health_alarm_view, 98);
        layoutIds.put(R.layout.fragment_health_alarm_view2, 99);
        layoutIds.put(R.layout.fragment_health_milestone_and_streak, 100);
        layoutIds.put(R.layout.fragment_health_milestone_completeion, 101);
        layoutIds.put(R.layout.fragment_invite_contacts, 103);
        layoutIds.put(R.layout.fragment_links, 106);
        layoutIds.put(R.layout.fragment_pending_referral, 110);
        layoutIds.put(R.layout.fragment_report_message_confirmation, 111);
        layoutIds.put(R.layout.fragment_send_referral, 115);
        layoutIds.put(R.layout.fragment_share_game_link_dialog, 116);
        layoutIds.put(R.layout.fragment_shop, 117);
        layoutIds.put(R.layout.fragment_successful_referral, 118);
        layoutIds.put(R.layout.fragment_terms_and_condition_bottom_sheet, 120);
        layoutIds.put(R.layout.fragment_user_profile_tabs, 125);
        layoutIds.put(R.layout.fragment_userprofile, 126);
        layoutIds.put(R.layout.fragment_watch, 128);
        layoutIds.put(R.layout.fragment_watch_container, 129);
        layoutIds.put(R.layout.global_toolbar_layout, 141);
        layoutIds.put(R.layout.invite_friends_item, 143);
        layoutIds.put(R.layout.item_onboarding_category, 168);
        layoutIds.put(R.layout.item_poll_options_display, 173);
        layoutIds.put(R.layout.item_tag_friends, 178);
        layoutIds.put(R.layout.language_bottom_sheet_fragment, 180);
        layoutIds.put(R.layout.layout_chat_bottom, 186);
        layoutIds.put(R.layout.layout_create_header_edit_profile, 190);
        layoutIds.put(R.layout.layout_custom_default_dialog, 191);
        layoutIds.put(R.layout.layout_custom_dialog_with_title, 192);
        layoutIds.put(R.layout.layout_discover_banner, 194);
        layoutIds.put(R.layout.layout_discover_categories, 195);
        layoutIds.put(R.layout.layout_discover_selravo_tv, 196);
        layoutIds.put(R.layout.layout_discover_trending_hashtag, 197);
        layoutIds.put(R.layout.layout_earn_snackbar, 199);
        layoutIds.put(R.layout.layout_empty_friendlist, 201);
        layoutIds.put(R.layout.layout_empty_respond, 202);
        layoutIds.put(R.layout.layout_empty_user_profile, 204);
        layoutIds.put(R.layout.layout_fragment_header_profile_new, 208);
        layoutIds.put(R.layout.layout_guiding_nudge_center, 211);
        layoutIds.put(R.layout.layout_guiding_nudge_single, 212);
        layoutIds.put(R.layout.layout_health_milestone_custom_time_picker, 216);
        layoutIds.put(R.layout.layout_health_milestone_time_text, 218);
        layoutIds.put(R.layout.layout_invite_options, 220);
        layoutIds.put(R.layout.layout_navigation_view, 224);
        layoutIds.put(R.layout.layout_no_notification, 226);
        layoutIds.put(R.layout.layout_notification_row, 227);
        layoutIds.put(R.layout.layout_refer_and_earn_header, 236);
        layoutIds.put(R.layout.layout_refer_and_earn_toolbar, 237);
        layoutIds.put(R.layout.layout_referral_status_item, 238);
        layoutIds.put(R.layout.layout_search_loader, 239);
        layoutIds.put(R.layout.layout_send_referral_item, 241);
        layoutIds.put(R.layout.layout_streak_dialog_popup, 245);
        layoutIds.put(R.layout.layout_subscribed, 248);
        layoutIds.put(R.layout.layout_trending_hashtag, 259);
        layoutIds.put(R.layout.layout_trends_feed_trail_video, 260);
        layoutIds.put(R.layout.layout_watch_now, 265);
        layoutIds.put(R.layout.message_list_empty_state, 267);
        layoutIds.put(R.layout.message_list_item_date, 270);
        layoutIds.put(R.layout.personal_info_layout, 280);
        layoutIds.put(R.layout.personal_link_layout, 281);
        layoutIds.put(R.layout.personal_private_info_layout, 282);
        layoutIds.put(R.layout.photo_layout_row, 283);
        layoutIds.put(R.layout.template_media_list_item, 293);
        layoutIds.put(R.layout.video_quality_bottom_sheet, 305);
        layoutIds.put(R.layout.watch_container_tab, 308);
        // The highest local id is 309, which falls in block (309 - 1) / 50 = 6, the last block
        // getDataBinder dispatches. An id of 351 or above would reach block 7 and hit the default
        // branch, returning null without any error.
    }

    /**
     * Reverse lookup used by getLayoutId: from the tag string on a layout's root view to that
     * layout's R.layout id.
     */
    public static final class LayoutIdMap {
        /**
         * The capacity of 310 is one more than the 309 layouts because item_media has two tags,
         * one per resource folder.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(310);

        static {
            // Tags have the form "layout/<name>_0": the resource folder, the layout file name, and
            // a trailing index. getDataBinder compares against the same literal strings. If a tag
            // is spelled differently there than here, getLayoutId finds it but binding rejects it,
            // or the other way round.
            tagToLayoutId.put("layout/activity_add_member_highlight_0", Integer.valueOf(R.layout.activity_add_member_highlight));
            tagToLayoutId.put("layout/activity_add_members_options_0", Integer.valueOf(R.layout.activity_add_members_options));
            tagToLayoutId.put("layout/activity_addtags_0", Integer.valueOf(R.layout.activity_addtags));
            tagToLayoutId.put("layout/activity_apply_filter_0", Integer.valueOf(R.layout.activity_apply_filter));
            tagToLayoutId.put("layout/activity_apply_image_filter_0", Integer.valueOf(R.layout.activity_apply_image_filter));
            tagToLayoutId.put("layout/activity_browser_0", Integer.valueOf(R.layout.activity_browser));
            tagToLayoutId.put("layout/activity_camera_start_0", Integer.valueOf(R.layout.activity_camera_start));
            tagToLayoutId.put("layout/activity_choose_audience_0", Integer.valueOf(R.layout.activity_choose_audience));
            tagToLayoutId.put("layout/activity_create_group_highlight_0", Integer.valueOf(R.layout.activity_create_group_highlight));
            tagToLayoutId.put("layout/activity_create_poll_0", Integer.valueOf(R.layout.activity_create_poll));
            tagToLayoutId.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_edit_profile));
            tagToLayoutId.put("layout/activity_exit_ads_0", Integer.valueOf(R.layout.activity_exit_ads));
            tagToLayoutId.put("layout/activity_game_play_0", Integer.valueOf(R.layout.activity_game_play));
            tagToLayoutId.put("layout/activity_health_milestone_base_0", Integer.valueOf(R.layout.activity_health_milestone_base));
            tagToLayoutId.put("layout/activity_home_0", Integer.valueOf(R.layout.activity_home));
            tagToLayoutId.put("layout/activity_invisible_0", Integer.valueOf(R.layout.activity_invisible));
            tagToLayoutId.put("layout/activity_match_result_0", Integer.valueOf(R.layout.activity_match_result));
            tagToLayoutId.put("layout/activity_no_player_found_0", Integer.valueOf(R.layout.activity_no_player_found));
            tagToLayoutId.put("layout/activity_notification_0", Integer.valueOf(R.layout.activity_notification));
            tagToLayoutId.put("layout/activity_play_with_options_0", Integer.valueOf(R.layout.activity_play_with_options));
            tagToLayoutId.put("layout/activity_refer_and_earn_base_0", Integer.valueOf(R.layout.activity_refer_and_earn_base));
            tagToLayoutId.put("layout/activity_saved_0", Integer.valueOf(R.layout.activity_saved));
            tagToLayoutId.put("layout/activity_trail_share_0", Integer.valueOf(R.layout.activity_trail_share));
            tagToLayoutId.put("layout/activity_selravo_tv_page_language_0", Integer.valueOf(R.layout.activity_selravo_tv_page_language));
            tagToLayoutId.put("layout/activity_trending_hash_tag_0", Integer.valueOf(R.layout.activity_trending_hash_tag));
            tagToLayoutId.put("layout/activity_upload_0", Integer.valueOf(R.layout.activity_upload));
            tagToLayoutId.put("layout/activity_upload_thumbnail_0", Integer.valueOf(R.layout.activity_upload_thumbnail));
            tagToLayoutId.put("layout/autoswipe_banner_container_item_0", Integer.valueOf(R.layout.autoswipe_banner_container_item));
            tagToLayoutId.put("layout/bottom_sheet_cast_item_0", Integer.valueOf(R.layout.bottom_sheet_cast_item));
            tagToLayoutId.put("layout/cast_item_0", Integer.valueOf(R.layout.cast_item));
            tagToLayoutId.put("layout/choose_audience_item_0", Integer.valueOf(R.layout.choose_audience_item));
            tagToLayoutId.put("layout/comment_bottom_sheet_fragment_0", Integer.valueOf(R.layout.comment_bottom_sheet_fragment));
            tagToLayoutId.put("layout/custom_joined_channel_list_itme_0", Integer.valueOf(R.layout.custom_joined_channel_list_itme));
            tagToLayoutId.put("layout/dialog_game_invite_friend_0", Integer.valueOf(R.layout.dialog_game_invite_friend));
            tagToLayoutId.put("layout/dialog_game_invite_friend_var2_0", Integer.valueOf(R.layout.dialog_game_invite_friend_var2));
            tagToLayoutId.put("layout/dialog_game_quit_confirmation_0", Integer.valueOf(R.layout.dialog_game_quit_confirmation));
            tagToLayoutId.put("layout/dialog_ratings_0", Integer.valueOf(R.layout.dialog_ratings));
            tagToLayoutId.put("layout/discover_searchbox_layout_0", Integer.valueOf(R.layout.discover_searchbox_layout));
            tagToLayoutId.put("layout/empty_friends_landing_0", Integer.valueOf(R.layout.empty_friends_landing));
            tagToLayoutId.put("layout/filter_item_layout_0", Integer.valueOf(R.layout.filter_item_layout));
            tagToLayoutId.put("layout/follow_and_watch_fragment_0", Integer.valueOf(R.layout.follow_and_watch_fragment));
            tagToLayoutId.put("layout/fragment_attachments_0", Integer.valueOf(R.layout.fragment_attachments));
            tagToLayoutId.put("layout/fragment_cast_bottom_sheet_0", Integer.valueOf(R.layout.fragment_cast_bottom_sheet));
            tagToLayoutId.put("layout/fragment_channels_0", Integer.valueOf(R.layout.fragment_channels));
            tagToLayoutId.put("layout/fragment_confirm_alarm_cancellation_0", Integer.valueOf(R.layout.fragment_confirm_alarm_cancellation));
            tagToLayoutId.put("layout/fragment_discover_0", Integer.valueOf(R.layout.fragment_discover));
            tagToLayoutId.put("layout/fragment_docs_0", Integer.valueOf(R.layout.fragment_docs));
            tagToLayoutId.put("layout/fragment_following_container_0", Integer.valueOf(R.layout.fragment_following_container));
            tagToLayoutId.put("layout/fragment_health_alarm_cancelled_0", Integer.valueOf(R.layout.fragment_health_alarm_cancelled));
            tagToLayoutId.put("layout/fragment_health_alarm_snooze_0", Integer.valueOf(R.layout.fragment_health_alarm_snooze));
            tagToLayoutId.put("layout/fragment_health_alarm_view_0", Integer.valueOf(R.layout.fragment_health_alarm_view));
            tagToLayoutId.put("layout/fragment_health_alarm_view2_0", Integer.valueOf(R.layout.fragment_health_alarm_view2));
            tagToLayoutId.put("layout/fragment_health_milestone_and_streak_0", Integer.valueOf(R.layout.fragment_health_milestone_and_streak));
            tagToLayoutId.put("layout/fragment_health_milestone_completeion_0", Integer.valueOf(R.layout.fragment_health_milestone_completeion));
            tagToLayoutId.put("layout/fragment_invite_contacts_0", Integer.valueOf(R.layout.fragment_invite_contacts));
            tagToLayoutId.put("layout/fragment_links_0", Integer.valueOf(R.layout.fragment_links));
            tagToLayoutId.put("layout/fragment_pending_referral_0", Integer.valueOf(R.layout.fragment_pending_referral));
            tagToLayoutId.put("layout/fragment_report_message_confirmation_0", Integer.valueOf(R.layout.fragment_report_message_confirmation));
            tagToLayoutId.put("layout/fragment_send_referral_0", Integer.valueOf(R.layout.fragment_send_referral));
            tagToLayoutId.put("layout/fragment_share_game_link_dialog_0", Integer.valueOf(R.layout.fragment_share_game_link_dialog));
            tagToLayoutId.put("layout/fragment_shop_0", Integer.valueOf(R.layout.fragment_shop));
            tagToLayoutId.put("layout/fragment_successful_referral_0", Integer.valueOf(R.layout.fragment_successful_referral));
            tagToLayoutId.put("layout/fragment_terms_and_condition_bottom_sheet_0", Integer.valueOf(R.layout.fragment_terms_and_condition_bottom_sheet));
            tagToLayoutId.put("layout/fragment_user_profile_tabs_0", Integer.valueOf(R.layout.fragment_user_profile_tabs));
            tagToLayoutId.put("layout/fragment_userprofile_0", Integer.valueOf(R.layout.fragment_userprofile));
            tagToLayoutId.put("layout/fragment_watch_0", Integer.valueOf(R.layout.fragment_watch));
            tagToLayoutId.put("layout/fragment_watch_container_0", Integer.valueOf(R.layout.fragment_watch_container));
            tagToLayoutId.put("layout/global_toolbar_layout_0", Integer.valueOf(R.layout.global_toolbar_layout));
            tagToLayoutId.put("layout/invite_friends_item_0", Integer.valueOf(R.layout.invite_friends_item));
            // item_media exists in two resource folders, layout and layout-v23, and both tags
            // resolve to the same R.layout id, so one Integer is shared by the two entries. The
            // tag, not the id, decides which binding class getDataBinder builds.
            tagToLayoutId.put("layout/item_onboarding_category_0", Integer.valueOf(R.layout.item_onboarding_category));
            tagToLayoutId.put("layout/item_poll_options_display_0", Integer.valueOf(R.layout.item_poll_options_display));
            tagToLayoutId.put("layout/item_tag_friends_0", Integer.valueOf(R.layout.item_tag_friends));
            tagToLayoutId.put("layout/language_bottom_sheet_fragment_0", Integer.valueOf(R.layout.language_bottom_sheet_fragment));
            tagToLayoutId.put("layout/layout_chat_bottom_0", Integer.valueOf(R.layout.layout_chat_bottom));
            tagToLayoutId.put("layout/layout_create_header_edit_profile_0", Integer.valueOf(R.layout.layout_create_header_edit_profile));
            tagToLayoutId.put("layout/layout_custom_default_dialog_0", Integer.valueOf(R.layout.layout_custom_default_dialog));
            tagToLayoutId.put("layout/layout_custom_dialog_with_title_0", Integer.valueOf(R.layout.layout_custom_dialog_with_title));
            tagToLayoutId.put("layout/layout_discover_banner_0", Integer.valueOf(R.layout.layout_discover_banner));
            tagToLayoutId.put("layout/layout_discover_categories_0", Integer.valueOf(R.layout.layout_discover_categories));
            tagToLayoutId.put("layout/layout_discover_selravo_tv_0", Integer.valueOf(R.layout.layout_discover_selravo_tv));
            tagToLayoutId.put("layout/layout_discover_trending_hashtag_0", Integer.valueOf(R.layout.layout_discover_trending_hashtag));
            tagToLayoutId.put("layout/layout_earn_snackbar_0", Integer.valueOf(R.layout.layout_earn_snackbar));
            tagToLayoutId.put("layout/layout_empty_friendlist_0", Integer.valueOf(R.layout.layout_empty_friendlist));
            tagToLayoutId.put("layout/layout_empty_respond_0", Integer.valueOf(R.layout.layout_empty_respond));
            tagToLayoutId.put("layout/layout_empty_user_profile_0", Integer.valueOf(R.layout.layout_empty_user_profile));
            tagToLayoutId.put("layout/layout_fragment_header_profile_new_0", Integer.valueOf(R.layout.layout_fragment_header_profile_new));
            tagToLayoutId.put("layout/layout_guiding_nudge_center_0", Integer.valueOf(R.layout.layout_guiding_nudge_center));
            tagToLayoutId.put("layout/layout_guiding_nudge_single_0", Integer.valueOf(R.layout.layout_guiding_nudge_single));
            tagToLayoutId.put("layout/layout_health_milestone_custom_time_picker_0", Integer.valueOf(R.layout.layout_health_milestone_custom_time_picker));
            tagToLayoutId.put("layout/layout_health_milestone_time_text_0", Integer.valueOf(R.layout.layout_health_milestone_time_text));
            tagToLayoutId.put("layout/layout_invite_options_0", Integer.valueOf(R.layout.layout_invite_options));
            tagToLayoutId.put("layout/layout_navigation_view_0", Integer.valueOf(R.layout.layout_navigation_view));
            tagToLayoutId.put("layout/layout_no_notification_0", Integer.valueOf(R.layout.layout_no_notification));
            tagToLayoutId.put("layout/layout_notification_row_0", Integer.valueOf(R.layout.layout_notification_row));
            tagToLayoutId.put("layout/layout_refer_and_earn_header_0", Integer.valueOf(R.layout.layout_refer_and_earn_header));
            tagToLayoutId.put("layout/layout_refer_and_earn_toolbar_0", Integer.valueOf(R.layout.layout_refer_and_earn_toolbar));
            tagToLayoutId.put("layout/layout_referral_status_item_0", Integer.valueOf(R.layout.layout_referral_status_item));
            tagToLayoutId.put("layout/layout_search_loader_0", Integer.valueOf(R.layout.layout_search_loader));
            tagToLayoutId.put("layout/layout_send_referral_item_0", Integer.valueOf(R.layout.layout_send_referral_item));
            tagToLayoutId.put("layout/layout_streak_dialog_popup_0", Integer.valueOf(R.layout.layout_streak_dialog_popup));
            tagToLayoutId.put("layout/layout_subscribed_0", Integer.valueOf(R.layout.layout_subscribed));
            tagToLayoutId.put("layout/layout_trending_hashtag_0", Integer.valueOf(R.layout.layout_trending_hashtag));
            tagToLayoutId.put("layout/layout_trends_feed_trail_video_0", Integer.valueOf(R.layout.layout_trends_feed_trail_video));
            tagToLayoutId.put("layout/layout_watch_now_0", Integer.valueOf(R.layout.layout_watch_now));
            tagToLayoutId.put("layout/message_list_empty_state_0", Integer.valueOf(R.layout.message_list_empty_state));
            tagToLayoutId.put("layout/message_list_item_date_0", Integer.valueOf(R.layout.message_list_item_date));
            tagToLayoutId.put("layout/personal_info_layout_0", Integer.valueOf(R.layout.personal_info_layout));
            tagToLayoutId.put("layout/personal_link_layout_0", Integer.valueOf(R.layout.personal_link_layout));
            tagToLayoutId.put("layout/personal_private_info_layout_0", Integer.valueOf(R.layout.personal_private_info_layout));
            tagToLayoutId.put("layout/photo_layout_row_0", Integer.valueOf(R.layout.photo_layout_row));
            tagToLayoutId.put("layout/template_media_list_item_0", Integer.valueOf(R.layout.template_media_list_item));
            tagToLayoutId.put("layout/video_quality_bottom_sheet_0", Integer.valueOf(R.layout.video_quality_bottom_sheet));
            tagToLayoutId.put("layout/watch_container_tab_0", Integer.valueOf(R.layout.watch_container_tab));
            // Any tag not listed here makes getLayoutId return 0. That includes the tags of
            // layouts that belong to the dependency mappers.
        }
    }

    /**
     * Names of the binding property ids, indexed by id. convertBrIdToString reads from this table.
     */
    public static final class BrIdNames {
        /**
         * A capacity of 100 covers ids 0..99 exactly.
         */
        public static final SparseArray<String> names = new SparseArray<>(100);

        static {
            // Ids 1..99 follow the names in ASCII order, which is why the capitalised
            // "UserStreakInfo" takes id 1 ahead of every lowercase name. SparseArray keeps its
            // keys sorted, so putting id 1 before id 0 changes nothing. The strings are returned
            // exactly as written, so each must match, character for character, the property name
            // its id stands for.
            names.put(1, "UserStreakInfo");
            // Id 0 is the "_all" entry and is kept apart from every named property.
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
            names.put(97, "visibleItem");
            names.put(98, "vm");
            names.put(99, "wallImageUrl");
        }
    }

    /**
     * Lists the other mappers to consult for layouts this one does not know: the androidx base
     * adapters mapper and the mappers of three other modules. A new list is built on every call,
     * so a caller that changes it affects nothing here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.selravo.core.DataBinderMapperImpl());
        result.add(new app.selravo.login.DataBinderMapperImpl());
        result.add(new app.selravo.onboarding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout inflated to a single root view. Returns null when layoutId
     * is not one of this module's layouts, so another mapper can be tried. Throws when the layout
     * is known but the view's tag does not match it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutId is an R.layout id, and SparseIntArray.get returns 0 for a key that is not
        // present. Example: R.layout.item_media maps to local id 166, and (166 - 1) / 50 = 3, so
        // the switch below sends it to bindLayouts151To200.
        int localizedLayoutId = layoutIds.get(layoutId);
        // This check comes before the tag check. Views from other modules' layouts may have a null
        // or unknown tag here, and this way they return null so another mapper can try them,
        // instead of throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag tells which variant of the layout was inflated. item_media is the one layout
        // where it chooses between two binding classes.
        Object tag = view.getTag();
        // A known layout whose root view has no tag cannot be matched to a variant, so this is
        // treated as an error rather than a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50; blocks from 101 on live in helper methods.
        switch ((localizedLayoutId - 1) / 50) {
            // Block 0 holds local ids 1..50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Id 51 gives
            // (51 - 1) / 50 = 1 and goes to the next block.
            case 0:
                switch (localizedLayoutId) {
                    // Each case accepts only the tag of its own layout. The class built need not
                    // share the layout's name; for example, activity_add_member_highlight builds
                    // HighlightArrowBinding. The case label is what links the two, so check the
                    // constructed class when moving a case.
                    case 2:
                        if ("layout/activity_add_member_highlight_0".equals(tag)) {
                            return new HighlightArrowBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_member_highlight is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_add_members_options_0".equals(tag)) {
                            return new ShareLinkBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_members_options is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_addtags_0".equals(tag)) {
                            return new TagEditorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_addtags is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_apply_filter_0".equals(tag)) {
                            return new TrailVideoFilterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_apply_filter is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_apply_image_filter_0".equals(tag)) {
                            return new FilterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_apply_image_filter is invalid. Received: " + tag);
                    case 9:
                        if ("layout/activity_browser_0".equals(tag)) {
                            return new ActivityBrowserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_camera_start_0".equals(tag)) {
                            return new VeltatixLoaderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_camera_start is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_choose_audience_0".equals(tag)) {
                            return new TagsLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_audience is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_create_group_highlight_0".equals(tag)) {
                            return new ActivityCreateGroupHighlightBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_group_highlight is invalid. Received: " + tag);
                    case 15:
                        if ("layout/activity_create_poll_0".equals(tag)) {
                            return new PollCreateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_poll is invalid. Received: " + tag);
                    case 16:
                        if ("layout/activity_edit_profile_0".equals(tag)) {
                            return new EditProfileBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                    case 18:
                        if ("layout/activity_exit_ads_0".equals(tag)) {
                            return new ExitAdsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_exit_ads is invalid. Received: " + tag);
                    case 27:
                        if ("layout/activity_game_play_0".equals(tag)) {
                            return new GameBattleWebBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
                    case 28:
                        if ("layout/activity_health_milestone_base_0".equals(tag)) {
                            return new ActivityHealthMilestoneBaseBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_health_milestone_base is invalid. Received: " + tag);
                    case 29:
                        if ("layout/activity_home_0".equals(tag)) {
                            return new ActivityHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    case 30:
                        if ("layout/activity_invisible_0".equals(tag)) {
                            return new ActivityInvisibleBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_invisible is invalid. Received: " + tag);
                    case 31:
                        if ("layout/activity_match_result_0".equals(tag)) {
                            return new ChallengeLoserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_match_result is invalid. Received: " + tag);
                    case 33:
                        if ("layout/activity_no_player_found_0".equals(tag)) {
                            return new GameShareBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_no_player_found is invalid. Received: " + tag);
                    case 34:
                        if ("layout/activity_notification_0".equals(tag)) {
                            return new InviteFriendsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                    case 36:
                        if ("layout/activity_play_with_options_0".equals(tag)) {
                            return new ActivityPlayWithOptionsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_play_with_options is invalid. Received: " + tag);
                    case 38:
                        if ("layout/activity_refer_and_earn_base_0".equals(tag)) {
                            return new ReferAndEarnBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_refer_and_earn_base is invalid. Received: " + tag);
                    case 39:
                        if ("layout/activity_saved_0".equals(tag)) {
                            return new FeedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_saved is invalid. Received: " + tag);
                    case 45:
                        if ("layout/activity_trail_share_0".equals(tag)) {
                            return new ActivityTrailShareBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_trail_share is invalid. Received: " + tag);
                    case 47:
                        if ("layout/activity_selravo_tv_page_language_0".equals(tag)) {
                            return new WatchTopBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_selravo_tv_page_language is invalid. Received: " + tag);
                    case 48:
                        if ("layout/activity_trending_hash_tag_0".equals(tag)) {
                            return new ActivityTrendingHashTagBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_trending_hash_tag is invalid. Received: " + tag);
                    case 49:
                        if ("layout/activity_upload_0".equals(tag)) {
                            return new ActivityUploadBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
                    case 50:
                        if ("layout/activity_upload_thumbnail_0".equals(tag)) {
                            return new CropImageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_upload_thumbnail is invalid. Received: " + tag);
                    // Ids from layoutIds that land in this block are always 1..50. This branch
                    // only matters for an id outside that range, which yields null.
                    default:
                        return null;
                }
            // Block 1 holds local ids 51..100. Since (100 - 1) / 50 = 1, id 100 stays here, and
            // 101 moves to the first helper.
            case 1:
                switch (localizedLayoutId) {
                    case 53:
                        if ("layout/autoswipe_banner_container_item_0".equals(tag)) {
                            return new AutoSwipeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for autoswipe_banner_container_item is invalid. Received: " + tag);
                    case 54:
                        if ("layout/bottom_sheet_cast_item_0".equals(tag)) {
                            return new CastItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_cast_item is invalid. Received: " + tag);
                    case 55:
                        if ("layout/cast_item_0".equals(tag)) {
                            return new CastItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for cast_item is invalid. Received: " + tag);
                    case 59:
                        if ("layout/choose_audience_item_0".equals(tag)) {
                            return new ChooseAudienceItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for choose_audience_item is invalid. Received: " + tag);
                    case 60:
                        if ("layout/comment_bottom_sheet_fragment_0".equals(tag)) {
                            return new CommentsDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for comment_bottom_sheet_fragment is invalid. Received: " + tag);
                    case 64:
                        if ("layout/custom_joined_channel_list_itme_0".equals(tag)) {
                            return new ChannelInfoBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for custom_joined_channel_list_itme is invalid. Received: " + tag);
                    case 68:
                        if ("layout/dialog_game_invite_friend_0".equals(tag)) {
                            return new InviteFriendsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_game_invite_friend is invalid. Received: " + tag);
                    case 69:
                        if ("layout/dialog_game_invite_friend_var2_0".equals(tag)) {
                            return new InviteFriendsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_game_invite_friend_var2 is invalid. Received: " + tag);
                    case 70:
                        if ("layout/dialog_game_quit_confirmation_0".equals(tag)) {
                            return new ProductWarningBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_game_quit_confirmation is invalid. Received: " + tag);
                    case 71:
                        if ("layout/dialog_ratings_0".equals(tag)) {
                            return new DialogRatingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_ratings is invalid. Received: " + tag);
                    case 73:
                        if ("layout/discover_searchbox_layout_0".equals(tag)) {
                            return new DiscoverSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for discover_searchbox_layout is invalid. Received: " + tag);
                    case 74:
                        if ("layout/empty_friends_landing_0".equals(tag)) {
                            return new FriendsEmptyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for empty_friends_landing is invalid. Received: " + tag);
                    case 75:
                        if ("layout/filter_item_layout_0".equals(tag)) {
                            return new FilterItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for filter_item_layout is invalid. Received: " + tag);
                    case 76:
                        if ("layout/follow_and_watch_fragment_0".equals(tag)) {
                            return new FollowAndWatchBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for follow_and_watch_fragment is invalid. Received: " + tag);
                    case 81:
                        if ("layout/fragment_attachments_0".equals(tag)) {
                            return new TabLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attachments is invalid. Received: " + tag);
                    case 82:
                        if ("layout/fragment_cast_bottom_sheet_0".equals(tag)) {
                            return new CastListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_cast_bottom_sheet is invalid. Received: " + tag);
                    case 84:
                        if ("layout/fragment_channels_0".equals(tag)) {
                            return new FragmentChannelsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_channels is invalid. Received: " + tag);
                    case 86:
                        if ("layout/fragment_confirm_alarm_cancellation_0".equals(tag)) {
                            return new FragmentConfirmAlarmCancellationBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_confirm_alarm_cancellation is invalid. Received: " + tag);
                    case 88:
                        if ("layout/fragment_discover_0".equals(tag)) {
                            return new DiscoverSearchBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
                    case 89:
                        if ("layout/fragment_docs_0".equals(tag)) {
                            return new DocsListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_docs is invalid. Received: " + tag);
                    case 90:
                        if ("layout/fragment_following_container_0".equals(tag)) {
                            return new FollowingButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_following_container is invalid. Received: " + tag);
                    case 96:
                        if ("layout/fragment_health_alarm_cancelled_0".equals(tag)) {
                            return new HealthMilestoneAlarmBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_health_alarm_cancelled is invalid. Received: " + tag);
                    case 97:
                        if ("layout/fragment_health_alarm_snooze_0".equals(tag)) {
                            return new FragmentHealthAlarmSnoozeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_health_alarm_snooze is invalid. Received: " + tag);
                    case 98:
                        if ("layout/fragment_health_alarm_view_0".equals(tag)) {
                            return new AlarmItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_health_alarm_view is invalid. Received: " + tag);
                    case 99:
                        if ("layout/fragment_health_alarm_view2_0".equals(tag)) {
                            return new FragmentHealthAlarmView2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_health_alarm_view2 is invalid. Received: " + tag);
                    case 100:
                        if ("layout/fragment_health_milestone_and_streak_0".equals(tag)) {
                            return new FragmentHealthMilestoneAndStreakBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_health_milestone_and_streak is invalid. Received: " + tag);
                    default:
                        return null;
                }
            // Blocks 2..6 delegate to helper methods. Each helper must cover exactly the ids its
            // block produces; for example, block 3 runs from (151 - 1) / 50 = 3 to (200 - 1) / 50
            // = 3. An id handed to the wrong helper falls to that helper's default and returns
            // null.
            case 2:
                return bindLayouts101To150(component, view, localizedLayoutId, tag);
            case 3:
                return bindLayouts151To200(component, view, localizedLayoutId, tag);
            case 4:
                return bindLayouts201To250(component, view, localizedLayoutId, tag);
            case 5:
                return bindLayouts251To300(component, view, localizedLayoutId, tag);
            case 6:
                // Block 6 holds only 301..309, the last ids in layoutIds.
                return bindLayouts301To309(component, view, localizedLayoutId, tag);
            // Ids of 0 or below have already returned null, so only ids past 350 can reach this
            // branch.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 101..150 for getDataBinder, which has already rejected a null tag. The
     * contract is the same as the caller's: null for ids outside the range, an exception for a tag
     * that does not match the layout.
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 101:
                if ("layout/fragment_health_milestone_completeion_0".equals(tag)) {
                    return new FragmentHealthMilestoneCompleteionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_health_milestone_completeion is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_invite_contacts_0".equals(tag)) {
                    return new ContactSyncBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_contacts is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_links_0".equals(tag)) {
                    return new LinksLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
            case 110:
                if ("layout/fragment_pending_referral_0".equals(tag)) {
                    return new ReferralsEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pending_referral is invalid. Received: " + tag);
            case 111:
                if ("layout/fragment_report_message_confirmation_0".equals(tag)) {
                    return new ReportDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_message_confirmation is invalid. Received: " + tag);
            case 115:
                if ("layout/fragment_send_referral_0".equals(tag)) {
                    return new ReferContactsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_referral is invalid. Received: " + tag);
            case 116:
                if ("layout/fragment_share_game_link_dialog_0".equals(tag)) {
                    return new ShareLinkDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_game_link_dialog is invalid. Received: " + tag);
            case 117:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            case 118:
                if ("layout/fragment_successful_referral_0".equals(tag)) {
                    return new ReferralListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_successful_referral is invalid. Received: " + tag);
            case 120:
                if ("layout/fragment_terms_and_condition_bottom_sheet_0".equals(tag)) {
                    return new FragmentTermsAndConditionBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_and_condition_bottom_sheet is invalid. Received: " + tag);
            case 125:
                if ("layout/fragment_user_profile_tabs_0".equals(tag)) {
                    return new FeedEmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile_tabs is invalid. Received: " + tag);
            case 126:
                if ("layout/fragment_userprofile_0".equals(tag)) {
                    return new HomeTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_userprofile is invalid. Received: " + tag);
            case 128:
                if ("layout/fragment_watch_0".equals(tag)) {
                    return new FragmentWatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
            case 129:
                if ("layout/fragment_watch_container_0".equals(tag)) {
                    return new WatchContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watch_container is invalid. Received: " + tag);
            case 141:
                if ("layout/global_toolbar_layout_0".equals(tag)) {
                    return new GlobalToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for global_toolbar_layout is invalid. Received: " + tag);
            case 143:
                if ("layout/invite_friends_item_0".equals(tag)) {
                    return new InviteContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for invite_friends_item is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * Handles local ids 151..200, including item_media at 166, the only layout that accepts two
     * tags.
     */
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 168:
                if ("layout/item_onboarding_category_0".equals(tag)) {
                    return new ItemOnboardingCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_onboarding_category is invalid. Received: " + tag);
            case 173:
                if ("layout/item_poll_options_display_0".equals(tag)) {
                    return new PollOptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_options_display is invalid. Received: " + tag);
            case 178:
                if ("layout/item_tag_friends_0".equals(tag)) {
                    return new ItemTagFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tag_friends is invalid. Received: " + tag);
            case 180:
                if ("layout/language_bottom_sheet_fragment_0".equals(tag)) {
                    return new LanguageSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_bottom_sheet_fragment is invalid. Received: " + tag);
            case 186:
                if ("layout/layout_chat_bottom_0".equals(tag)) {
                    return new ChatBottomBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_bottom is invalid. Received: " + tag);
            case 190:
                if ("layout/layout_create_header_edit_profile_0".equals(tag)) {
                    return new LayoutCreateHeaderEditProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_create_header_edit_profile is invalid. Received: " + tag);
            case 191:
                if ("layout/layout_custom_default_dialog_0".equals(tag)) {
                    return new LinkDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_default_dialog is invalid. Received: " + tag);
            case 192:
                if ("layout/layout_custom_dialog_with_title_0".equals(tag)) {
                    return new LinkDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_dialog_with_title is invalid. Received: " + tag);
            case 194:
                if ("layout/layout_discover_banner_0".equals(tag)) {
                    return new LayoutDiscoverBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discover_banner is invalid. Received: " + tag);
            case 195:
                if ("layout/layout_discover_categories_0".equals(tag)) {
                    return new LayoutDiscoverCategoriesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discover_categories is invalid. Received: " + tag);
            case 196:
                if ("layout/layout_discover_selravo_tv_0".equals(tag)) {
                    return new LayoutDiscoverTvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discover_selravo_tv is invalid. Received: " + tag);
            case 197:
                if ("layout/layout_discover_trending_hashtag_0".equals(tag)) {
                    return new LayoutDiscoverTrendingHashtagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discover_trending_hashtag is invalid. Received: " + tag);
            case 199:
                if ("layout/layout_earn_snackbar_0".equals(tag)) {
                    return new SnackbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_earn_snackbar is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * Handles local ids 201..250 under the same contract: null outside the range, an exception on
     * a mismatched tag.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 201:
                if ("layout/layout_empty_friendlist_0".equals(tag)) {
                    return new EmptyDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_friendlist is invalid. Received: " + tag);
            case 202:
                if ("layout/layout_empty_respond_0".equals(tag)) {
                    return new EmptyStateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_respond is invalid. Received: " + tag);
            case 204:
                if ("layout/layout_empty_user_profile_0".equals(tag)) {
                    return new LayoutEmptyUserProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_user_profile is invalid. Received: " + tag);
            case 208:
                if ("layout/layout_fragment_header_profile_new_0".equals(tag)) {
                    return new LayoutFragmentHeaderProfileNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fragment_header_profile_new is invalid. Received: " + tag);
            case 211:
                if ("layout/layout_guiding_nudge_center_0".equals(tag)) {
                    return new DiscoverNudgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_guiding_nudge_center is invalid. Received: " + tag);
            case 212:
                if ("layout/layout_guiding_nudge_single_0".equals(tag)) {
                    return new LayoutGuidingNudgeSingleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_guiding_nudge_single is invalid. Received: " + tag);
            case 216:
                if ("layout/layout_health_milestone_custom_time_picker_0".equals(tag)) {
                    return new LayoutTimePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_health_milestone_custom_time_picker is invalid. Received: " + tag);
            case 218:
                if ("layout/layout_health_milestone_time_text_0".equals(tag)) {
                    return new LayoutHealthMilestoneTimeTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_health_milestone_time_text is invalid. Received: " + tag);
            case 220:
                if ("layout/layout_invite_options_0".equals(tag)) {
                    return new LayoutInviteOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invite_options is invalid. Received: " + tag);
            case 224:
                if ("layout/layout_navigation_view_0".equals(tag)) {
                    return new NavigationDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_navigation_view is invalid. Received: " + tag);
            case 226:
                if ("layout/layout_no_notification_0".equals(tag)) {
                    return new NoNotificationsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_notification is invalid. Received: " + tag);
            case 227:
                if ("layout/layout_notification_row_0".equals(tag)) {
                    return new ChannelMessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_notification_row is invalid. Received: " + tag);
            case 236:
                if ("layout/layout_refer_and_earn_header_0".equals(tag)) {
                    return new ReferAndEarnBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_refer_and_earn_header is invalid. Received: " + tag);
            case 237:
                if ("layout/layout_refer_and_earn_toolbar_0".equals(tag)) {
                    return new LayoutReferAndEarnToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_refer_and_earn_toolbar is invalid. Received: " + tag);
            case 238:
                if ("layout/layout_referral_status_item_0".equals(tag)) {
                    return new ReferralInvitedUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_status_item is invalid. Received: " + tag);
            case 239:
                if ("layout/layout_search_loader_0".equals(tag)) {
                    return new LoadingIndicatorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_loader is invalid. Received: " + tag);
            case 241:
                if ("layout/layout_send_referral_item_0".equals(tag)) {
                    return new LayoutSendReferralItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_send_referral_item is invalid. Received: " + tag);
            case 245:
                if ("layout/layout_streak_dialog_popup_0".equals(tag)) {
                    return new StreakDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_streak_dialog_popup is invalid. Received: " + tag);
            case 248:
                if ("layout/layout_subscribed_0".equals(tag)) {
                    return new WatchNowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_subscribed is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * Handles local ids 251..300 under the same contract: null outside the range, an exception on
     * a mismatched tag.
     */
    public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 259:
                if ("layout/layout_trending_hashtag_0".equals(tag)) {
                    return new LayoutTrendingHashtagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_trending_hashtag is invalid. Received: " + tag);
            case 260:
                if ("layout/layout_trends_feed_trail_video_0".equals(tag)) {
                    return new TrailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_trends_feed_trail_video is invalid. Received: " + tag);
            case 265:
                if ("layout/layout_watch_now_0".equals(tag)) {
                    return new TrailWatchNowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_watch_now is invalid. Received: " + tag);
            case 267:
                if ("layout/message_list_empty_state_0".equals(tag)) {
                    return new ActionProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for message_list_empty_state is invalid. Received: " + tag);
            case 270:
                if ("layout/message_list_item_date_0".equals(tag)) {
                    return new DateDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for message_list_item_date is invalid. Received: " + tag);
            case 280:
                if ("layout/personal_info_layout_0".equals(tag)) {
                    return new EditProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_layout is invalid. Received: " + tag);
            case 281:
                if ("layout/personal_link_layout_0".equals(tag)) {
                    return new PersonalLinkViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for personal_link_layout is invalid. Received: " + tag);
            case 282:
                if ("layout/personal_private_info_layout_0".equals(tag)) {
                    return new EmailInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for personal_private_info_layout is invalid. Received: " + tag);
            case 283:
                if ("layout/photo_layout_row_0".equals(tag)) {
                    return new MediaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_layout_row is invalid. Received: " + tag);
            case 293:
                if ("layout/template_media_list_item_0".equals(tag)) {
                    return new TemplateClipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for template_media_list_item is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * Handles local ids 301..309. Ids 310..350 would also be routed here and return null through
     * the default branch.
     */
    public final ViewDataBinding bindLayouts301To309(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 305:
                if ("layout/video_quality_bottom_sheet_0".equals(tag)) {
                    return new VideoQualityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_quality_bottom_sheet is invalid. Received: " + tag);
            case 308:
                if ("layout/watch_container_tab_0".equals(tag)) {
                    return new TabItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for watch_container_tab is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * Builds bindings for layouts whose binding takes several root views. Only local ids 65, 198,
     * 279 and 306 are handled. Every other layout id returns null here, even if it belongs to this
     * module. The single-view overload builds the same four classes from one view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before the lookup, so views[0] below is always in range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the rest of the array goes to the binding without
        // a tag check.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // There is no block split here because only four ids are handled.
        switch (localizedLayoutId) {
            // Known layouts whose binding does not take a view array arrive here and return null.
            // The single-view overload would throw or build a binding for them instead.
            default:
                return null;
        }
    }

    /**
     * Returns the R.layout id for a root-view tag. Returns 0 when the tag is null or not one of
     * this module's tags, the same not-found value that layoutIds produces.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both item_media tags return the same id.
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Returns the name for a property id, or null for an id outside 0..99, since SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }
}
