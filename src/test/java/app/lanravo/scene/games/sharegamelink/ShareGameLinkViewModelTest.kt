/*
 * Tests ShareGameLinkViewModel over InviteFriendsDetailsRepository and a Retrofit GameApi. The
 * fetch helper starts a request and waits until inviteDetailsResult leaves Loading, then returns
 * the settled Resource2. On success, the deep link's info parameter decodes to JSON holding the
 * room id, player count and timeout. On failure, the error carries the server's text.
 */
package app.lanravo.scene.games.sharegamelink

import app.lanravo.testing.Device
import android.util.Base64
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse
import app.selravo.standin.Backend
import obfuscated.ConverterFactoryAdapter
import obfuscated.GameApi
import obfuscated.InviteFriendsDetailsRepository
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.Resource2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Invite to a game: a play-with-friends room from games.example, with the link that brings friends into it. */
@RunWith(RobolectricTestRunner::class)
class ShareGameLinkViewModelTest {
    private lateinit var backend: Backend
    private lateinit var vm: ShareGameLinkViewModel

    @Before
    fun setUp() {
        backend = Backend.start()
        @Suppress("UNCHECKED_CAST")
        (backend.state["games"] as MutableList<Map<String, Any>>).add(mapOf("id" to "9", "code" to "carrom"))
        val api = Retrofit.Builder().baseUrl("https://games.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(GameApi::class.java)
        vm = ShareGameLinkViewModel(InviteFriendsDetailsRepository(api))
    }

    /**
     * Returns the first settled state, either Success or Failure. If the state is still null or
     * Loading after 5 s, it throws, so a hung request fails the test.
     */
    private fun fetch(code: String, players: Int): Resource2<GetInviteFriendsDetailsResponse> {
        // The third argument, 45, comes back as the "to" field of the link payload.
        vm.fetchInviteDetails(code, players, 45)
        Device.waitUntil({ vm.inviteDetailsResult.value.let { it != null && it !is Resource2.Loading } }, 5000)
        val state = vm.inviteDetailsResult.value
        if (state != null && state !is Resource2.Loading) return state
        throw AssertionError("no result")
    }

    @Test
    fun aRoomIsMadeAndItsLinkCarriesTheRoomForTheGameDeepLink() {
        val details = (fetch("carrom", 3) as Resource2.Success).value
        val link = android.net.Uri.parse(details.gameDeepLink)
        assertEquals("GAME_JOYSTICK", link.host)
        // Base64 flag 0 is DEFAULT decoding of the info parameter.
        val payload = JSONObject(String(Base64.decode(link.getQueryParameter("info"), 0)))
        // The payload keys are rid, pc and to; with 3 players and 45 passed in, the expected
        // payload is the room id, 3 and 45.
        assertEquals(listOf(details.roomId, 3, 45), listOf(payload.getString("rid"), payload.getInt("pc"), payload.getInt("to")))
    }

    @Test
    fun anUnknownGameOrTooFewPlayersGiveTheServersError() {
        // An unknown code fails with the server's message naming that code.
        assertTrue((fetch("chess", 2) as Resource2.Failure).error!!.contains("no such game: chess"))
        // A count of 1 is below the minimum of 2 and is refused with the server's message.
        assertTrue((fetch("carrom", 1) as Resource2.Failure).error!!.contains("at least 2 players"))
    }
}
