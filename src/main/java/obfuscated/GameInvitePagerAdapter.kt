package obfuscated

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment

/**
 * Pages of the add-members screen, in the order of its tab titles: suggested friends first, then
 * contacts to invite with the channel link.
 */
class GameInvitePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val channelId: String,
    private val channelName: String,
    private val channelLink: String,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SuggestedFriendsFragment.newInstance(channelId, channelName)
        else InviteContactsFragment.newInstance(channelId, channelName, channelLink)
}
