package obfuscated

import app.lanravo.scene.chat.ChatModels
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import javax.inject.Inject

class GroupChannelRepository @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val api: ChatApi
) {

    /**
     * Only a successful result is stored, and it is kept for the life of this repository. Failures
     * are not cached, so the next call fetches again.
     */
    private var cachedChannelData: ChatModels.ChannelData? = null

    /**
     * Returns trending and suggested channels with joined channels removed. Suggested also drops
     * any channel that is trending.
     */
    suspend fun loadChannelData(): ApiResult<ChatModels.ChannelData> {
        // Return cached data if available
        cachedChannelData?.let { return ApiResult.Success(it) }

        return try {
            // Fetch user details from preferences
            val userId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
            val language = sharedPreferenceHelper.getString("KEY_LANGUAGE_ID", "")
            val gender = sharedPreferenceHelper.getString("user_gender", "")
            val age = sharedPreferenceHelper.getString("user_age", "")

            // Build the request payload
            val payload = ChatModels.GetChannelsRequest(userId, gender, language, age)

            // Execute the API call and await result
            val response = awaitApiResponse(api.getChannels("https://chat.example/getChannels", payload))

            // Fetch currently joined channels
            val joinedChannels = queryJoinedChannelIds()
            // Runs before the success check, so the shared joined set is refreshed even when the
            // channel request fails. Clearing first replaces the set instead of merging into it.
            JoinedChannelsCache.joinedChannelIds.apply {
                clear()
                addAll(joinedChannels)
            }

            if (response.isSuccess) {
                // Parse the channel lists
                val suggestedChannels = response.data.suggestedChannels.orEmpty()
                val trendingChannels = response.data.trendingChannels.orEmpty()
                // Example: trending A,B; suggested B,C; joined A gives trending B and suggested C.
                val trendingIds = trendingChannels.map { it.channelId }
                
                // Filter trending channels that are not already joined
                val filteredTrending = trendingChannels.filter { it.channelId !in joinedChannels }
                
                // Filter suggested channels that are neither joined nor trending
                val filteredSuggested = suggestedChannels
                    .filter { it.channelId !in joinedChannels }
                    .filter { it.channelId !in trendingIds }
                
                ChatModels.ChannelData(filteredTrending, filteredSuggested).also {
                    cachedChannelData = it
                }.let { ApiResult.Success(it) }
            } else {
                ApiResult.Failure("Error in loading groups")
            }
        } catch (e: Exception) {
            // Any exception from preferences, the request or the joined lookup becomes an error
            // result, and nothing is cached.
            e.toApiErrorResponse("Unexpected error in loading groups")
        }
    }

    /**
     * Returns cids of public and private channels the current user belongs to, or an empty list on
     * any failure.
     */
    suspend fun loadJoinedChannelIds(): List<String> {
        return try {
            queryJoinedChannelIds()
        } catch (e: Exception) {
            e.message
            emptyList()
        }
    }

    /**
     * Returns cids of public and private channels the current user belongs to. A failed query
     * throws, so the caller can tell it from a user who has joined none.
     */
    private suspend fun queryJoinedChannelIds(): List<String> {
        val currentUserId = ChatClient.instance().getCurrentUser()?.id.orEmpty()

        val filter = Filters.and(
            Filters.`in`("members", listOf(currentUserId)),
            Filters.`in`("type", listOf(ChannelType.PUBLIC.key, ChannelType.PRIVATE.key))
        )

        // Reads only the first page: offset 0, at most 50 channels.
        val request = QueryChannelsRequest(filter, 0, 50).apply {
            this.watch = true
            this.state = true
        }

        val result = awaitChat(ChatClient.instance().queryChannels(request))
        if (!result.isSuccess) throw IllegalStateException(result.error().message)
        val groups = result.data()
        return groups.map { it.cid }
    }
}
