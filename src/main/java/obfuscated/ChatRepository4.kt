/*
 * Runs chat work for the signed-in user, whose id is read from SharedPreferenceHelper under
 * "KEY_USER_ID" on each call. A one-to-one chat first upserts the other user through chatApi, then
 * creates a messaging channel with ChatClient, then posts an optional first message into it.
 * Channel and member queries both filter on messaging channels that contain the current user.
 * fetchMembers keeps the other members in cachedMembers and reuses them until a forced refresh.
 * Failures come back as ApiResult.Failure or an empty list instead of being thrown.
 */
package obfuscated

import android.util.Patterns
import app.lanravo.scene.chat.ChatModels
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject

class ChatRepository4 @Inject constructor(
    val chatApi: ChatApi,
    val sharedPreferenceHelper: SharedPreferenceHelper
) {
    /**
     * Filled only by fetchMembers after a successful query. A cache hit returns this same list
     * object, not a copy.
     */
    val cachedMembers = arrayListOf<Member>()

    suspend fun createOneToOneChannel(
        userId: String,
        message: String?,
    ): ApiResult<Channel> {
        val meId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
        // Catches a tap on the user's own deeplink before any network call is made.
        if (meId == userId) {
            return ApiResult.Failure("You clicked on your own deeplink")
        } else {
            // The other user must be upserted on the backend before the channel is created. If
            // that fails, its message is passed through unchanged.
            return when (val result = requestFriendToken(userId)) {
                is ApiResult.Success -> {
                    val extraData: MutableMap<String, Any> = mutableMapOf()
                    extraData["creation_source"] = "Android"
                    extraData["one_to_one"] = true
                    return try {
                        val call =
                            ChatClient.instance().createChannel(
                                ChannelType.MESSAGING.key, "",
                                listOf(meId, userId), extraData
                            )
                        // Suspends until the SDK call finishes, then the result is checked through
                        // isSuccess, data() and error().
                        val createChannelResult = awaitChat(call)
                        if (createChannelResult.isSuccess) {
                            val channel = createChannelResult.data()
                            // The first message is only enqueued, so its outcome never changes the
                            // Success returned here.
                            sendMessageWithLinks(channel.cid, message)
                            return ApiResult.Success(createChannelResult.data())
                        } else {
                            createChannelResult.error()
                            createChannelResult.error()
                            // A null error message falls back to the generic text.
                            return ApiResult.Failure(
                                createChannelResult.error().message
                                    ?: "Error in creating one-to-one chat"
                            )
                        }
                    } catch (ex: Exception) {
                        ex.message
                        // If the exception has no message, toString on the null value gives the
                        // text "null".
                        ApiResult.Failure(ex.message.toString())
                    }
                }
                is ApiResult.Failure -> {
                    return ApiResult.Failure(result.message)
                }
            }
        }
    }

    suspend fun fetchMembers(forceRefresh: Boolean): List<Member> {
        // An empty cache always re-queries, even when forceRefresh is false.
        if (!forceRefresh && cachedMembers.isNotEmpty()) {
            return cachedMembers
        }
        val meId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
        return try {
            val filter = Filters.and(
                Filters.eq("type", ChannelType.MESSAGING.key),
                Filters.`in`("members", listOf(meId))
            )
            // Reads at most 100 channels, each with up to 2 members: the current user and the
            // other person.
            val request = QueryChannelsRequest(filter, 0, 100, memberLimit = 2)
            val awaitedChannels = awaitChat(ChatClient.instance().queryChannels(request))
            if (awaitedChannels.isSuccess) {
                val members = arrayListOf<Member>()
                awaitedChannels.data().forEach {
                    members.addAll(it.members)
                }
                // Drops the current user. Three channels with 2 members each give 6 members, and 3
                // remain after this filter.
                val friends = members.filter { it.user.id != meId }
                // The cache is replaced only here, so failed queries leave the previous members in
                // place.
                cachedMembers.run {
                    clear()
                    addAll(friends)
                }
                return friends
            } else {
                awaitedChannels.error()
                awaitedChannels.error()
                emptyList()
            }
        } catch (e: Exception) {
            e.message
            return emptyList()
        }
    }

    suspend fun loadChannels(page: Int): List<Channel> {
        val meId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
        return try {
            val filter = Filters.and(
                Filters.eq("type", ChannelType.MESSAGING.key),
                Filters.`in`("members", listOf(meId))
            )
            // Pages are zero-based, 20 channels each: page 2 gives offset 40, which covers
            // channels 40 to 59.
            val offset = page * 20
            // Puts the channel with the most recent last message first.
            val sort = QuerySort<Channel>().desc(Channel::lastMessageAt)
            val request = QueryChannelsRequest(filter, offset, 20, sort, memberLimit = 2)
            val awaitedChannels = awaitChat(ChatClient.instance().queryChannels(request))
            if (awaitedChannels.isSuccess) {
                val channels = awaitedChannels.data()
                channels.size
                return channels
            } else {
                awaitedChannels.error()
                awaitedChannels.error()
                emptyList()
            }
        } catch (e: Exception) {
            e.message
            return emptyList()
        }
    }

    suspend fun sendUserOnlineNotification(): ApiResult<String> {
        return try {
            val userId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
            // Uses the full name, but falls back to the stored handle when the name is blank.
            val userName = sharedPreferenceHelper.getString(
                "KEY_USER_FULLNAME",
                ""
            )
                .let { fullname ->
                    if (fullname.isBlank()) sharedPreferenceHelper.getString("KEY_USER_HANDLE", "")
                    else fullname
                }
            val body = ChatModels.UserOnlineNotificationRequest(userId, userName)
            val call = chatApi.notifyUserOnline(
                "https://messaging.example/sendUserOnlinePushNotif",
                body
            )
            val result = awaitApiResponse(call)
            if (result.isSuccess)
                // Success carries an empty string; callers only learn whether the request
                // succeeded.
                ApiResult.Success("")
            else
                ApiResult.Failure("Error in creating friend's token")
        } catch (ex: Exception) {
            ex.message
            return ApiResult.Failure("Error in creating friend's token. ${ex.message}")
        }
    }

    suspend fun requestFriendToken(userId: String): ApiResult<String> {
        return try {
            // Registers the given user id through chatApi; createOneToOneChannel requires this
            // step before creating the channel.
            val upsertUserResult = chatApi.upsertUser(body = ChatModels.TokenRequest(userId))
            val finalResult = awaitApiResponse(upsertUserResult)
            if (finalResult.isSuccess)
                ApiResult.Success("")
            else
                ApiResult.Failure("Error in creating friend's token")
        } catch (ex: Exception) {
            ex.message
            ApiResult.Failure("Error in creating friend's token. ${ex.message}")
        }
    }

    fun sendMessageWithLinks(channelId: String, message: String?) {
        // A null or blank message sends nothing at all.
        if (message.isNullOrBlank()) return
        // Splits only on single spaces, so words joined by newlines or tabs are tested as one
        // token. Each token must match WEB_URL in full to count as a link.
        val allLinks =
            (message?.split(" ") ?: listOf<String>()).filter {
                Regex(Patterns.WEB_URL.pattern()).matches(
                    it
                )
            }
        val extraItems = mutableMapOf<String, Any>()
        // "message_links" is added only when at least one link was found.
        if (allLinks.isNotEmpty()) {
            extraItems["message_links"] = allLinks
        }
        val chatMessage = Message(
            cid = channelId,
            text = message,
            extraData = extraItems
        )
        try {
            val call = ChatClient.instance()
                .channel(channelId)
                .sendMessage(chatMessage, false)
            // Enqueued without a callback, so send failures are not reported. The catch only
            // covers errors thrown while building the call.
            call.enqueue()

        } catch (ex: Exception) {
            ex.message
        }
    }

}
