/*
 * Checks that TopCreatorsRepo, built on a Retrofit OnboardingApi that talks to the in-process
 * Backend, returns only the creators whose languageId matches the stored language and marks the
 * leading ones as selected, then sends the picked ids in one follow call. setUp starts the
 * backend, empties its creator list and stores the user and language ids the requests rely on. The
 * creators property reads the backend's shared state map, so adding to it in a test changes what
 * the next getTopCreators call returns.
 */
package app.selravo.onboarding.quickFollow

import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import kotlinx.coroutines.runBlocking
import obfuscated.ApiResult
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.OnboardingApi
import obfuscated.PrefsUtil
import obfuscated.SpUtils
import obfuscated.TopCreatorsRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Quick follow: the creators offered for the user's language, and the follow of the picked ones. */
@RunWith(RobolectricTestRunner::class)
class TopCreatorsRepoTest {
    private lateinit var backend: Backend
    private lateinit var repo: TopCreatorsRepo

    /**
     * The cast is unchecked because the backend's state map holds values of any type; this entry
     * is taken to be a mutable list of creator maps so tests can add to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val creators get() = backend.state["topCreators"] as MutableList<Map<String, Any>>

    @Before
    fun setUp() {
        backend = Backend.start()
        // Emptying the list makes the offered creators exactly the ones each test adds.
        creators.clear()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The holder is given the context before createClient is called below.
        NetworkClientHolder.context = context
        PrefsUtil.putValueAsync(context, "KEY_USER_ID", "u1")
        // Creators are matched against language 58: c1, c3 and c4 carry it, c2 does not.
        PrefsUtil.putValueAsync(context, "KEY_LANGUAGE_ID", "58")
        val api = Retrofit.Builder().baseUrl("https://app.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build()
            .create(OnboardingApi::class.java)
        repo = TopCreatorsRepo(api, SpUtils(context))
    }

    /**
     * Builds one creator record with the field names the API returns; only userId and languageId
     * vary, and numbers such as countFollowers are strings.
     */
    private fun creator(id: String, language: String) = mapOf(
        "userId" to id, "userAvatar" to "", "userName" to "n$id", "userHandle" to "h$id",
        "countFollowers" to "10", "bio" to "", "languageId" to language)

    @Test
    fun theUsersLanguageCreatorsComeWithTheFirstOnesSelectedAndThePickIsFollowed() {
        creators += listOf(creator("c1", "58"), creator("c2", "38"), creator("c3", "58"), creator("c4", "58"))
        // With two pre-selected, the first two of the three matching creators (c1, c3) come back
        // selected and c4 does not.
        backend.state["topCreatorsPreSelected"] = 2

        val offered = (runBlocking { repo.getTopCreators() } as ApiResult.Success).data
        assertEquals(listOf("c1", "c3", "c4"), offered.map { it.userId })
        assertEquals(listOf(true, true, false), offered.map { it.isSelected })

        assertTrue(runBlocking { repo.followCreators(listOf("c1", "c4")) } is ApiResult.Success)
        // The last call to the follow endpoint is the one just made; its userId is the preference
        // set in setUp, and the picked ids are joined with commas, so [c1, c4] becomes "c1,c4".
        val sent = backend.callsTo("/expresso/followMultipleUsers.php").last().request
        assertEquals("u1", sent.param("userId"))
        assertEquals("c1,c4", sent.param("followersUserIds"))
    }
}
