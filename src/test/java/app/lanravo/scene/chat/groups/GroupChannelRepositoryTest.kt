/*
 * Robolectric tests of GroupChannelRepository.loadChannelData against the backend's /getChannels,
 * which serves rows from the chatGroups state list, each with a section and an order. setUp clears
 * that list and builds the ChatApi through Retrofit with Gson. It also connects user u1 on the
 * chat client and creates public:joined, so that channel counts as joined. One test checks
 * ordering, filtering and the user id sent. The other checks the failure text and that a later
 * success is reused without a second request.
 */
package app.lanravo.scene.chat.groups

import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.ChatApi
import obfuscated.ConverterFactoryAdapter
import obfuscated.GroupChannelRepository
import obfuscated.JoinedChannelsCache
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The group lists of the chat tab, from chat.example/getChannels and the user's joined channels. */
@RunWith(RobolectricTestRunner::class)
class GroupChannelRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var prefs: SharedPreferenceHelper
    private lateinit var api: ChatApi

    /**
     * A getter, so each use reads the list from the current backend state set in setUp.
     */
    @Suppress("UNCHECKED_CAST")
    private val groups get() = backend.state["chatGroups"] as MutableList<Map<String, Any>>

    @Before
    fun setUp() {
        backend = Backend.start()
        // Cleared so each test sees only the groups it adds itself.
        groups.clear()
        prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        api = Retrofit.Builder().baseUrl("https://api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ChatApi::class.java)
        val client = ChatClient.instance()
        client.connectUser(User(id = "u1", name = "Asha")).execute()
        client.channel("public:joined").create(emptyList()).execute()
    }

    /**
     * Every row gets three members and uses its cid as its name, so the ids can be compared
     * directly.
     */
    private fun group(cid: String, section: String, order: Int) =
        groups.add(mapOf("channelId" to cid, "channelName" to cid, "membersCount" to 3, "order" to order, "section" to section))

    @Test
    fun joinedGroupsAreLeftOutAndTrendingIsNotSuggestedAgain() = onMain {
        prefs.putString("KEY_USER_ID", "u1")
        // Trending rows are added out of order: t2 with order 2, then t1 with order 1, then joined
        // with order 0. The expected t1, t2 shows the rows are sorted by order and the joined
        // channel is dropped even though its order is lowest.
        group("public:t2", "trending", 2); group("public:t1", "trending", 1); group("public:joined", "trending", 0)
        // t1 is also added to suggested. It is absent from the suggested result, along with
        // joined, so a trending group is not suggested a second time.
        group("public:t1", "suggested", 0); group("public:s1", "suggested", 1); group("public:joined", "suggested", 2)

        val result = GroupChannelRepository(prefs, api).loadChannelData() as ApiResult.Success
        assertEquals(listOf("public:t1", "public:t2"), result.data.trendingChannels!!.map { it.channelId })
        assertEquals(listOf("public:s1"), result.data.suggestedChannels!!.map { it.channelId })
        // The joined channel ids are filled in as a side effect of the load, from the channel
        // created in setUp.
        assertEquals(listOf("public:joined"), JoinedChannelsCache.joinedChannelIds)
        assertEquals("u1", backend.callsTo("/getChannels").last().request.json(Map::class.java)["userId"])
    }

    @Test
    fun aRefusedOrFailedLoadGivesTheErrorTextAndASuccessIsKept() = onMain {
        val repository = GroupChannelRepository(prefs, api)
        // No user id saved: the server answers 400, which the call turns into an exception.
        prefs.remove("KEY_USER_ID")
        // With no user id saved, the load does not throw to the caller. It returns a Failure
        // carrying this fixed text.
        assertEquals("Unexpected error in loading groups", (repository.loadChannelData() as ApiResult.Failure).message)

        prefs.putString("KEY_USER_ID", "u1")
        group("public:s1", "suggested", 0)
        val first = repository.loadChannelData() as ApiResult.Success
        // The backend call count after the first success. It is unchanged after the second load
        // even though s2 was added, so the first result is reused.
        val calls = backend.callsTo("/getChannels").size
        group("public:s2", "suggested", 1)
        val second = repository.loadChannelData() as ApiResult.Success
        assertEquals(first.data, second.data)
        assertEquals(calls, backend.callsTo("/getChannels").size)
    }
}
