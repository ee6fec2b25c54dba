/*
 * Tests GameScoreRepository against the score API, using a Retrofit ApiService on the
 * normal-priority client and preferences that hold a fresh user id. Scores are posted with
 * updateScore and read back with getBestScore. The backend's refusals surface as
 * ApiResult.Failure, and the Failure message carries the server's text.
 */
package app.lanravo.scene.games.play

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GetBestScoreResponse
import app.selravo.standin.Backend
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.ApiService
import obfuscated.ConverterFactoryAdapter
import obfuscated.GameScoreRepository
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Game play: a finished game's score goes to scores.example and comes back as the user's best score. */
@RunWith(RobolectricTestRunner::class)
class GameScoreRepositoryTest {
    private lateinit var prefs: SharedPreferenceHelper
    private lateinit var repository: GameScoreRepository
    /**
     * A nanoTime suffix gives each test instance its own user, so no scores from other runs count
     * toward the best.
     */
    private val user = "player-" + System.nanoTime()
    private val game = GameEntity("7", "ludo", "c.png", "w.png", "", emptyList(), "Ludo", "", "https://games.example/7", true, false)

    @Before
    fun setUp() {
        Backend.start()
        prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext<Context>())
        // The user id is stored before the repository is built; every call in these tests runs as
        // this user.
        prefs.putString("KEY_USER_ID", user)
        val api = Retrofit.Builder().baseUrl("https://api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ApiService::class.java)
        repository = GameScoreRepository(api, prefs)
    }

    @Test
    fun postedScoresGiveTheBestScore() = onMain {
        // Posting 42 and then 17 shows that the best is the highest score, not the latest one: 42
        // is expected back.
        assertTrue(repository.updateScore(game, "42", "over", null) is ApiResult.Success)
        assertTrue(repository.updateScore(game, "17", "over", null) is ApiResult.Success)
        assertEquals("42", (repository.getBestScore(game.code) as ApiResult.Success<GetBestScoreResponse>).value.bestScore)
    }

    @Test
    fun aGameNeverPlayedOrABadScoreIsAFailureWithTheServersText() = onMain {
        // Carrom has never been scored for this user, so the request fails and the message
        // includes the server's "no score yet".
        assertTrue((repository.getBestScore("carrom") as ApiResult.Failure).message!!.contains("no score yet"))
        // "lots" is not numeric; the backend's refusal text comes through in the Failure message.
        assertTrue((repository.updateScore(game, "lots", "over", null) as ApiResult.Failure).message!!.contains("score is not a number"))
    }
}
