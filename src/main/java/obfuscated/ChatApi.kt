/*
 * Declares two groups of calls. The first group returns the chat client's Call, or nothing, and
 * most of its members carry @CheckResult, so lint flags any caller that drops the returned Call.
 * Results arrive only once the caller runs that Call. The Retrofit-annotated group posts a @Body
 * object to a full URL supplied per call through @Url and returns a retrofit2 Call to execute or
 * enqueue. fetchResponse is the one suspending GET, and it returns the raw response.
 */
package obfuscated

import androidx.annotation.CheckResult
import app.lanravo.scene.chat.ChatModels.BaseResponse
import app.lanravo.scene.chat.ChatModels.CreateBulkFriendsFeedRequest
import app.lanravo.scene.chat.ChatModels.DeeplinkResponse
import app.lanravo.scene.chat.ChatModels.FlagChannelRequest
import app.lanravo.scene.chat.ChatModels.GetChannelDeeplinkRequest
import app.lanravo.scene.chat.ChatModels.GetChannelsRequest
import app.lanravo.scene.chat.ChatModels.GetChannelsResponse
import app.lanravo.scene.chat.ChatModels.GetSuggestedFriendsResponse
import app.lanravo.scene.chat.ChatModels.InviteContactRequest
import app.lanravo.scene.chat.ChatModels.MuteChannelRequest
import app.lanravo.scene.chat.ChatModels.SocialGamingVernacularsRequest
import app.lanravo.scene.chat.ChatModels.SocialGamingVernacularsResponse
import app.lanravo.scene.chat.ChatModels.SyncContactsRequest
import app.lanravo.scene.chat.ChatModels.TokenRequest
import app.lanravo.scene.chat.ChatModels.TokenResponse
import app.lanravo.scene.chat.ChatModels.UpdateMessageDeeplinkRequest
import app.lanravo.scene.chat.ChatModels.UpdateModeratorRequest
import app.lanravo.scene.chat.ChatModels.UserOnlineNotificationRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.FilterObject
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
import retrofit2.Call as Call2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Defines the set of supported chat API calls.
 */
interface ChatApi {

    /**
     * Takes the same parameters as updateChannel. members is a list of ID strings, and extraData
     * is a nullable Message rather than a map.
     */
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
    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>>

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

    /**
     * Offset and limit paging is combined with a filter, a member sort and a members list. All are
     * non-null, so each caller must supply every one.
     */
    @CheckResult
    fun queryMembers(
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: QuerySort<Member>,
        members: List<Member>,
    ): Call<List<Member>>

    @CheckResult
    fun markAllRead(request: String): Call<Unit>

    @CheckResult
    fun fetchMessage(messageId: String): Call<Message>

    /**
     * hard has no default value, so every caller must choose it explicitly.
     */
    @CheckResult
    fun deleteMessage(messageId: String, hard: Boolean): Call<Message>

    @CheckResult
    fun replyToMessage(
        message: Message,
    ): Call<Message>

