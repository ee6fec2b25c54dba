/*
 * Robolectric tests for CreatePollActivity's readiness rule, read through canSubmit. The rule
 * needs a question plus options that are all non-blank and distinct, and readiness also turns the
 * count view mellow_purple. Each test replaces the options with the adapter's submitList and waits
 * until currentList matches, because the list adapter diffs off the main thread. Where the
 * question is edited after an options change, canSubmit is read only after that edit. Each test
 * tears its activity down at the end.
 */
package app.lanravo.scene.chat.messagelist.poll

import app.lanravo.R
import app.lanravo.testing.Device
import obfuscated.PollOption
import obfuscated.PollOptionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Polls: the composer starts with two blank options and is ready only with a question and distinct, non-blank options. */
@RunWith(RobolectricTestRunner::class)
class CreatePollActivityTest {
    @Test
    fun pollIsReadyOnlyWithAQuestionAndDistinctOptions() {
        // create poll
        val controller = Robolectric.buildActivity(CreatePollActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(2, screen.optionsAdapter.currentList.size)

        screen.binding.searchInput.setText("Lunch?")
        assertFalse(screen.canSubmit) // both options blank

        val same = listOf(PollOption(1L, "Rice"), PollOption(2L, "Rice"))
        screen.optionsAdapter.submitList(same)
        // The list adapter diffs off the main thread.
        assertTrue(Device.waitUntil({ screen.optionsAdapter.currentList == same }, 5000))
        // The question is edited after the options change, and canSubmit is read after that edit.
        screen.binding.searchInput.setText("Lunch? ")
        assertFalse(screen.canSubmit) // the same text twice

        val distinct = listOf(PollOption(1L, "Rice"), PollOption(2L, "Noodles"))
        screen.optionsAdapter.submitList(distinct)
        assertTrue(Device.waitUntil({ screen.optionsAdapter.currentList == distinct }, 5000))
        screen.binding.searchInput.setText("Lunch?")
        // Readiness is also shown by the count view's background tint switching to mellow_purple.
        assertTrue(screen.canSubmit)
        assertEquals(
            screen.getColor(R.color.mellow_purple),
            screen.binding.countView.backgroundTintList!!.defaultColor
        )
        controller.pause().stop().destroy()
    }

    @Test
    fun optionRowsShowTheTextOfTheirOptions() {
        val controller = Robolectric.buildActivity(CreatePollActivity::class.java).setup()
        val screen = controller.get()
        val distinct = listOf(PollOption(1L, "Rice"), PollOption(2L, "Noodles"))
        screen.optionsAdapter.submitList(distinct)
        assertTrue(Device.waitUntil({ screen.optionsAdapter.currentList == distinct }, 5000))
        // Once the list is applied, rows 0 and 1 are bound, so both holders exist and show their
        // option's text in their edit fields.
        val shown = (0..1).map {
            val row = screen.binding.recyclerView.findViewHolderForAdapterPosition(it) as PollOptionsAdapter.PollOptionViewHolder
            row.binding.editText.text.toString()
        }
        assertEquals(listOf("Rice", "Noodles"), shown)
        controller.pause().stop().destroy()
    }

    @Test
    fun clearingTheOptionsOfAReadyPollBlocksIt() {
        val controller = Robolectric.buildActivity(CreatePollActivity::class.java).setup()
        val screen = controller.get()
        val distinct = listOf(PollOption(1L, "Rice"), PollOption(2L, "Noodles"))
        screen.optionsAdapter.submitList(distinct)
        assertTrue(Device.waitUntil({ screen.optionsAdapter.currentList == distinct }, 5000))
        screen.binding.searchInput.setText("Lunch?")
        assertTrue(screen.canSubmit)

        // clearButton empties the text of the options. With all options blank, the ready poll
        // falls back to not submittable.
        screen.binding.clearButton.performClick()
        assertTrue(Device.waitUntil({ screen.optionsAdapter.currentList.all { it.text.isEmpty() } }, 5000))
        assertFalse(screen.canSubmit)
        controller.pause().stop().destroy()
    }
}
