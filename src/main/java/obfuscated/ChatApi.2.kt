package obfuscated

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatApi {
    /**
     * getToken and refreshToken share request and response types, so only the URL tells them
     * apart.
     */
    @POST
    fun getToken(@Url url: String, @Body body: TokenRequest): Call2<TokenResponse>

    @POST
    fun refreshToken(@Url url: String, @Body body: TokenRequest): Call2<TokenResponse>

    /**
     * The default URL applies only when a Kotlin caller leaves out url.
     */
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
     * setModerator and updateModerator also share a request type and differ only by URL.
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
     * This is a POST that sends no body, with a default URL like upsertUser.
     */
    @POST
    fun getSuggestedFriends(@Url url: String = "https://api.example/expresso/api/contacts/getUsers.php"): Call2<GetSuggestedFriendsResponse>

    /**
     * This is the only GET and the only suspend call. It returns the result directly instead of a
     * Call2 to run.
     */
    @GET
    suspend fun fetchResponse(@Url url: String): ApiResponse<nr6>

    @POST
    fun updateMessageDeeplink(@Url url: String, @Body body: UpdateMessageDeeplinkRequest): Call2<DeeplinkResponse>

    @POST
    fun getChannelDeeplink(@Url url: String, @Body body: GetChannelDeeplinkRequest): Call2<DeeplinkResponse>
}
