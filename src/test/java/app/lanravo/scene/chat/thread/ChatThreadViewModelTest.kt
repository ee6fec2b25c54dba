package app.lanravo.scene.chat.thread

import android.os.Looper
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.MessageSearchRepository
import obfuscated.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A reply posted in a thread is the message fetched by its id and shows in the thread's replies on the next
 * load, oldest first; a load from a pivot reply gives the replies after it; the channel's search finds it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatThreadViewModelTest {
    @Test
    fun aPostedReplyShowsInTheThread() {
        val cid = "messaging:thread-test"
        val client = ChatClient.instance()
        client.connectUser(User(id = "u-thread", name = "Ravi")).execute()
        client.channel(cid).create(emptyList()).execute()
        val parent = client.channel(cid).sendMessage(Message(text = "Who is in for cricket?")).execute().data()
        val viewModel = ChatThreadViewModel(MessageSearchRepository())

        val first = onMain { viewModel.postReply("Me", parent.id, cid) } as ApiResult.Success
        Thread.sleep(5)
        onMain { viewModel.postReply("Me too", parent.id, cid) }
        assertEquals("Me", (onMain { viewModel.fetchMessage(first.data.id, cid) } as ApiResult.Success).data.text)

        viewModel.loadReplies(parent.id, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Me", "Me too"), (viewModel.repliesState.value as Resource.Success).data.map { it.text })
        viewModel.loadReplies(parent.id, first.data.id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Me too"), (viewModel.repliesState.value as Resource.Success).data.map { it.text })

        val found = onMain { MessageSearchRepository().searchMessages("cricket", cid) } as ApiResult.Success
        assertEquals(listOf(parent.id), found.data.map { it.id })
    }
}
