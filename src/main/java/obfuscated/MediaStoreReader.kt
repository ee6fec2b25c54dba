/*
 * Reads rows from the external MediaStore files table and turns each into an Attachment3.
 * queryMedia runs one query with the shared projection and optional selection, newest first, and
 * hands each row to fromCursor, which classifies it by MIME type and fills the attachment fields.
 */
package obfuscated

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import io.getstream.chat.android.core.internal.InternalStreamChatApi

import java.text.SimpleDateFormat
import java.util.Locale

@InternalStreamChatApi
class MediaStoreReader {
    val dateFormat = SimpleDateFormat("HHmmssSSS", Locale.US)
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DURATION
    )

    fun fromCursor(cursor: Cursor, uri: Uri?): Attachment3 {
        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
        val contentType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
        val fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
        val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
        // A null DURATION cell yields null, which safeDuration turns into 0.
        val duration = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION).let { columnIndex ->
            if (cursor.isNull(columnIndex)) null else cursor.getLong(columnIndex)
        }
        val safeDuration = duration ?: 0L

        val (type, galleryUri) = when {
            // Prefix match on the MIME type: "image/png" gives "image" with the Images collection
            // URI; a null or other type falls through to "file".
            contentType?.startsWith("image") == true -> "image" to MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            contentType?.startsWith("video") == true -> "video" to MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> "file" to MediaStore.Files.getContentUri("external")
        }

        // A caller-supplied uri wins; otherwise the row id is appended to the collection URI, so
        // id 42 gives a URI ending in /42.
        val attachment = Attachment3(
            url = uri ?: ContentUris.withAppendedId(galleryUri, id),
            mimeType = contentType
        )
        attachment.type = type
        attachment.createdAt = size
        attachment.title = fileName
        // MediaStore durations are in milliseconds, so 125500 becomes 125 after integer division.
        attachment.updatedAt = safeDuration / 1000
        return attachment
    }

    fun queryMedia(context: Context, selection: String?): List<Attachment3> {
        val uri = MediaStore.Files.getContentUri("external")

        val cursor = context.contentResolver.query(
            uri,
            projection,
            selection,
            null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        ) ?: return emptyList()

        // use closes the cursor even if mapping throws; the sequence ends at the first null, which
        // comes when moveToNext returns false.
        return cursor.use {
            generateSequence {
                if (it.moveToNext()) {
                    fromCursor(it, null)
                } else {
                    null
                }
            }.toList()
        }
    }
}
