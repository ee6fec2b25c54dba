package app.lanravo.scene.chat.channeldetails

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import obfuscated.ChannelPrivacy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The channel-details subtitle is the creation date for an admin, and adds the member count for the others. */
class ChannelDetailsModelsTest {
    private fun details(isAdmin: Boolean) = ChannelDetailsModels.ChannelDetails(
        "public:c1", ObservableField("Book club"), ObservableField(""), ObservableField(""), "12 Mar 2026",
        ObservableInt(3), ObservableInt(1530), isAdmin, "", ObservableField(ChannelPrivacy.PUBLIC), emptyList(),
    )

    @Test
    fun anAdminSeesTheDateAndAMemberAlsoTheShortenedCount() {
        assertEquals("12 Mar 2026", details(isAdmin = true).getSubtitle())
        assertEquals("12 Mar 2026 | 1.53k members", details(isAdmin = false).getSubtitle())
    }
}
