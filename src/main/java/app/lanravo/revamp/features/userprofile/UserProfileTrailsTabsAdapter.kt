/*
 * Supplies one ViewPager2 page per entry of listOfSections, and builds each page as a
 * UserProfileTabsFragment with the same user id, clone flag, handle and follow state.
 * createFragment records each page in fragmentsByPosition. The three broadcast methods and
 * getFragmentAt read that map, so they see only pages that ViewPager2 has already asked for.
 * isFollowing is fixed at construction, so a page created later starts from that value, while
 * existing pages learn of changes only through the broadcast methods.
 */
package app.lanravo.revamp.features.userprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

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

    private val fragmentsByPosition = mutableMapOf<Int, UserProfileTabsFragment>()

    fun getListOfSections() = listOfSections

    /**
     * The page count follows the list size, so the positions ViewPager2 passes to createFragment
     * index listOfSections directly.
     */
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
        // Kept by position so the broadcast methods below can reach every page, and a page created
        // again replaces the one it was before.
        fragmentsByPosition[position] = fragment
        return fragment
    }

    /**
     * Only pages already created and held in fragmentsByPosition receive this update.
     */
    fun forCloneProfileUpdateIsFollowing(updatedIsFollowing: Boolean) {
        fragmentsByPosition.values.forEach {
            it.forCloneProfileUpdateFollowingState(updatedIsFollowing)
        }
    }

    fun notifyDataSetChangedToAllSections() {
        fragmentsByPosition.values.forEach {
            it.notifyDataSetChangedForAdapter()
        }
    }

    fun updateLockStateOnTrailsInCloneProfileCase(userId: String, isFollowing: Boolean) {
        fragmentsByPosition.values.forEach {
            it.updateLockStateOfTrailsOnFollowingUserClone(userId, isFollowing)
        }
    }

    /**
     * getValue throws NoSuchElementException when no page has been created for that position yet,
     * for example getFragmentAt(2) before the third tab's fragment exists.
     */
    fun getFragmentAt(position: Int) = fragmentsByPosition.getValue(position)

}
