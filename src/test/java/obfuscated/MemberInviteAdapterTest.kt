/*
 * Puts MemberInviteAdapter into a RecyclerView measured and laid out at 1080 by 1920, so it
 * creates and binds the first row. Each test then works through that row's data binding. The click
 * callback records friend ids in tapped. The first test sets the friend's ObservableBoolean and
 * flushes the binding so the button turns into a disabled Added. The second empties the list after
 * binding and checks that a click on the old holder calls nothing.
 */
package obfuscated

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A suggested friend's add button hands the friend on, and the row reads Added once the friend is in. */
@RunWith(RobolectricTestRunner::class)
class MemberInviteAdapterTest {
    @Test
    fun addButtonHandsTheFriendOnAndFollowsIsAdded() {
        val tapped = mutableListOf<String>()
        // The ObservableBoolean is isAdded, as friend.isAdded.set(true) shows, and it starts false
        // so the button reads Add.
        val friend = FriendEntity("u2", "Ravi", "", "In Contacts", ObservableBoolean(false))
        val adapter = MemberInviteAdapter { tapped += it.id }
        adapter.submitList(listOf(friend))
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Without measure and layout the RecyclerView creates no holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as MemberInviteAdapter.InviteViewHolder
        val binding = holder.binding as ItemInviteSuggestedFriendBinding
        assertEquals("Ravi", binding.textView.text.toString())
        assertEquals("Add", binding.actionButton.text.toString())

        binding.actionButton.performClick()
        assertEquals(listOf("u2"), tapped)

        friend.isAdded.set(true)
        // executePendingBindings applies the isAdded change now instead of waiting for the next
        // frame.
        binding.executePendingBindings()
        assertEquals("Added", binding.actionButton.text.toString())
        assertFalse(binding.actionButton.isEnabled)
    }

    @Test
    fun aTapOnARowJustTakenOffTheListDoesNothing() {
        val tapped = mutableListOf<String>()
        val adapter = MemberInviteAdapter { tapped += it.id }
        adapter.submitList(listOf(FriendEntity("u2", "Ravi", "", "In Contacts", ObservableBoolean(false))))
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as MemberInviteAdapter.InviteViewHolder

        // submitList(null) clears the list at once without a background diff, so the holder keeps
        // its views but its row is no longer in the list.
        adapter.submitList(null)
        holder.binding.actionButton.performClick()
        assertEquals(emptyList<String>(), tapped)
    }
}
