/*
 * Checks that AddCaptionActivity, given an image uri and a messageId, returns RESULT_OK with the
 * same uri and the typed caption when leftIcon is pressed, and then finishes.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCaptionActivityTest {

    // caption for a picked image in the group chat
    @Test
    fun theCaptionTypedGoesBackWithTheImage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddCaptionActivity::class.java)
            .putExtra("uri", "content://media/external/images/media/42").putExtra("messageId", "msg-caption")
        val controller = Robolectric.buildActivity(AddCaptionActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.binding.editText.setText("Sunrise at the fort")
        // leftIcon acts as the send control. The result and finishing are expected right after the
        // click, with no waiting.
        activity.binding.leftIcon.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("content://media/external/images/media/42", result.getStringExtra("uri"))
        assertEquals("Sunrise at the fort", result.getStringExtra("caption"))
        controller.pause().stop().destroy()
    }
}
