/*
 * Defers a call to s on the fragment's adapter with the stored position, reading the adapter when
 * run rather than when constructed.
 */
package app.lanravo.revamp.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Updates the PYMF list when user follows/unfollows
 * */
class AdapterNotifyRunnable(
    private val fragment: PeopleYouMayFollowFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        val adapter: RecyclerView.Adapter<*>? = fragment.adapter
        adapter?.s(position)
    }


}
