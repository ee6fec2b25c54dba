package obfuscated

import androidx.annotation.CheckResult
import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Creates and stores the shared UserStateImpl on first access, so later reads return the same
 * instance.
 */
val ChatClient.stateStore: UserState
    get() = UserStateImpl.instance ?: UserStateImpl().also { UserStateImpl.instance = it }

val ChatClient.chatClient: ChannelStateRegistry
    @Throws(IllegalArgumentException::class)
    get() = ChannelStateRegistry.get()

internal suspend fun ChatClient.loadMessageAround(
    cid: String,
    messageId: String,
): LoadResult<Message> {
    // An invalid cid returns the validation error before splitCid runs.
    val cidValidation = validateCid(cid)
    if (!cidValidation.isSuccess) {
        return LoadResult(null, cidValidation.error())
    }
    val (channelType, channelId) = cid.splitCid()
    val loader = logic.channelLogic(channelType, channelId)
    // Asks for a page of up to 30 messages around messageId instead of the latest messages.
    val request = MessagePaginationRequest(30).apply {
        filterDirection = PaginationDirection.AROUND_ID
        filterValue = messageId
    }

    val result = loader.loadChannel(request.toQueryRequest(loader.userPresence))
    return if (result.isSuccess) {
        // A successful load that does not contain messageId is still reported as an error.
        val message = result.data().messages.find { it.id == messageId }
            ?: return LoadResult(null, ChatError("The message could not be found."))

        result.map { message }
    } else {
        // The backend's own error is replaced by this one, which names messageId.
        LoadResult(ChatError("Error while fetching messages from backend. Messages around id: $messageId"))
    }
}

/**
 * block runs again only when the user id changes, and yields null while no user is set. Lazily
 * starts sharing on the first subscriber and never stops it before scope ends.
 */
private fun <T> ChatClient.watchAsStateFlow(scope: CoroutineScope, block: () -> T): StateFlow<T?> {
    return (stateStore as UserStateImpl).user
        .map { it?.id }
        .distinctUntilChanged()
        .map { userId -> userId?.let { block() } }
        .stateIn(scope, SharingStarted.Lazily, null)
}

@Deprecated(message = ".")
public fun ChatClient.loadMessagesAround(
    cid: String,
    messageId: String,
): Call<Message> {
    return ChatCall(chatClient.scope) {
        loadMessageAroundWithOffsets(cid, messageId, 30, 30)
    }
}

/**
 * Sets the message that the user will reply to in the given channel.
 *
 * @param cid The full channel id, made of the channel type and the channel id.
 * @param message The message to reply to.
 */
@CheckResult
public fun ChatClient.setMessageForReply(
    cid: String,
    message: Message?,
): Call<Unit> {
    return ChatCall(chatClient.scope) {
        val cidValidation = validateCid(cid)
        if (cidValidation.isSuccess) {
            val (channelType, channelId) = cid.splitCid()
            // The cast throws if the registry returns a state that is not a MutableChannelState.
            val channelState = chatClient.channel(channelType, channelId) as MutableChannelState

            // A null message clears the reply target.
            channelState.replyMessage.value = message
            LoadResult(Unit)
        } else {
            LoadResult(null, cidValidation.error())
        }
    }
}

/**
 * Watches the state of the channel, as a [StateFlow].
 *
 * The flow holds null while no user is set.
 *
 * @param cid The full channel id, made of the channel type and the channel id.
 * @param messageLimit The number of messages to request.
 * @param coroutineScope The [CoroutineScope] in which the state is shared.
 */
@JvmOverloads
public fun ChatClient.watchChannelAsState(
    cid: String,
    messageLimit: Int,
    coroutineScope: CoroutineScope,
): StateFlow<ChannelState?> {
    return watchAsStateFlow(coroutineScope) {
        val requests = stateRequests(coroutineScope)

        // Debug logging check; its result is not used.
        requests.logger.filter.isLoggable(Priority.DEBUG, requests.logger.tag)
        val (channelType, channelId) = cid.splitCid()
        val request = MessagePaginationRequest(messageLimit).toQueryRequest(true)
        requests.logger.filter.isLoggable(Priority.DEBUG, requests.logger.tag)

        // The query is launched in requests.scope without being awaited. The state object is
        // returned at once and fills in later.
        requests.client.queryChannel(channelType, channelId, request).launch(requests.scope)
        requests.state.channelState(channelType, channelId)
    }
}
