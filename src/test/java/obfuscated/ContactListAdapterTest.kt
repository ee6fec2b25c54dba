/*
 * Builds ContactListAdapter with two callbacks, one for a WhatsApp invite and one for an SMS
 * invite. It binds one row per contact into a plain FrameLayout and clicks each row's invite view.
 * Here the contact flagged true goes to the first callback and the one flagged false to the
 * second. The first callback also calls markInvited, so rebinding row 0 shows Invited on a
 * disabled view.
 */
package obfuscated

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.selravo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An invite from the contacts list goes out by WhatsApp or SMS as the number allows, and the row then shows it invited. */
@RunWith(RobolectricTestRunner::class)
class ContactListAdapterTest {
    @Test
    fun inviteTakesTheContactsChannelAndMarksTheRowInvited() {
        val sent = mutableListOf<String>()
        // lateinit lets the first callback call markInvited on the same adapter it is passed to.
        lateinit var adapter: ContactListAdapter
        adapter = ContactListAdapter({ sent += "WA ${it.phoneNumber}"; adapter.markInvited(it) }, { sent += "SMS ${it.phoneNumber}" })
        adapter.submitList(listOf(ContactEntity("1", "Asha", "+911", true), ContactEntity("2", "Ravi", "+912", false)))
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val rows = (0..1).map { i -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) } }
        rows.forEach { it.itemView.findViewById<TextView>(R.id.textView4).performClick() }
        assertEquals(listOf("WA +911", "SMS +912"), sent)

        adapter.onBindViewHolder(rows[0], 0)
        val invite = rows[0].itemView.findViewById<TextView>(R.id.textView4)
        assertEquals("Invited", invite.text.toString())
        assertFalse(invite.isEnabled)
        assertEquals("Ravi", rows[1].itemView.findViewById<TextView>(R.id.textView).text.toString())
    }
}
