package app.lanravo.scene.chat.privatePreview

import android.os.Looper
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.runBlocking
import obfuscated.PrivatePreviewChannelModel
import obfuscated.Resource2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The private group preview's data: a group's details come from the chat service with the
 * gratified member count shortened; joining adds the signed-in user to the group; an unknown group
 * ends as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateGroupPreviewVMTest {
    @Test
    fun previewShowsTheGroupAndJoinAddsTheUser() = runBlocking {
        // private group preview
        val client = ChatClient.instance()
        client.connectUser(User(id = "u-asha", name = "Asha")).execute()
        val cid = "messaging:book-club"
        client.channel(cid).create(
            listOf("u-ravi"),
            mapOf("name" to "Book club", "desc" to "One book a month", "image" to "https://img.example/club.png",
                "internal" to 1.0, "grat_base" to 12000.0, "grat_mul" to 2.5)
        ).execute()
        val viewModel = PrivateGroupPreviewVM()

        viewModel.loadGroupDetails(cid)
        shadowOf(Looper.getMainLooper()).idle()
        val preview = (viewModel.groupDetails.value as Resource2.Success<PrivatePreviewChannelModel?>).data!!
        // 12000 + 2 members x 2.5 = 12005 members, shown as "12k"
        assertEquals(PrivatePreviewChannelModel(cid, "Book club", "One book a month", "12k", "Asha",
            "https://img.example/club.png"), preview)

        client.connectUser(User(id = "u-meena", name = "Meena")).execute()
        viewModel.joinGroup(cid)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (viewModel.joinState.value as Resource2.Success<Boolean>).data)
        assertTrue(client.channel(cid).watch().execute().data().members.any { it.userId == "u-meena" })

        viewModel.loadGroupDetails("messaging:no-such-group")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.groupDetails.value is Resource2.Failure)
    }
}
