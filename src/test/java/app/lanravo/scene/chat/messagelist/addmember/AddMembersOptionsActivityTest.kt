package app.lanravo.scene.chat.messagelist.addmember

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.testing.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMembersOptionsActivityTest {
    // J60: the group's add-members options open by their intent with the suggested and contacts tabs
    @Test
    fun theGroupsAddMembersOptionsOpenWithTheirTabsAndLink() {
        Device.start("asha")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddMembersOptionsActivity::class.java)
            .putExtra("CID", "public:cricket")
            .putExtra("CHANNEL_NAME", "Cricket fans")
            .putExtra("CHANNEL_LINK", "https://lanravo.app/g/cricket")
        val controller = Robolectric.buildActivity(AddMembersOptionsActivity::class.java, intent).setup()
        val binding = controller.get().binding
        assertEquals("https://lanravo.app/g/cricket", binding.title)
        assertEquals(listOf("Suggested", "Contacts"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text.toString() })
        controller.close()
    }
}
