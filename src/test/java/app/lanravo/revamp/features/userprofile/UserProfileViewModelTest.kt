/*
 * Builds UserProfileViewModel on a real repository and API client, so each fetch goes through
 * requests that the Backend records. setUp stores the viewer id u1 in preferences, and the profile
 * request then carries it as viewerUserId. Each test seeds the Backend's state, joins the view
 * model's job and drains the main looper so the LiveData holds the result. It then casts that
 * result to ApiResult.Success, and the cast throws if the call failed.
 */
package app.lanravo.revamp.features.userprofile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepositoryImpl
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.sharedpreference.AppPreference
import app.selravo.standin.Backend
import kotlinx.coroutines.runBlocking
import obfuscated.ApiResult
import obfuscated.AppDbHelper
import obfuscated.NetworkClientHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab's data, from go-users.example/api/v2/geoNoteUserProfile and the unread-notification count. */
@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {
    private lateinit var backend: Backend
    private lateinit var viewModel: UserProfileViewModel

    /**
     * Casts a Backend state entry, unchecked, to whatever type the call site names, so a wrong
     * type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(key: String) = backend.state[key] as T

    @Before
    fun setUp() {
        backend = Backend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        NetworkClientHolder.context = context
        AppPreference.putPreference(context, "KEY_USER_ID", "u1")
        // As UserProfileModule provides them.
        val api = ApiClient.newClient("https://api.example/").create(UserProfileApiService::class.java)
        viewModel = UserProfileViewModel(UserProfileRepositoryImpl(api, AppDbHelper.getInstance(context)))
    }

    @Test
    fun anotherUsersProfileShowsWhetherTheViewerFollowsThem() {
        state<MutableMap<String, Map<String, Any>>>("profiles")["u9"] =
            mapOf("userName" to "Asha", "userHandle" to "asha", "userTrailCount" to 3)
        // u1, the viewer set in setUp, is among u9's followers, and that is what makes isFollowing
        // true below.
        state<MutableMap<String, Set<String>>>("followers")["u9"] = setOf("u1")

        // join waits for the fetch coroutine to finish, and idle then runs the main-thread work
        // that publishes its result.
        runBlocking { viewModel.fetchUserProfileDetails("u9").join() }
        shadowOf(Looper.getMainLooper()).idle()

        val profile = (viewModel.getUserProfileDetails().value as ApiResult.Success).data
        assertEquals("Success", profile.status)
        assertEquals("Asha", profile.userProfileData.userName)
        assertEquals(3, profile.userProfileData.trailCount)
        assertTrue(profile.userProfileData.isFollowing)
        val sent = backend.callsTo("/api/v2/geoNoteUserProfile").last().request
        assertEquals("u1", sent.param("viewerUserId"))
        assertEquals("5", sent.param("version"))
    }

    @Test
    fun theBellCountsOnlyUnreadNotifications() {
        // Two of the three entries have isRead "0", so the expected count is 2.
        state<MutableMap<String, List<Map<String, Any>>>>("notifications")["u1"] =
            listOf(mapOf("isRead" to "0"), mapOf("isRead" to "1"), mapOf("isRead" to "0"))

        runBlocking { viewModel.fetchNotificationCount().join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, (viewModel.getNotificationCount().value as ApiResult.Success).data.count)
    }
}
