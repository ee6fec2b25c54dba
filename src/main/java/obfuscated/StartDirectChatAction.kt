/*
 * Wraps a direct-chat request as a BlockingBlock: invoking it passes cid and otherMemberId to the
 * fragment's view model.
 */
package obfuscated

import app.lanravo.scene.chat.channels.ChannelsFragment

class StartDirectChatAction(
    private val channelsFragment: ChannelsFragment,
    private val cid: String,
    private val otherMemberId: String
) : BlockingBlock<Unit> {

    override fun invoke() = startChat()

    fun startChat() {
        channelsFragment.viewModel.startDirectChat(cid, otherMemberId)
    }
}
