package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity

/**
 * A group created from the Groups page (GroupChatViewModel.createChannelResult, the new group's cid): the loading
 * dialog shows meanwhile, then the group's conversation opens; a failure shows its message. GroupChatFragment
 * named it ChannelEventObserver, case [kind] of the merged observer of that name, whose file (listed) holds only
 * the cases of the channel-property and one-to-one screens; this case stood nowhere, so it is written here.
 */
class GroupCreatedObserver(private val fragment: GroupChatFragment, val kind: Int) : Observer<Resource2<String>> {
    override fun onChanged(value: Resource2<String>) {
        when (value) {
            is Resource2.Loading -> fragment.setLoadingDialogVisible(true)
            is Resource2.Success -> {
                fragment.setLoadingDialogVisible(false)
                fragment.startActivity(MessageListActivity.newIntent(fragment.requireContext(), value.data, null))
            }
            is Resource2.Failure -> fragment.showMessage(value.message.orEmpty())
            is Resource2.Error -> fragment.showMessage(value.error.orEmpty())
        }
    }
}
