/*
 * Connects an AppCompatActivity to three activity-result launchers and turns content-resolver rows
 * into AttachmentMetaData whose type category comes from the MIME type. It starts observing the
 * activity's lifecycle at construction and creates the launchers on ON_CREATE. Until that event
 * arrives, touching a launcher throws UninitializedPropertyAccessException.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.text.SimpleDateFormat
import java.util.Locale
import obfuscated.AttachmentCaptionCallback
import obfuscated.AttachmentType
import obfuscated.CaptureResultCallback
import obfuscated.ContentResultCallback

class AttachmentHelper(
    val activity: AppCompatActivity,
    val channelId: String,
    val onAttachmentReady: (AttachmentMetaData) -> Unit
) : LifecycleObserver {

    /**
     * Formats hour, minute, second and millisecond, for example 14:03:07.250 becomes 140307250.
     */
    val dateFormat = SimpleDateFormat("HHmmssSSS", Locale.US)

    lateinit var getContentLauncher: ActivityResultLauncher<String>
    lateinit var captureLauncher: ActivityResultLauncher<Intent>
    lateinit var pickLauncher: ActivityResultLauncher<Intent>

    val projection = arrayOf(
        BaseColumns._ID,
        OpenableColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        OpenableColumns.SIZE,
    )

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Registration must come before the activity reaches STARTED, or the Activity Result API
     * throws. The getContent entry is bound to owner, so it is unregistered when owner is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        captureLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CaptureResultCallback(this))
        pickLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttachmentCaptionCallback(this))
        getContentLauncher = activity.activityResultRegistry.register(
            "getContent", owner, ActivityResultContracts.GetContent(), ContentResultCallback(this)
        )
    }

    /**
     * Matches on the MIME type's prefix: video/mp4 gives VIDEO, while application/pdf, an empty
     * string or null give FILE.
     */
    fun resolveAttachmentType(mimeType: String?): String {
        return when {
            mimeType?.startsWith("image") == true -> AttachmentType.IMAGE.key
            mimeType?.startsWith("video") == true -> AttachmentType.VIDEO.key
            mimeType?.startsWith("audio") == true -> AttachmentType.AUDIO.key
            else -> AttachmentType.FILE.key
        }
    }

    companion object {
        /**
         * Uses the same per-column fallbacks, but derives the type via resolveAttachmentType. For
         * example, audio/mpeg, voice.mp3 and 48213 bytes yield (uri, AUDIO key, "audio/mpeg",
         * "voice.mp3", 48213). An empty cursor yields the FILE key with an empty MIME type. The
         * cursor is moved to its first row and left open for the caller.
         */
        fun AttachmentHelper.buildMetaData(cursor: Cursor, uri: Uri): AttachmentMetaData {
            return if (cursor.moveToFirst()) {
                val mimeType = try {
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
                } catch (e: Exception) {
                    e.message
                    ""
                }
                val name = try {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } catch (e: Exception) {
                    e.message
                    "file-${System.currentTimeMillis()}"
                }
                val size = try {
                    cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                } catch (e: Exception) {
                    e.message
                    0L
                }
                val type = resolveAttachmentType(mimeType)
                AttachmentMetaData(uri, type, mimeType, name, size)
            } else {
                AttachmentMetaData(
                    uri, resolveAttachmentType(""), "", "file-${System.currentTimeMillis()}", 0
                )
            }
        }
    }
}
