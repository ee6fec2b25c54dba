/*
 * Builds Android Bundle payloads for group, chat and media screen interactions and hands each one
 * to AnalyticsLogger3.instance.launchEvent with ClickTrigger.manual. Every method makes a fresh
 * Bundle, fills it with keys taken mostly from AnalyticsKey constant names plus a few literal
 * strings, then fires one event. The calls therefore share no state and need no particular order.
 * Most methods send ITEM_CLICK, while page leaving, media loading and swipes use their own event
 * types. The nested GroupAction enum supplies item_name values through its constant names, and the
 * @Inject constructor lets callers obtain an instance through dependency injection.
 */
package obfuscated

import android.os.Bundle

import javax.inject.Inject

class GroupEventTracker @Inject constructor() {

    /**
     * item_name is always the group_type constant name, so the chosen visibility travels only in
     * item_type through channelType.key; the page is fixed to selravo_chat.
     */
    fun trackChannelTypeClick(channelType: ChannelVisibility) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, GroupAction.group_type.name)
        bundle.putString(AnalyticsKey.item_type.name, channelType.key)
        bundle.putString(AnalyticsKey.current_page_name.name, "selravo_chat")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * groupId may be null, and Bundle.putString then stores the key with a null value instead of
     * dropping it, unlike the empty-id check in trackSuggestedFriendClick.
     */
    fun trackPageLeaving(pageName: String, groupId: String?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.leaving_page_name.name, pageName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LEAVING, bundle, ClickTrigger.manual)
    }

    /**
     * Writes the same six keys as trackItemClick, so both produce the same event shape for a
     * GroupAction click.
     */
    fun trackMessageItemClick(enum: GroupAction, groupId: String, groupName: String, groupRole: String, ownerId: String?, pageName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        // ownerId is written under the selravo_message_id key.
        bundle.putString(AnalyticsKey.selravo_message_id.name, ownerId)
        bundle.putString(AnalyticsKey.user_type.name, groupRole)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * item_name is the fixed literal react_emojis, and position is stored with putInt, so
     * emoji_position is an integer rather than a string.
     */
    fun trackReactEmojiClick(groupId: String, groupName: String, groupRole: String, ownerId: String?, position: Int, pageName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "react_emojis")
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.selravo_message_id.name, ownerId)
        bundle.putString(AnalyticsKey.user_type.name, groupRole)
        bundle.putInt(AnalyticsKey.emoji_position.name, position)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackSuggestedFriendClick(enum: String, groupId: String, groupName: String, ownerId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, enum)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.current_page_name.name, "suggested_friends")
        // ownerId is a non-null String, so this check only skips empty ids: with ownerId "" the
        // event has no target_id_str key at all, while "42" adds it.
        if (!ownerId.isNullOrEmpty()) {
            bundle.putString(AnalyticsKey.target_id_str.name, ownerId)
        }
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * The caller supplies item_name and item_type as raw strings rather than a GroupAction; only
     * the page, group_chat, is fixed.
     */
    fun trackGroupChatItemClick(enum: String, groupId: String, groupName: String, itemType: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.item_name.name, enum)
        bundle.putString(AnalyticsKey.item_type.name, itemType)
        bundle.putString(AnalyticsKey.current_page_name.name, "group_chat")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Constant names are logged verbatim as item_name through .name, so renaming a constant
     * changes the value reported by every event that uses it.
     */
    enum class GroupAction {
        btn_share_initiate,
        btn_edit_name,
        btn_edit_description,
        btn_edit_profile_image,
        btn_media_section,
        btn_1hour,
        btn_8hours,
        btn_1day,
        btn_always,
        btn_ellipsis_icon,
        btn_report,
        btn_share_group,
        btn_mute_notifications,
        btn_leave_group,
        btn_delete_group,
        btn_content_report_confirm,
        btn_group_report_confirm,
        btn_leave_group_confirm,
        btn_content_report,
        btn_content_report_cancel,
        btn_group_report,
        btn_group_report_cancel,
        btn_delete_group_confirm,
        btn_long_press,
        btn_like,
        btn_message,
        btn_download_video,
        btn_join,
        btn_group_name,
        btn_chat,
        btn_message_post,
        btn_create,
        group_type,
        group_picture,
        btn_next_group_details,
        btn_add_friends,
        message_options,
        btn_pin,
        message_pinned,
        btn_pin_remove,
        btn_pin_view,
        member_pin_view,
        friends_chat_icon,
        reaction_btn,
        chat_cmmt_btn,
        chat_cmmt_btn_1,
        reaction_btn_1,
        chat_cmmt_send
    }

    /**
     * The numeric groupRole is turned into the user_type string by ParamNames.roleName, whereas
     * trackItemClick expects the role already as a string.
     */
    fun trackGroupItemClick(enum: GroupAction, pageName: String, groupId: String, groupName: String, groupRole: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        bundle.putString(AnalyticsKey.user_type.name, ParamNames.roleName(groupRole))
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * selravoMessageId may be null, in which case selravo_message_id is stored with a null value.
     */
    fun trackItemClick(
        enum: GroupAction,
        groupId: String,
        groupName: String,
        groupRole: String,
        selravoMessageId: String?,
        pageName: String
    ) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.selravo_message_id.name, selravoMessageId)
        bundle.putString(AnalyticsKey.user_type.name, groupRole)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Only the current page name is fixed here; pageName is written as group_name, selravoMessageId
     * as group_id, and the item name comes from ServiceFactory2 for the given code.
     */
    fun trackEditAudioThumbnail(enum: Int, pageName: String, selravoMessageId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, actionName(enum))
        bundle.putString(AnalyticsKey.current_page_name.name, "edit_audio_thumbnail")
        bundle.putString(AnalyticsKey.group_name.name, pageName)
        bundle.putString(AnalyticsKey.group_id.name, selravoMessageId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * messageSid is logged as the message type; url and position use literal keys, not
     * AnalyticsKey names.
     */
    fun trackMediaLoadingStart(messageId: String, messageSid: String, messageSid2: String, mediaProjection: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.selravo_message_id.name, messageId)
        bundle.putString(AnalyticsKey.selravo_message_type.name, messageSid)
        bundle.putString(AnalyticsKey.current_page_name.name, "media_screen")
        bundle.putString("url", messageSid2)
        bundle.putInt("position", mediaProjection)
        // Fires LOADING_START rather than a click event, marking when media begins loading on
        // media_screen.
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.LOADING_START, bundle, ClickTrigger.manual)
    }

    companion object {
        /**
         * Called statically; the button tag comes from ButtonIds for pageName, itemType
         * goes to target_id_str, and user_type is always ParamNames.roleName(1), whatever the
         * caller's role.
         */
        @JvmStatic
        fun trackGroupDescriptionClick(enum: GroupEventTracker, pageName: Int, groupId: String, groupName: String?, itemType: String) {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.current_page_name.name, "group_description")
            bundle.putString(AnalyticsKey.group_id.name, groupId)
            bundle.putString(AnalyticsKey.group_name.name, groupName)
            bundle.putString(AnalyticsKey.item_name.name, ButtonIds.getButtonTag(pageName))
            bundle.putString(AnalyticsKey.target_id_str.name, itemType)
            bundle.putString(AnalyticsKey.user_type.name, ParamNames.roleName(1))
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }

    /**
     * Sends SWIPE_ACTION with the page fixed to media_screen and the previous page fixed to
     * group_chat; videoId goes under the state key and contentType may be null.
     */
    fun trackSwipeAction(groupId: String, actionType: String, videoId: String, contentType: String?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.action_type.name, actionType)
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.current_page_name.name, "media_screen")
        bundle.putString(AnalyticsKey.previous_page_name.name, "group_chat")
        bundle.putString(AnalyticsKey.state.name, videoId)
        bundle.putString(AnalyticsKey.content_type.name, contentType)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.SWIPE_ACTION, bundle, ClickTrigger.manual)
    }

    /**
     * Same payload as trackGroupItemClick, but the page is fixed to group_description instead of
     * being passed in.
     */
    fun trackGroupDescriptionAction(enum: GroupAction, groupId: String, groupName: String, groupRole: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "group_description")
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        bundle.putString(AnalyticsKey.user_type.name, ParamNames.roleName(groupRole))
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * The item name is fixed via TrimPathTypeHelper.trackingName(105), item_type comes from
     * ChatMediaTypes.nameOf(groupArtistId), and the last three values use literal keys.
     */
    fun trackMediaItemClick(groupArtistId: Int, groupId: String, groupName: String, mediaType: String, groupRole: String, position: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "group_description")
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(105))
        bundle.putString(AnalyticsKey.item_type.name, ChatMediaTypes.nameOf(groupArtistId))
        // mediaType is written as media_url and groupRole as media_type, so callers must pass the
        // url in the mediaType slot and the type in the groupRole slot.
        bundle.putString("media_url", mediaType)
        bundle.putString("media_type", groupRole)
        // click_index here is a literal key holding an Int, while trackChatItemClick stores its
        // index as a String under AnalyticsKey.click_index.
        bundle.putInt("click_index", position)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Smallest payload: only the page and the item name, with no group identifiers.
     */
    fun trackPageAction(enum: GroupAction, pageName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackChatItemClick(enum: GroupAction, groupName: String, groupId: String, index: String, status: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "selravo_chat")
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.item_name.name, enum.name)
        // Index and status arrive as strings and are stored unconverted.
        bundle.putString(AnalyticsKey.click_index.name, index)
        bundle.putString(AnalyticsKey.group_status.name, status)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Item name and item type are fixed literals, contact_type uses a literal key, and the page is
     * always add_members.
     */
    fun trackInviteFriendsClick(contactType: String, groupId: String, groupName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "invite_friends_cta")
        bundle.putString(AnalyticsKey.item_type.name, "contacts")
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString("contact_type", contactType)
        bundle.putString(AnalyticsKey.current_page_name.name, "add_members")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackContactPermissionSync(trackingName: Boolean, name: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_type.name, "sync_contact_permission")
        bundle.putString(AnalyticsKey.item_type.name, "invite_friends")
        // The Boolean is encoded as an Int under action_type, with true giving 1 and false giving
        // 0, whereas trackSwipeAction stores the same key as a String.
        bundle.putInt(AnalyticsKey.action_type.name, if (trackingName) 1 else 0)
        bundle.putString(AnalyticsKey.current_page_name.name, name)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}
