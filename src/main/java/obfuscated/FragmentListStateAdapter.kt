/*
 * Serves a caller-supplied list of fragments to a ViewPager2, using each fragment's hashCode as
 * its item id.
 */
package obfuscated

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListStateAdapter(
    fragment: Fragment,
    @JvmField var fragments: List<Fragment>
): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Must agree with getItemId: an id counts as present only if some current fragment hashes to
     * it. The id list is rebuilt on every call.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.map { it.hashCode().toLong() }.contains(itemId)
    }
}
