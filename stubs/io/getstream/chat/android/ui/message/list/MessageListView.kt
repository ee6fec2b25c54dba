// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.message.list.MessageListView (UI SDK, not served):
// the view the chat screens' layouts hold: it shows the messages it is given, oldest first, one row each (made by
// its row factory), an empty-state view when there are none and a loading view until the first list arrives; it
// keeps the handlers the binder sets (a row's long press goes to the long-click listener when one is set, else asks
// to pin it through w, a tap on a reply's quote goes to
// the reply handler; reaching the top asks for older messages), the typing users, own capabilities and the message
// to scroll to. Its minified names: w (pin handler, a = handle the message), z (set the empty-state view), A (set
// the loading view).
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ChatError
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory
import obfuscated.AttachmentGalleryResultItem
import obfuscated.MessageListViewModel

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface w {
        fun a(message: Message)
    }

    fun interface MessageLongClickListener {
        fun onMessageLongClick(message: Message)
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
    private var emptyView: View? = null
    private var loadingView: View? = null
    private var rowFactory = MessageListItemViewHolderFactory()

    /** The messages on screen, in the order shown. */
    var messages: List<Message> = emptyList()
        private set
    var channel: Channel? = null
        private set
    var typingUsers: List<User> = emptyList()
        private set
    var ownCapabilities: Set<String> = emptySet()
        private set
    var scrolledTo: Message? = null
        private set
    var loadingMore = false
        private set
    var deletedMessageVisibility: MessageListViewModel.DeletedMessageVisibility? = null
        private set

    private var endRegionReachedHandler: () -> Unit = {}
    private var bottomEndRegionReachedHandler: () -> Unit = {}
    private var lastMessageReadHandler: () -> Unit = {}
    private var messageDeleteHandler: (Message) -> Unit = {}
    private var threadStartHandler: (Message) -> Unit = {}
    private var messageFlagHandler: (Message) -> Unit = {}
    private var messagePinHandler: (Message) -> Unit = {}
    private var messageLongClickListener: MessageLongClickListener? = null
    private var messageUnpinHandler: (Message) -> Unit = {}
    private var giphySendHandler: (Message) -> Unit = {}
    private var messageRetryHandler: (Message) -> Unit = {}
    private var messageReactionHandler: (Message, String) -> Unit = { _, _ -> }
    private var userMuteHandler: (User) -> Unit = {}
    private var userUnmuteHandler: (User) -> Unit = {}
    private var messageReplyHandler: (String, Message) -> Unit = { _, _ -> }
    private var attachmentDownloadHandler: (Attachment) -> Unit = {}
    private var replyMessageClickListener: (Message) -> Unit = {}
    private var attachmentReplyOptionClickHandler: (AttachmentGalleryResultItem) -> Unit = {}
    private var attachmentShowInChatOptionClickHandler: (AttachmentGalleryResultItem) -> Unit = {}
    private var attachmentDeleteOptionClickHandler: (AttachmentGalleryResultItem) -> Unit = {}

    fun init(channel: Channel) {
        this.channel = channel
    }

    fun displayNewMessages(messages: List<Message>) {
        this.messages = messages.sortedBy { it.createdAt }
        loadingView?.visibility = View.GONE
        emptyView?.visibility = if (this.messages.isEmpty()) View.VISIBLE else View.GONE
        rows.removeAllViews()
        for (message in this.messages) {
            rows.addView(rowFactory.createView(rows, message).apply {
                setOnLongClickListener { messageLongClickListener?.onMessageLongClick(message) ?: messagePinHandler(message); true }
            })
        }
        if (this.messages.isNotEmpty()) lastMessageReadHandler()
    }

    /** Sets the view shown while the list is empty. */
    fun z(view: View, layoutParams: LayoutParams) {
        emptyView?.let { removeView(it) }
        emptyView = view.also { it.visibility = if (messages.isEmpty() && loadingView == null) View.VISIBLE else View.GONE; addView(it, layoutParams) }
    }

    /** Sets the view shown until the first messages arrive. */
    fun A(view: View, layoutParams: LayoutParams) {
        loadingView?.let { removeView(it) }
        loadingView = view.also { addView(it, layoutParams) }
        emptyView?.visibility = View.GONE
    }

    fun setMessageViewHolderFactory(factory: MessageListItemViewHolderFactory) {
        rowFactory = factory
        displayNewMessages(messages)
    }

    fun setEndRegionReachedHandler(handler: () -> Unit) { endRegionReachedHandler = handler }
    fun setBottomEndRegionReachedHandler(handler: () -> Unit) { bottomEndRegionReachedHandler = handler }
    fun setLastMessageReadHandler(handler: () -> Unit) { lastMessageReadHandler = handler }
    fun setMessageDeleteHandler(handler: (Message) -> Unit) { messageDeleteHandler = handler }
    fun setThreadStartHandler(handler: (Message) -> Unit) { threadStartHandler = handler }
    fun setMessageFlagHandler(handler: (Message) -> Unit) { messageFlagHandler = handler }
    fun setMessagePinHandler(handler: (Message) -> Unit) { messagePinHandler = handler }
    fun setMessageLongClickListener(listener: MessageLongClickListener?) { messageLongClickListener = listener }
    fun setMessageUnpinHandler(handler: (Message) -> Unit) { messageUnpinHandler = handler }
    fun setGiphySendHandler(handler: (Message) -> Unit) { giphySendHandler = handler }
    fun setMessageRetryHandler(handler: (Message) -> Unit) { messageRetryHandler = handler }
    fun setMessageReactionHandler(handler: (Message, String) -> Unit) { messageReactionHandler = handler }
    fun setUserMuteHandler(handler: (User) -> Unit) { userMuteHandler = handler }
    fun setUserUnmuteHandler(handler: (User) -> Unit) { userUnmuteHandler = handler }
    fun setMessageReplyHandler(handler: (String, Message) -> Unit) { messageReplyHandler = handler }
    fun setAttachmentDownloadHandler(handler: (Attachment) -> Unit) { attachmentDownloadHandler = handler }
    fun setReplyMessageClickListener(handler: (Message) -> Unit) { replyMessageClickListener = handler }
    fun setAttachmentReplyOptionClickHandler(handler: (AttachmentGalleryResultItem) -> Unit) { attachmentReplyOptionClickHandler = handler }
    fun setAttachmentShowInChatOptionClickHandler(handler: (AttachmentGalleryResultItem) -> Unit) { attachmentShowInChatOptionClickHandler = handler }
    fun setAttachmentDeleteOptionClickHandler(handler: (AttachmentGalleryResultItem) -> Unit) { attachmentDeleteOptionClickHandler = handler }

    fun setLoadingMore(loading: Boolean) { loadingMore = loading }
    fun setTypingUsers(users: List<User>) { typingUsers = users }
    fun setOwnCapabilities(capabilities: Set<String>) { ownCapabilities = capabilities }
    fun setDeletedMessageVisibility(visibility: MessageListViewModel.DeletedMessageVisibility) { deletedMessageVisibility = visibility }

    fun scrollToMessage(message: Message) {
        scrolledTo = messages.firstOrNull { it.id == message.id } ?: message
    }

    fun showError(error: ChatError) {
        Toast.makeText(context, error.message ?: "Error", Toast.LENGTH_SHORT).show()
    }

    fun handleFlagMessageResult(result: Result<Flag>) {
        Toast.makeText(context, if (result.isSuccess) "Message flagged" else (result.error().message ?: "Error"), Toast.LENGTH_SHORT).show()
    }
}
