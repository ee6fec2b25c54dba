package obfuscated

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.hwangjr.rxbus.RxBus

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * The tracking helpers below all send through AnalyticsLogger3 with a manual ClickTrigger.
 */
object ChatMessageBinder : ContentListener {

    @JvmStatic
    fun ChatMessagesViewModel.bindMessageListView(messageListView: MessageListView, lifecycleOwner: LifecycleOwner) {
        // The observers are bound to lifecycleOwner, so LiveData stops delivering once it is
        // destroyed; each new channel re-initialises the list view.
        channelChanged.observe(lifecycleOwner) { channel ->
            messageListView.init(channel)
        }

        stStateLiveData.observe(lifecycleOwner) { state ->
            messageListView.displayNewMessages(state)
        }

        messageListView.setEndRegionReachedHandler {
            paginate(Pagination.BOTTOM)
        }

        messageListView.setBottomEndRegionReachedHandler {
            paginate(Pagination.TOP)
        }

        messageListView.setLastMessageReadHandler {
            markAllRead()
        }

        messageListView.setMessageDeleteHandler {
            deleteMessage(it)
        }

        messageListView.setThreadStartHandler { message ->
            openThread(message)
        }

        messageListView.setMessageFlagHandler { message ->
            flagMessage(message) { result -> messageListView.handleFlagMessageResult(result) }
        }

        messageListView.setMessagePinHandler {
            pinMessage(it)
        }

        messageListView.setMessageUnpinHandler {
            unpinMessage(it)
        }

        messageListView.setGiphySendHandler {
            sendGiphy(it)
        }

        messageListView.setMessageRetryHandler {
            retryMessage(it)
        }

        messageListView.setMessageReactionHandler { message, reactionType ->
            sendReaction(message, reactionType, true)
        }

        messageListView.setUserMuteHandler {
            muteUser(it)
        }

        messageListView.setUserUnmuteHandler {
            unmuteUser(it)
        }

        messageListView.setMessageReplyHandler { _, message ->
            sendReply(message)
        }

        messageListView.setAttachmentDownloadHandler { downloadCall ->
            downloadAttachment(messageListView.context, downloadCall)
        }

        messageListView.setReplyMessageClickListener { message ->
            showReplyTarget(message)
        }

        loadingMore.observe(lifecycleOwner) { loading ->
            messageListView.setLoadingMore(loading)
        }

        typingEvents.observe(lifecycleOwner) { typingEvent ->
            messageListView.setTypingUsers(typingEvent.users)
        }

        targetMessage.observe(lifecycleOwner) { message ->
            messageListView.scrollToMessage(message)
        }

        ownCapabilities.observe(lifecycleOwner) { capabilities ->
            messageListView.setOwnCapabilities(capabilities)
        }

        deletedMessageVisibility.observe(lifecycleOwner) { visibility ->
            messageListView.setDeletedMessageVisibility(visibility)
        }

        messageListView.setAttachmentReplyOptionClickHandler { result ->
            replyWithAttachment(result)
        }

        messageListView.setAttachmentShowInChatOptionClickHandler { result ->
            showAttachmentInChat(result)
        }

        messageListView.setAttachmentDeleteOptionClickHandler { result ->
            deleteAttachment(result)
        }

        errorEvents.observe(lifecycleOwner, EventObserver { errorEvent ->
            messageListView.showError(errorEvent)
        })
    }

    @JvmStatic
    fun getGiphyImage(
        attachment: Attachment,
        field: ImageRendition
    ): GiphyInfo? {
        // The rendition is looked up in the "giphy" extra data by field.value. The result is null
        // when that entry or the rendition is missing or is not a map.
        val renditions = (attachment.extraData["giphy"] as? Map<*, *>)?.get(field.value)
        return (renditions as? Map<*, *>)?.let { rendition ->
            GiphyInfo(
                url = rendition["url"] as String? ?: "",
                width = (rendition["width"] as String?)?.toInt() ?: PixelUtils.dpToPx(200),
                height = (rendition["height"] as String?)?.toInt() ?: PixelUtils.dpToPx(200)
            )
        }
    }

    @JvmStatic
    fun trackItemClick(

        channel: ChannelNameModel.ChannelNameData?,

        currentPageName: String?,

        position: Int,
        channelItem: String?,
        currentTime: Long,
        streamTime: String,

        releaseDateTime: String,

        metaInfo: String?
    ) {
        // metaInfo is passed before streamTime and releaseDateTime here, which is not this
        // method's parameter order.
        val fillBundle: (Bundle) -> Unit = ItemClickBundleFiller(
            channel,
            currentPageName,
            position,
            channelItem,
            currentTime,
            metaInfo,
            streamTime,
            releaseDateTime,
            false
        )
        val bundle = Bundle()
        fillBundle(bundle)
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    override fun onSelected(lang: Language) {
        val bundle = Bundle()
        bundle.putString("LANG_ID", lang.id)
        bundle.putString("LANG_NAME", lang.nativeName)
        // nativeName must be non-empty, or indexing the first character throws.
        bundle.putString("FIRST_CHAR", lang.nativeName[0].toString())
        DeviceInfo4.setLanguageId(lang.id)

        // Subscribers to "SELECT_LANG" get the id, the native name and its first character.
        RxBus.get().post("SELECT_LANG", bundle)
    }

    override fun onRefresh() {
    }

    fun trackSyncContactsClick(permissionType: Int) {
        val bundle = Bundle().apply {
            putString(
                AnalyticsKey.item_name.name,
                "btn_find_friends"

            )

            putString(
                AnalyticsKey.click_action.name,
                "sync_contacts"
            )

            putString(
                AnalyticsKey.current_page_name.name,
                "refer_earn_page"
            )

            putInt(
                AnalyticsKey.permission.name,
                permissionType
            )
        }

        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    fun trackReferItemClick(itemName: Int) {
        val bundle = Bundle()

        // The int is turned into the item name through BundleHelper.getButtonKey.
        bundle.putString(AnalyticsKey.item_name.name, BundleHelper.getButtonKey(itemName))
        bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")

        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackCardView(segment: Int, maxCardsSeen: Int, totalCards: Int?) {
        val bundle = Bundle().apply {
            putString(
                AnalyticsKey.current_page_name.name,
                "refer_earn_page"
            )

            putString(
                AnalyticsKey.page_segment.name,
                BundleHelper.getButtonKey(segment)
            )

            putString(AnalyticsKey.card_type.name, "contacts_list")

            putInt(
                AnalyticsKey.max_cards_seen.name,
                maxCardsSeen
            )

            // When totalCards is null the key is left out rather than sent as 0.
            totalCards?.let {
                putInt(
                    AnalyticsKey.total_cards_count.name,
                    it
                )
            }
        }

        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.CARD_VIEW, bundle, ClickTrigger.manual)
    }

    fun trackReferActionClick(itemName: Int) {
        val bundle = Bundle()

        bundle.putString(AnalyticsKey.item_name.name, BundleHelper.getButtonKey(itemName))
        bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")

        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    @JvmStatic
    fun ChannelWatchState.toChannelItem(): ChannelWatchStateImpl {
        // This throws ClassCastException for any ChannelWatchState that is not a
        // ChannelWatchStateImpl.
        return this as ChannelWatchStateImpl
    }
}