    /**
     * attachmentMessage is an untyped String-keyed map and attachments is a plain string list, so
     * their keys and formats are not checked at compile time.
     */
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
     * The Retrofit muteChannel below overloads this one. This version takes a nullable Int and
     * yields Call<Mute>. The other takes a URL and a MuteChannelRequest, and Kotlin picks between
     * them by argument types.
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
        sort: QuerySort<Message>,
        sender: MessagePageParams,
    ): Call<List<Message>>

    /**
     * extraData is Map<Any, Any>, so neither keys nor values are type-checked.
     */
    @CheckResult
    fun sendEvent(
        eventType: String,
        channelType: String,
        channelId: String,
        extraData: Map<Any, Any>,
    ): Call<ChatEvent>

    @CheckResult
    fun sendReaction(reaction: Reaction, enforceUnique: Boolean): Call<Reaction>

    /**
     * sendImage and sendFile share one signature. Both take a nullable UploadCallback and produce
     * a Call yielding a String.
     */
    @CheckResult
    fun sendImage(
        channelType: String,
        channelId: String,
        file: File,
        callback: UploadCallback?,
    ): Call<String>

    @CheckResult
    fun sendFile(
        channelType: String,
        channelId: String,
        file: File,
        callback: UploadCallback?,
    ): Call<String>

    /**
     * Every paging input is nullable, so callers may pass offset and limit, a next string, or none
     * of them. Only the two filters are required.
     */
    @CheckResult
    fun searchMessages(
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int?,
        limit: Int?,
        next: String?,
        sort: QuerySort<Message>?,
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
     * Takes a list of strings and a Date, and yields the matching ChatEvent list through the Call.
     */
    @CheckResult
    fun getEventsSince(request: List<String>, lastSyncDate: Date): Call<List<ChatEvent>>

    /**
     * stopWatching and warmUp return Unit rather than a Call, so callers get no handle to await or
     * cancel and see no result.
     */
    fun stopWatching(cid: String, eventType: String)

    fun warmUp()

    @CheckResult
    fun queryMessageHistory(request: MessageHistoryRequest): Call<Message>

    // The app's own chat backend calls (Retrofit).
    @POST
    fun getToken(@Url url: String, @Body body: TokenRequest): Call2<TokenResponse>

    /**
     * Same shape as getToken: a TokenRequest body posted to the given URL and answered with a
     * TokenResponse.
     */
    @POST
    fun refreshToken(@Url url: String, @Body body: TokenRequest): Call2<TokenResponse>

    @POST
    fun upsertUser(@Url url: String = "https://chat.example/upsertUser", @Body body: TokenRequest): Call2<BaseResponse>

    @POST
    fun inviteContacts(@Url url: String, @Body body: InviteContactRequest): Call2<BaseResponse>

    @POST
    fun syncContacts(@Url url: String, @Body body: SyncContactsRequest): Call2<BaseResponse>

    @POST
    fun createBulkFriendsFeed(@Url url: String, @Body body: CreateBulkFriendsFeedRequest): Call2<BaseResponse>

    @POST
    fun getChannels(@Url url: String, @Body body: GetChannelsRequest): Call2<GetChannelsResponse>

    /**
     * setModerator and updateModerator post the same UpdateModeratorRequest type and differ only
     * in the URL the caller passes.
     */
    @POST
    fun setModerator(@Url url: String, @Body body: UpdateModeratorRequest): Call2<BaseResponse>

    @POST
    fun updateModerator(@Url url: String, @Body body: UpdateModeratorRequest): Call2<BaseResponse>

    @POST
    fun flagChannel(@Url url: String, @Body body: FlagChannelRequest): Call2<BaseResponse>

    @POST
    fun muteChannel(@Url url: String, @Body body: MuteChannelRequest): Call2<BaseResponse>

    @POST
    fun notifyUserOnline(@Url url: String, @Body body: UserOnlineNotificationRequest): Call2<BaseResponse>

    @POST
    fun getSocialGamingVernaculars(@Url url: String, @Body body: SocialGamingVernacularsRequest): Call2<SocialGamingVernacularsResponse>

    /**
     * Takes no body, only a URL whose default is filled in the same way as in upsertUser.
     */
    @POST
    fun getSuggestedFriends(@Url url: String = "https://api.example/expresso/api/contacts/getUsers.php"): Call2<GetSuggestedFriendsResponse>

    /**
     * Because it suspends and returns Response<ResponseBody>, non-2xx replies come back as a
     * Response instead of throwing. Reading and closing the body is left to the caller.
     */
    @GET
    suspend fun fetchResponse(@Url url: String): retrofit2.Response<okhttp3.ResponseBody>

    /**
     * Both deeplink calls answer with DeeplinkResponse and differ only in their request body type.
     */
    @POST
    fun updateMessageDeeplink(@Url url: String, @Body body: UpdateMessageDeeplinkRequest): Call2<DeeplinkResponse>

    @POST
    fun getChannelDeeplink(@Url url: String, @Body body: GetChannelDeeplinkRequest): Call2<DeeplinkResponse>
}
