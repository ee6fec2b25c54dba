// Stand-in for Stream Chat UI's MessageListViewModelFactory (UI SDK, not served; the one-to-one chat calls it
// obfuscated.MessageListArgs): makes the view models of one channel's message list from its cid and the message to
// scroll to: the message list (MessageListViewModel) and the header (FriendGameViewModel).
package obfuscated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageListArgs(val cid: String, val messageId: String? = null) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(cid, messageId)
        FriendGameViewModel::class.java -> FriendGameViewModel(cid)
        else -> throw IllegalArgumentException("MessageListArgs can't create ${modelClass.name}")
    } as T
}
