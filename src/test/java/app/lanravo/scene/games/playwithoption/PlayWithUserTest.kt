/*
 * Calls the play-with-user endpoint directly through ApiService.fetchGameDetails with a full URL.
 * A known game gets a successful response whose room is stored on the backend with the requested
 * player count. An unknown game gets HTTP 404.
 */
package app.lanravo.scene.games.playwithoption

import app.lanravo.scene.games.list.GetGameDetailsRequest
import app.selravo.standin.Backend
import obfuscated.ApiService
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * Play with other users (PlayWithOptionsViewModel through GameApiClient.requestPlayWithUser): games.example opens a
 * room for the chosen game, or refuses an unknown game.
 */
@RunWith(RobolectricTestRunner::class)
class PlayWithUserTest {
    @Test
    fun aKnownGameGetsANewRoomAndAnUnknownOneFails() {
        val backend = Backend.start()
        @Suppress("UNCHECKED_CAST")
        val games = backend.state["games"] as MutableList<Map<String, Any>>
        // After clearing, ludo is the only known game, so chess is unknown.
        games.clear()
        games.add(mapOf("id" to "1", "code" to "ludo"))
        val api = Retrofit.Builder().baseUrl("https://games.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ApiService::class.java)
        // fetchGameDetails takes the full endpoint URL on each call; the Retrofit base URL is
        // still required to build the service.
        val url = "https://games.example/api/v1/playWithUser"

        // execute runs the call on this thread, so no waiting is needed.
        val room = api.fetchGameDetails(url, GetGameDetailsRequest("ludo", 4)).execute().body()!!
        assertEquals("success", room.status)
        @Suppress("UNCHECKED_CAST")
        val rooms = backend.state["gameRooms"] as Map<String, Map<String, Any>>
        // The room stored under the returned roomId keeps the requested count of 4.
        assertEquals(4, rooms[room.roomId]!!["playersCount"])

        // For the unknown game the HTTP code is read directly, and the body is not parsed.
        assertEquals(404, api.fetchGameDetails(url, GetGameDetailsRequest("chess", 4)).execute().code())
    }
}
