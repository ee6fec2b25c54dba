package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment

/**
 * The Groups page's refresh (written from GroupChatFragment.startRefresh, which posts it; [kind] is the case of
 * the runnable it was posted as): the joined groups are queried again once the list is set up.
 */
class RefreshRunnable(private val fragment: GroupChatFragment, val kind: Int) : Runnable {
    override fun run() {
        if (fragment.isInitialized) {
            fragment.joinedChannelsViewModel.reload()
        }
    }
}
