/*
 * Checks the notification inbox path from NotificationViewModel through NotificationViewModel2 to
 * a Retrofit NotificationApi. Backend's "notifications" map holds each user's inbox keyed by user
 * id. setUp empties that map and rebuilds the whole chain for every test. fetch starts a load on
 * the main thread, drains the main looper so the posted result lands, and returns the Resource2
 * held in the repository's result LiveData. The tests then check both what the ViewModel exposes
 * and the request Backend recorded.
 */
package app.lanravo.scene.notification

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.sharedpreference.AppPreference
import app.selravo.standin.Backend
import app.lanravo.testing.onMain
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.NotificationApi
import obfuscated.NotificationViewModel2
import obfuscated.Resource2
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The notification inbox, from app.example/expresso/fetchAllPaginatedNotifications.php. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {
    private lateinit var backend: Backend
    private lateinit var viewModel: NotificationViewModel

    @Suppress("UNCHECKED_CAST")
    private val inboxes get() = backend.state["notifications"] as MutableMap<String, MutableList<Map<String, Any>>>

    @Before
    fun setUp() {
        backend = Backend.start()
        // Cleared so inboxes written by earlier tests do not leak into this one.
        inboxes.clear()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        NetworkClientHolder.context = context
        // The app builds the API as ViewModelComponent does: ApiClient on https://app.example/.
        val api = Retrofit.Builder().baseUrl("https://app.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build()
            .create(NotificationApi::class.java)
        viewModel = NotificationViewModel(NotificationViewModel2(api, SharedPreferenceHelper(context)))
    }

    private fun fetch(token: String): Resource2<NotificationResponse> {
        onMain { viewModel.repository.fetchNotifications(token) }
        // Idling the main looper runs what the fetch posted there, so result is set before it is
        // read; the !! fails the test if it still is not.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.repository.result.value!!
    }

    /**
     * Builds one inbox entry in the shape Backend stores; isRead is the string "0", not a number.
     */
    private fun notification(id: String, type: String, createdAt: String) =
        mapOf("notificationId" to id, "message" to "m$id", "type" to type, "isRead" to "0", "createdAt" to createdAt)

    @Test
    fun theInboxComesNewestFirstWithoutPeopleYouMayFollow() {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_USER_ID", "u7")
        inboxes["u7"] = mutableListOf(
            notification("1", "FOLLOW", "2026-12-01 10:00:00"),
            notification("2", "PYMF", "2026-12-03 10:00:00"),
            notification("3", "LIKE", "2026-12-02 09:30:00"))

        // Entry 2 has type PYMF and is left out; of the rest, 3 is the more recent by createdAt,
        // so the order is 3 then 1.
        val result = fetch("") as Resource2.Success
        assertEquals(listOf("3", "1"), result.data.data!!.finalDataList!!.map { it.notificationId })
        val sent = backend.callsTo("/expresso/fetchAllPaginatedNotifications.php").last().request
        assertEquals("u7", sent.param("userId"))
        // The token given to fetch is sent unchanged as lastToken.
        assertEquals("", sent.param("lastToken"))
    }

    @Test
    fun aRefusedFetchIsAFailure() {
        // Without a signed-in user the server answers status "failure".
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_USER_ID", "")
        assertEquals("Unable to fetch notifications", (fetch("") as Resource2.Failure).message)
    }
}
