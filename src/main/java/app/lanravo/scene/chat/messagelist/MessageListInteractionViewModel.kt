/*
 * Runs the chat screen's actions for one channel, whose id comes from saved state. The suspend
 * senders (poll, link, file and game) each build a Message with its own extraData and send it
 * through the lazily created channel handle. They turn an unsuccessful result or a thrown
 * exception into null or an empty string instead of throwing. Membership and moderation calls go
 * through executeWithSuccess, which awaits on the IO dispatcher and then, on Main, runs the given
 * action or posts FailureEvent to viewEvent. The unpin and pinned-query callbacks are handed this
 * view model.
 */
package app.lanravo.scene.chat.messagelist

import android.util.Patterns
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.getstream.chat.android.client.call.Call
import obfuscated.ChatApi
import io.getstream.chat.android.client.ChatClient
import obfuscated.InteractionResultCallback
import obfuscated.JsonEncoder2
import obfuscated.MessageQueryCallback
import obfuscated.MessageListResetAction
import obfuscated.ResetInteractionAction
import obfuscated.MessageRepo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.api.models.QuerySort
import obfuscated.MessageSubject
import obfuscated.DurationObservable
import androidx.lifecycle.viewModelScope

@HiltViewModel
class MessageListInteractionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatApi: ChatApi,
    private val messageRepo: MessageRepo,
) : ViewModel() {
    private val viewEventMut = MutableLiveData<ViewEvent>()
    private val pinnedMessageMut = MutableLiveData<Message?>()
    val viewEvent: MutableLiveData<ViewEvent> = viewEventMut
    val pinnedMessage: MutableLiveData<Message?> = pinnedMessageMut

    private val loadingSource = MessageSubject<Boolean>()
    val loading = DurationObservable(loadingSource)
    val loadingState: Boolean?
        get() {
            return loadingSource.value.get()
        }

   private val channelId by lazy {
        // The `!!` throws on first access if "channel_id" is missing from saved state, so the
        // failure appears at first use rather than at construction.
        savedStateHandle.get<String>("channel_id")!!
    }
    private val client by lazy {
        ChatClient.instance()
    }
    private val channelHandle by lazy {
        // The first access resolves channelId and the client in turn, so every send and channel
        // call depends on channel_id being present.
        client.channel(channelId)
    }

    sealed class ViewEvent {
        object IdleEvent : ViewEvent()
        object DismissEvent : ViewEvent()
        object RetryEvent : ViewEvent()
        object LoadingEvent : ViewEvent()
        object RefreshEvent : ViewEvent()
        object OpenEvent : ViewEvent()
        object FailureEvent : ViewEvent()
        object CloseEvent : ViewEvent()
    }

    /**
     * Returns the sent message's id, or null when the result is unsuccessful or the send throws.
     * The options travel only inside extraData under "poll_answers", tagged with the "poll"
     * category.
     */
    suspend fun createPoll(message: String, options: List<String>): String? {
        val extraData = mutableMapOf<String, Any>()
        extraData["message_category"] = "poll"
        extraData["poll_creation_source"] = "Android"
        extraData["poll_answers"] = options
        val msg = Message(cid = channelId, text = message, attachments = mutableListOf(), extraData = extraData)
        return try {
            var result = channelHandle.sendMessage(msg, false).await()
            if (result.isSuccess) {
                result.data().id
            } else {
                null
            }
        } catch (err: Exception) {
            null
        }
    }

    fun unpinMessage(onResult: (Boolean) -> Unit) {
        // When nothing is pinned, success is reported at once with no network call; otherwise
        // onResult is passed to InteractionResultCallback.
        pinnedMessageMut.value?.let {
            client.unpinMessage(it).enqueue(InteractionResultCallback(this, onResult))
        } ?: run {
            onResult(true)
        }
    }


    /** Leaves the group (the current user stops being a member); on success DismissEvent closes the screen. */
    fun leaveChannel() {
        // With no current user, the method returns without sending a request or posting any event.
        val userId = client.getCurrentUser()?.id ?: return
        channelHandle.removeMembers(listOf(userId)).executeWithSuccess(MessageListResetAction(this))
    }

    /** Reports (flags) the message through the chat client; on success RefreshEvent ends the selection and says so. */
    fun flagMessage(messageId: String) {
        client.flagMessage(messageId).executeWithSuccess(ResetInteractionAction(this))
    }

    /** Deletes the group; on success DismissEvent closes the screen. */
    fun deleteChannel() {
        channelHandle.delete().executeWithSuccess(MessageListResetAction(this))
    }

    fun addVisitedChannel(cid: String) {
        // Reads the whole stored list, appends and writes it back, with no duplicate check, so
        // visiting the same cid twice stores it twice.
        messageRepo.store.getList<String>("visitedChannels").also { visitedChannels ->
            visitedChannels.add(cid)
            messageRepo.store.putList("visitedChannels", visitedChannels)
        }
    }

    fun queryPinnedMessages() {
        val channelClient = channelHandle
        // Newest pinned message first, sorted by the snake_case name of Message::pinnedAt
        val sort = QuerySort<Message>().desc(Message::pinnedAt)
        // Together with a limit of 1 and the descending sort, the request asks for a single pinned
        // message, with the current time passed as the pagination value.
        val pagination = Date()
        channelClient.getPinnedMessages(1, sort, pagination)
            .enqueue(MessageQueryCallback(this))
    }

    suspend fun sendLinkMessage(link: String): Message? {
        // Words of the text that look like web URLs
        val links = link.split(" ").filter { Regex(Patterns.WEB_URL.pattern()).matches(it) }
        val extraData = mutableMapOf<String, Any>()
        // The message_links key is added only when at least one word matched.
        if (links.isNotEmpty()) {
            extraData["message_links"] = links
        }
        val msg = Message(cid = channelId, text = link, extraData = extraData)
        return try {
            val result = channelHandle.sendMessage(msg, false).await()
            if (result.isSuccess) {
                result.data()
            } else {
                null
            }
        } catch (err: Exception) {
            null
        }
    }

    /**
     * Unlike createPoll, failure here returns an empty string, so callers must test for "" rather
     * than null. The media duration is stored in the attachment's extraData under "duration".
     */
    suspend fun sendFileAttachment(attachmentMeta: AttachmentMetaData, attachmentUrl: String?): String {
        var attachmentToSend = Attachment(thumbUrl = attachmentUrl, mimeType = attachmentMeta.mimeType, title = attachmentMeta.title, type = attachmentMeta.type, upload = attachmentMeta.file, extraData = mutableMapOf("duration" to attachmentMeta.mediaDurationInSeconds))
        val message = Message(cid = channelId, attachments = mutableListOf(attachmentToSend))
        return try {
            val res = channelHandle.sendMessage(message, false).await()
            if (res.isSuccess) {
                res.data().id
            } else {
                ""
            }
        } catch (err: Exception) {
            ""
        }
    }

    suspend fun sendGameMessage(channel: Channel, message: String, game: GameEntity): String {
        val extraData = mutableMapOf<String, Any>()
        extraData["message_category"] = if (game.isMultiplayer) "multi_player_game" else "single_player_game"
        val gameInfo = JsonEncoder2.instance.toJson(game)
        // Falls back to the literal "{}" when the encoder returns null.
        extraData["game_info"] = gameInfo ?: "{}"
        // The channel argument supplies only the mention list, so every member, including the
        // sender if listed, is mentioned, while the message itself goes to channelId's channel.
        val msg = Message(cid = channelId, text = message, attachments = mutableListOf(Attachment(thumbUrl = game.imageUrl, mimeType = "image/*", type = "image")), mentionedUsersIds = channel.members.map { it.user.id }.toMutableList(), extraData = extraData)
        return try {
            val res = channelHandle.sendMessage(msg, false).await()
            if (res.isSuccess) {
                res.data().id
            } else {
                ""
            }
        } catch (err: Exception) {
            ""
        }
    }

    /**
     * The outcome reaches the caller only through onSuccess or FailureEvent, since nothing is
     * returned.
     */
    fun <T : Any> Call<T>.executeWithSuccess(onSuccess: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = this@executeWithSuccess.await()
                // Switches back to Main because the value of a MutableLiveData must be set on the
                // main thread, and onSuccess may touch UI state.
                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        onSuccess()
                    } else {
                        viewEventMut.value = ViewEvent.FailureEvent
                    }
                }
            }
        }
    }

}
