package app.lanravo.revamp.features.userprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per entry of listOfSections; every page gets the same profile arguments and differs
 * only in tab type.
 */
class UserProfileTrailsTabsAdapter(
    private val listOfSections: List<UserProfileTabsFragment.ProfileTabType>,
    private val otherUserId: String,
    private val isUserClone: Boolean,
    private val userHandle: String,
    private val isFollowing: Boolean,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentsList = mutableListOf<UserProfileTabsFragment>()

    fun getListOfSections() = listOfSections

    override fun getItemCount(): Int = listOfSections.size

    override fun createFragment(position: Int): Fragment {
        val tabType = listOfSections[position]
        val fragment = UserProfileTabsFragment.newInstance(
            tabType,
            otherUserId,
            isUserClone,
            userHandle,
            isFollowing
        )
        // Kept so the broadcast methods below can reach every page created so far.
        fragmentsList.add(fragment)
        return fragment
    }

    /**
     * Only pages already created and held in fragmentsList receive this update.
     */
    fun forCloneProfileUpdateIsFollowing(updatedIsFollowing: Boolean) {
        fragmentsList.forEach {
            it.forCloneProfileUpdateFollowingState(updatedIsFollowing)
        }
    }

    fun notifyDataSetChangedToAllSections() {
        fragmentsList.forEach {
            it.notifyDataSetChangedForAdapter()
        }
    }

    fun updateLockStateOnTrailsInCloneProfileCase(userId: String, isFollowing: Boolean) {
        fragmentsList.forEach {
            it.updateLockStateOfTrailsOnFollowingUserClone(userId, isFollowing)
        }
    }

    fun getFragmentAt(position: Int) = fragmentsList[position]

}
