/*
 * Tests the repository's one-to-one channels, with the chat client connected as "me" and a
 * Retrofit ChatApi built on the app's network client and converter. setUp stores "me" as the user
 * id in prefs, connects the client as the same id and builds the repository. One test checks the
 * new channel's members, its one_to_one flag, the link taken from the greeting and the recorded
 * chat user, and that a repeat call reuses the channel. The other checks that the user's own id is
 * refused and that a page past the end is empty.
 */
package app.lanravo.scene.friends

import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.ChatApi
import obfuscated.ChatRepository4
import obfuscated.ConverterFactoryAdapter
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

/** A friend's one-to-one channel is made on the chat stand-in and lists among the user's friends. */
@RunWith(RobolectricTestRunner::class)
class ChatRepository4Test {
    private lateinit var backend: Backend
    private lateinit var repository: ChatRepository4

    @Before
    fun setUp() {
        backend = Backend.start()
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        // The stored id matches the id connected below; the second test's refusal is for this same
        // "me".
        prefs.putString("KEY_USER_ID", "me")
        val api = Retrofit.Builder().baseUrl("https://api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ChatApi::class.java)
        ChatClient.instance().connectUser(User(id = "me", name = "Asha")).execute()
        repository = ChatRepository4(api, prefs)
    }

    @Test
    fun aFriendRequestMakesOneChannelWithTheGreetingAndTheFriendIsListed() = onMain {
        val channel = (repository.createOneToOneChannel("ravi", "hi, see https://www.example.com now") as ApiResult.Success).data
        assertEquals(listOf("me", "ravi"), channel.members.map { it.userId })
        assertEquals(true, channel.extraData["one_to_one"])
        // The link inside the greeting text comes back alone in the message's message_links list.
        assertEquals(listOf("https://www.example.com"), channel.messages.single().extraData["message_links"])
        assertTrue((backend.state["chatUsers"] as List<*>).contains("ravi"))
        // Asking again for the same friend gives the same channel, and the friend shows once.
        (repository.createOneToOneChannel("ravi", null) as ApiResult.Success)
        // One cid after two requests shows that the second call reused the first channel rather
        // than making another.
        assertEquals(listOf(channel.cid), repository.loadChannels(0).map { it.cid })
        assertEquals(listOf("ravi"), repository.fetchMembers(false).map { it.userId })
    }

    @Test
    fun oneselfIsRefusedAndEmptyPagesEndTheList() = onMain {
        assertEquals("You clicked on your own deeplink", (repository.createOneToOneChannel("me", "hi") as ApiResult.Failure).message)
        // Page 5 lies past the only channel, so the result is an empty list rather than a failure.
        assertEquals(emptyList<Any>(), repository.loadChannels(5))
    }
}
