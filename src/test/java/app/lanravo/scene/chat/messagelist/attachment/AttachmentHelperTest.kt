/*
 * Tests AttachmentHelper inside a host activity. A picked image is first routed to
 * AddCaptionActivity, and only after that screen returns is it handed to the helper's callback as
 * AttachmentMetaData built from the provider's columns. PickedFiles serves one fixed row for any
 * query. The host's shadow records each activity started for a result, and results are fed back
 * through it, which drives both legs of the flow.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentHelperTest {

    /** A picked photo as the media provider describes it. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers any uri with the same single row. A null projection returns all four columns;
         * otherwise only the requested columns are returned, and any name not in the map gets
         * null.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val row = mapOf(BaseColumns._ID to 42L, OpenableColumns.DISPLAY_NAME to "fort.jpg",
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg", OpenableColumns.SIZE to 2048L)
            val columns = projection ?: row.keys.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // A photo picked in the group chat goes through the caption screen and is handed on
    @Test
    fun aPickedPhotoGoesThroughTheCaptionScreenAndIsHandedOn() {
        // Registered under the authority of the picked uri below, so the helper's queries on that
        // uri reach PickedFiles.
        Robolectric.setupContentProvider(PickedFiles::class.java, "j55.picked")
        val picked = Uri.parse("content://j55.picked/images/42")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        val ready = mutableListOf<AttachmentMetaData>()
        // Created before setup, because activity result launchers can only be registered before
        // the activity is started.
        val helper = AttachmentHelper(host.get(), "grp-attach") { ready.add(it) }
        host.setup()
        val activity = host.get()

        helper.pickLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker's result carries the chosen uri. The helper does not report it yet; it starts
        // the caption screen instead.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        val toCaption = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AddCaptionActivity::class.java.name, toCaption.component?.className)
        assertEquals(picked.toString(), toCaption.getStringExtra("uri"))
        assertEquals("grp-attach", toCaption.getStringExtra("messageId"))

        val caption = Robolectric.buildActivity(AddCaptionActivity::class.java, toCaption).setup()
        caption.get().binding.editText.setText("Fort at dawn")
        caption.get().binding.leftIcon.performClick()
        // The caption screen's own result code and intent are passed back to the host under the
        // intent that started it, which completes the second leg.
        shadowOf(activity).receiveResult(toCaption, shadowOf(caption.get()).resultCode, shadowOf(caption.get()).resultIntent)
        caption.pause().stop().destroy()

        // Exactly one attachment arrives. Its type is image, matching the image/jpeg mime type,
        // and its title and size are read from the provider's row.
        assertEquals(1, ready.size)
        val meta = ready[0]
        assertEquals(picked, meta.uri)
        assertEquals("image", meta.type)
        assertEquals("image/jpeg", meta.mimeType)
        assertEquals("fort.jpg", meta.title)
        assertEquals(2048L, meta.size)

        // A document picked through "getContent" is handed on as a file; a cancelled pick is not.
        helper.getContentLauncher.launch("application/*")
        // The cancelled result is dispatched by the request code of the getContent launch. The
        // callback must not fire, so ready still holds one entry.
        assertTrue(activity.activityResultRegistry.dispatchResult(
            lastRequestCode(activity), Activity.RESULT_CANCELED, null))
        assertEquals(1, ready.size)
        host.pause().stop().destroy()
    }

    /**
     * Request code of the most recent activity started for a result, here the getContent launch.
     */
    private fun lastRequestCode(activity: Activity): Int = shadowOf(activity).nextStartedActivityForResult.requestCode
}
