/*
 * Checks that GamesRepository.loadGamesList turns the server's game feed into CategorisedGames,
 * with each name and description chosen for the device language and with popular and recently
 * played lists. setUp sets the language, builds a Retrofit GameApi on the normal-priority client
 * and gives the repository the same preferences object that the tests later write the user id
 * into. The games and played getters read the backend's shared state on each access. When a test
 * edits them, it changes what the feed call answers with.
 */
package app.lanravo.scene.games.list

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.BaseContextInitializer
import obfuscated.CategorisedGames
import obfuscated.ConverterFactoryAdapter
import obfuscated.GameApi
import obfuscated.GamesRepository
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Games list: the game feed from games-api.example, in the user's language, with popular and recently played games. */
@RunWith(RobolectricTestRunner::class)
class GamesRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var prefs: SharedPreferenceHelper
    private lateinit var repository: GamesRepository

    @Suppress("UNCHECKED_CAST")
    private val games get() = backend.state["games"] as MutableList<Map<String, Any>>
    @Suppress("UNCHECKED_CAST")
    private val played get() = backend.state["gamesPlayed"] as MutableMap<String, List<String>>

    @Before
    fun setUp() {
        backend = Backend.start()
        // Clearing gives each test an empty feed and no play history, so entries from earlier
        // tests cannot change the expected lists.
        games.clear(); played.clear()
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = SharedPreferenceHelper(context)
        // The name assertions depend on this language: game 1 shows its hi name, game 2 has only
        // an en name and shows it, and game 3's blank hi name comes out as "Unknown".
        SpUtils(context).setLanguage("hi")
        val api = Retrofit.Builder().baseUrl("https://games-api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(GameApi::class.java)
        repository = GamesRepository(api, prefs, BaseContextInitializer(context, SpUtils(context)))
    }

    /**
     * Seeds one feed entry with a per-language name map and an English-only description. Three
     * asset names are empty strings.
     */
    private fun game(id: String, names: Map<String, String>) = games.add(mapOf(
        "id" to id, "code" to "c$id", "url" to "https://games.example/$id", "name" to names, "description" to mapOf("en" to "About $id"),
        "assets" to mapOf("cover" to "cover$id.png", "wall" to "wall$id.png", "square" to "", "thumb" to "", "brick" to ""),
        "isPortrait" to true))

    @Test
    fun theFeedIsShownInTheUsersLanguageWithPopularAndRecentGames() {
        prefs.putString("KEY_USER_ID", "u1")
        game("1", mapOf("hi" to "Ludo HI", "en" to "Ludo")); game("2", mapOf("en" to "Carrom")); game("3", mapOf("hi" to " "))
        // Game 2 is played by u1 and u2 and game 1 only by u2, so the expected popular order (2,
        // then 1) follows those play counts; recently played uses only u1's list.
        played["u1"] = listOf("2"); played["u2"] = listOf("1", "2")

        val games = (onMain { repository.loadGamesList() } as ApiResult.Success<CategorisedGames>).value
        assertEquals(listOf("Ludo HI", "Carrom", "Unknown"), games.allGames.map { it.name })
        assertEquals(listOf("About 1", "About 2", "About 3"), games.allGames.map { it.description })
        assertEquals(listOf("2", "1"), games.popularGames.map { it.id })
        assertEquals(listOf("2"), games.recentlyPlayedGames.map { it.id })
        // The user id stored under KEY_USER_ID is what goes out as the accesstoken header of the
        // feed request.
        assertEquals("u1", backend.callsTo("/api/v2/gameFeed").last().request.headers["accesstoken"])
    }

    @Test
    fun anEmptyFeedOrARefusedCallIsAFailure() {
        prefs.putString("KEY_USER_ID", "u1")
        // No game is seeded yet, so the feed is empty and the result is a Failure with this text.
        assertEquals("Error in loading games list", (onMain { repository.loadGamesList() } as ApiResult.Failure).message)
        // With an empty user id, the call fails on the missing token even though a game now
        // exists.
        prefs.putString("KEY_USER_ID", "")
        game("1", mapOf("en" to "Ludo"))
        assertEquals("access token missing", (onMain { repository.loadGamesList() } as ApiResult.Failure).message)
    }
}
