package app.lanravo.scene.chat.messagelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import app.lanravo.scene.chat.toChannelViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.launch
import obfuscated.ChannelActivityBindingBase

/**
 * The group conversation (J55), written from its callers, which open it by [newIntent] with a group's cid and,
 * optionally, a message to show. The screen shows the group's name and member count over its messages; a user who
 * is not a member yet sees the join button, which adds them to the group.
 */
class MessageListActivity : AppCompatActivity() {

    lateinit var binding: ChannelActivityBindingBase

    val channelId: String by lazy { intent.getStringExtra("channel_id") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        binding.joinBtn.setOnClickListener { joinChannel() }
        binding.toolbar.setOnClickListener { startActivity(app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity.newIntent(this, channelId)) }
        refreshChannelMessages()
    }

    /** Loads the group again and shows its header, its messages and whether the user may still join. */
    fun refreshChannelMessages() {
        lifecycleScope.launch {
            val result = ChatClient.instance().channel(channelId).watch().await()
            if (result.isSuccess) showChannel(result.data())
        }
    }

    private fun showChannel(channel: Channel) {
        binding.tvChannelName.text = channel.name
        binding.tvChannelMembers.text = channel.toChannelViewModel().memberText
        binding.messageListView.displayNewMessages(channel.messages.filter { it.deletedAt == null && it.parentId == null })
        val userId = ChatClient.instance().getCurrentUser()?.id
        val isMember = channel.members.any { it.userId == userId }
        binding.joinBtn.visibility = if (isMember) View.GONE else View.VISIBLE
    }

    private fun joinChannel() {
        val user = ChatClient.instance().getCurrentUser() ?: return
        lifecycleScope.launch {
            if (ChatClient.instance().channel(channelId).addMembers(listOf(user.id)).await().isSuccess) {
                refreshChannelMessages()
            }
        }
    }

    companion object {
        /** The message list of the group [channelId]; [messageId] names a message to show, when there is one. */
        @JvmStatic
        fun newIntent(context: Context, channelId: String, messageId: String?): Intent =
            Intent(context, MessageListActivity::class.java)
                .putExtra("channel_id", channelId)
                .putExtra("message_id", messageId)
    }
}
