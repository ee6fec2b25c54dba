package obfuscated

import androidx.annotation.CheckResult
import io.getstream.chat.android.client.models.AppSettings
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Mute
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.SearchMessagesResult
import java.io.File
import java.util.Date

/**
 * Defines the set of supported chat API calls.
 */
interface ChatApi {

    @CheckResult
    fun getOrCreateChannel(
        channelType: String,
        channelId: String,
        members: List<String>,
        extraData: Message?,
    ): Call<Channel>

    @CheckResult
    fun updateChannel(
        channelType: String,
        channelId: String,
        members: List<String>,
        extraData: Message?,
    ): Call<Channel>

    @CheckResult
    fun addDevice(device: Device): Call<Unit>

    @CheckResult
    fun removeDevice(device: Device): Call<Unit>

    fun getAppSettings(): Call<AppSettings>

    @CheckResult
    fun getMessagesBefore(
        channelType: String,
        channelId: String,
        messageLimit: Int,
    ): Call<List<Message>>

    @CheckResult
    fun getReplies(
        messageId: String,
        limit: Int,
    ): Call<List<Message>>

    @CheckResult
    fun queryChannels(request: ChannelListQueryRequest): Call<List<Channel>>

    fun getChannel(
        channelType: String,
        channelId: String,
        request: ChannelQueryRequest,
    ): Call<Channel>

    @CheckResult
    fun queryChannel(
        channelType: String,
        channelId: String,
    ): Call<Channel>

    @CheckResult
    fun queryMembers(
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        filter: IdentityKey,
        sort: QuerySorter<Member>,
        members: List<Member>,
    ): Call<List<Member>>

    /**
     * Takes a single String as the whole request.
     */
    @CheckResult
    fun markAllRead(request: String): Call<Unit>

    @CheckResult
    fun fetchMessage(messageId: String): Call<Message>

    @CheckResult
    fun deleteMessage(messageId: String, hard: Boolean): Call<Message>

    @CheckResult
    fun replyToMessage(
        message: Message,
    ): Call<Message>

    @CheckResult
    fun sendAttachmentMessage(
        cid: String,
        attachmentMessage: Map<String, Any>,
        attachments: List<String>,
    ): Call<Message>

    @CheckResult
    fun updateMessage(cid: String, messageId: String, message: Message): Call<Message>

    @CheckResult
    fun getMessage(channelId: String, messageId: String): Call<Message>

    /**
     * expiration may be null.
     */
    @CheckResult
    fun muteChannel(channelId: String, expiration: Int?): Call<Mute>

    @CheckResult
    fun unmuteChannel(channelType: String, channelId: String): Call<Unit>

    @CheckResult
    fun flagMessage(messageId: String): Call<Flag>

    @CheckResult
    fun loadMessagesPage(
        channelId: String,
        messageId: String,
        limit: Int,
        sort: QuerySorter<Message>,
        sender: MessagePageParams,
    ): Call<List<Message>>

    @CheckResult
    fun sendEvent(
        eventType: String,
        channelType: String,
        channelId: String,
        extraData: Map<Any, Any>,
    ): Call<Event>

    @CheckResult
    fun sendReaction(reaction: Reaction, enforceUnique: Boolean): Call<Reaction>

    /**
     * callback may be null; the Call yields a String result.
     */
    @CheckResult
    fun sendImage(
        channelType: String,
        channelId: String,
        file: File,
        callback: UploadCallback?,
    ): Call<String>

    /**
     * callback may be null; the Call yields a String result, as with sendImage.
     */
    @CheckResult
    fun sendFile(
        channelType: String,
        channelId: String,
        file: File,
        callback: UploadCallback?,
    ): Call<String>

    /**
     * Every paging and sort argument may be null; only the two filters are required.
     */
    @CheckResult
    fun searchMessages(
        channelFilter: IdentityKey,
        messageFilter: IdentityKey,
        offset: Int?,
        limit: Int?,
        next: String?,
        sort: QuerySorter<Message>?,
    ): Call<SearchMessagesResult>

    @CheckResult
    fun createChannelWithData(
        channelType: String,
        channelId: String,
        channelData: Map<String, Any>,
        userIds: List<String>,
    ): Call<Channel>

    @CheckResult
    fun sendActionEvent(
        channelType: String,
        channelId: String,
        messageId: String,
    ): Call<Unit>

    /**
     * The events returned are those after lastSyncDate for the given list of strings.
     */
    @CheckResult
    fun getEventsSince(request: List<String>, lastSyncDate: Date): Call<List<Event>>

    /**
     * Returns nothing, so there is no Call to execute, cancel or check.
     */
    fun stopWatching(cid: String, eventType: String)

    /**
     * Returns no Call, so nothing here can be checked for a result.
     */
    fun warmUp()

    @CheckResult
    fun queryMessageHistory(request: MessageHistoryRequest): Call<Message>
}
