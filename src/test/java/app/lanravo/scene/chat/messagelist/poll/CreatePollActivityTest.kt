package app.lanravo.scene.chat.messagelist.poll

import android.os.Looper
import app.lanravo.R
import obfuscated.PollOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J55 polls: the composer starts with two blank options and is ready only with a question and distinct, non-blank options. */
@RunWith(RobolectricTestRunner::class)
class CreatePollActivityTest {
    @Test
    fun pollIsReadyOnlyWithAQuestionAndDistinctOptions() {
        // J55: create poll
        val controller = Robolectric.buildActivity(CreatePollActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(2, screen.optionsAdapter.currentList.size)

        screen.binding.searchInput.setText("Lunch?")
        assertFalse(screen.canSubmit) // both options blank

        screen.optionsAdapter.submitList(listOf(PollOption(1L, "Rice"), PollOption(2L, "Rice")))
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.searchInput.setText("Lunch? ")
        assertFalse(screen.canSubmit) // the same text twice

        screen.optionsAdapter.submitList(listOf(PollOption(1L, "Rice"), PollOption(2L, "Noodles")))
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.searchInput.setText("Lunch?")
        assertTrue(screen.canSubmit)
        assertEquals(
            screen.getColor(R.color.mellow_purple),
            screen.binding.countView.backgroundTintList!!.defaultColor
        )
        controller.pause().stop().destroy()
    }
}
