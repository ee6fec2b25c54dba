/*
 * Binds a MessageListView to a MessageListViewModel, and offers two helpers: reading one giphy
 * rendition from an attachment, and casting a watch state to its implementation.
 * bindMessageListView works in both directions. View-model LiveData, observed with the lifecycle
 * owner, pushes the channel, messages, loading, typing, target message, capabilities,
 * deleted-message visibility and errors into the view. The view's handlers call back into
 * view-model actions such as paginate, delete, flag, pin, react, reply and mute.
 */
package obfuscated

import androidx.lifecycle.LifecycleOwner

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * Chat message-list bindings (merged into ChatMessageBinder before): binds a message list view to
 * its view model, reads giphy renditions and casts watch states.
 */
object MessageListViewBinder {

    @JvmStatic
    fun MessageListViewModel.bindMessageListView(messageListView: MessageListView, lifecycleOwner: LifecycleOwner) {
        // Call this once per view and owner. Each call adds another set of LiveData observers, so
        // two calls would deliver every update twice, while the view's handlers are simply set
        // again.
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

        // Only the flag action reports back: its result callback hands the outcome to the view
        // through handleFlagMessageResult.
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

        // The download is given the view's own context.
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
        // Giphy data sits under extraData["giphy"] as a map keyed by field.value. If either level
        // is missing or is not a map, the result is null.
        val renditions = (attachment.extraData["giphy"] as? Map<*, *>)?.get(field.value)
        // Each value is read as a string. A missing url becomes the empty string, and a missing
        // size becomes dpToPx(200); for example, {"url": u, "width": "480"} gives width 480 and
        // the default height. A non-numeric size makes toInt throw NumberFormatException, and a
        // non-string value makes the cast throw.
        return (renditions as? Map<*, *>)?.let { rendition ->
            GiphyInfo(
                url = rendition["url"] as String? ?: "",
                width = (rendition["width"] as String?)?.toInt() ?: AppUtils2.dpToPx(200),
                height = (rendition["height"] as String?)?.toInt() ?: AppUtils2.dpToPx(200)
            )
        }
    }

    @JvmStatic
    fun ChannelWatchState.toChannelItem(): ChannelWatchStateImpl {
        // This is an unchecked cast, so any other ChannelWatchState implementation throws
        // ClassCastException.
        return this as ChannelWatchStateImpl
    }
}
