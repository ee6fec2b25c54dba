// Stand-in for Stream Chat UI's message-list view model (io.getstream.chat.android.ui.message.list.viewmodel.
// MessageListViewModel; UI SDK, not served), on the in-memory chat client: it watches one channel,
// shows its messages newest page first (30 a page, older pages on paginate(TOP)), follows the messages sent to the
// channel, and carries out the list's actions (delete, pin, react, flag, mute, reply, thread, attachments) on the
// stored channel. Called members only.
package obfuscated

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.TypingEvent
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ChatError
import io.getstream.chat.android.client.utils.Result
import java.util.Date

class MessageListViewModel @JvmOverloads constructor(
    private val cid: String,
    private val messageId: String? = null,
    private val client: ChatClient = ChatClient.instance()
) : ViewModel() {
    private val channelClient = client.channel(cid)
    private var shown = PAGE

    private val channelData = MutableLiveData<Channel>()
    val channelChanged: LiveData<Channel> = channelData
    private val messagesData = MutableLiveData<List<Message>>()
    /** The messages on screen: the newest [shown] of the channel, deleted ones left out. */
    val stStateLiveData: LiveData<List<Message>> = messagesData
    val loadingMore = MutableLiveData(false)
    val typingEvents = MutableLiveData(TypingEvent(cid, emptyList()))
    val targetMessage = MutableLiveData<Message>()
    val ownCapabilities = MutableLiveData<Set<String>>()
    val deletedMessageVisibility = MutableLiveData(DeletedMessageVisibility.ALWAYS_HIDDEN)
    val errorEvents = MutableLiveData<ChatError>()
    /** The message a reply is being written to, and the thread opened, if any. */
    val replyTo = MutableLiveData<Message?>()
    val threadParent = MutableLiveData<Message?>()
    private val mutedUserIds = LinkedHashSet<String>()

    private val onSent: (Message) -> Unit = { message -> if (message.cid == cid) reload() }

    init {
        client.messageSentListeners.add(onSent)
        channelClient.watch().enqueue { result ->
            if (result.isSuccess) {
                val channel = result.data()
                channelData.postValue(channel)
                ownCapabilities.postValue(channel.members.firstOrNull { it.userId == client.getCurrentUser()?.id }
                    ?.let { setOf("send-message", "send-reaction", "delete-own-message", "flag-message", "pin-message") } ?: emptySet())
                reload()
                messageId?.let { id -> channel.messages.firstOrNull { it.id == id }?.let { targetMessage.postValue(it) } }
            } else {
                errorEvents.postValue(result.error())
            }
        }
    }

    override fun onCleared() {
        client.messageSentListeners.remove(onSent)
    }

    private fun reload() {
        channelClient.watch().enqueue { result ->
            if (result.isSuccess) {
                val all = result.data().messages.filter { it.deletedAt == null && it.parentId == null }
                messagesData.postValue(all.takeLast(shown))
            } else {
                errorEvents.postValue(result.error())
            }
        }
    }

    /** TOP: one older page more; BOTTOM: the newest messages again (all sent ones are in the channel). */
    fun paginate(direction: Pagination) {
        loadingMore.value = true
        if (direction == Pagination.TOP) shown += PAGE
        reload()
        loadingMore.value = false
    }

    fun markAllRead() {
        // Only zeroes the unread count on the cached channel. The SDK's view model asks the client
        // to mark the channel read on the server.
        channelData.value?.unreadCount = 0
    }

    fun deleteMessage(message: Message) = act(channelClient.deleteMessage(message.id).execute())

    fun openThread(message: Message) {
        threadParent.value = message
    }

    fun flagMessage(message: Message, onResult: (Result<Flag>) -> Unit) {
        val user = client.getCurrentUser()
        // Builds the Flag locally and reports it at once, or reports an error when no user is
        // connected. No flag request is made, whereas the SDK's flagMessage sends one through the
        // client.
        onResult(if (user == null) Result(ChatError("No connected user")) else Result(Flag(user, message.id, Date())))
    }

    fun pinMessage(message: Message) = setPinned(message, true)

    fun unpinMessage(message: Message) = setPinned(message, false)

    private fun setPinned(message: Message, pinned: Boolean) = act(channelClient.getMessage(message.id).execute().also {
        if (it.isSuccess) it.data().apply { this.pinned = pinned; pinnedAt = if (pinned) Date() else null }
    })

    fun sendGiphy(message: Message) = act(channelClient.sendMessage(message).execute())

    fun retryMessage(message: Message) = act(channelClient.sendMessage(message, true).execute())

    fun sendReaction(message: Message, reactionType: String, enforceUnique: Boolean) {
        val user = client.getCurrentUser() ?: return
        act(channelClient.getMessage(message.id).execute().also {
            if (it.isSuccess) {
                val stored = it.data()
                if (enforceUnique) {
                    stored.ownReactions.removeAll { r -> r.userId == user.id }
                    stored.latestReactions.removeAll { r -> r.userId == user.id }
                }
                channelClient.sendReaction(Reaction(messageId = stored.id, type = reactionType, score = 1)).execute()
            }
        })
    }

    fun muteUser(user: User) {
        // The id is only kept in this view model's own set. The SDK's muteUser asks the client to
        // mute the user.
        mutedUserIds.add(user.id)
    }

    fun unmuteUser(user: User) {
        mutedUserIds.remove(user.id)
    }

    fun sendReply(message: Message) {
        replyTo.value = message
    }

    /** The attachment's file goes to the system download manager. */
    fun downloadAttachment(context: Context, attachment: Attachment) {
        val url = attachment.assetUrl ?: attachment.imageUrl ?: return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(DownloadManager.Request(Uri.parse(url)).setTitle(attachment.title ?: attachment.name ?: url))
    }

    fun showReplyTarget(message: Message) {
        targetMessage.value = message
    }

    fun replyWithAttachment(result: AttachmentGalleryResultItem) {
        channelClient.getMessage(result.messageId).execute().let { if (it.isSuccess) replyTo.value = it.data() }
    }

    fun showAttachmentInChat(result: AttachmentGalleryResultItem) {
        channelClient.getMessage(result.messageId).execute().let { if (it.isSuccess) targetMessage.value = it.data() }
    }

    fun deleteAttachment(result: AttachmentGalleryResultItem) = act(channelClient.getMessage(result.messageId).execute().also {
        if (it.isSuccess) it.data().attachments.removeAll { a -> a.assetUrl == result.attachment.assetUrl && a.imageUrl == result.attachment.imageUrl }
    })

    private fun <T : Any> act(result: Result<T>) {
        if (result.isSuccess) reload() else errorEvents.value = result.error()
    }

    enum class DeletedMessageVisibility { ALWAYS_VISIBLE, VISIBLE_FOR_CURRENT_USER, ALWAYS_HIDDEN }

    companion object {
        const val PAGE = 30
    }
}
