package obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Reads the names of the folders that hold media of one MediaStore collection into memory, so the gallery
 * opens with them; [sync] runs at start once storage may be read.
 */
open class MediaFolderSync(private val collection: Uri) {
    @JvmField
    var context: Context? = null

    @Volatile
    @JvmField
    var folders: List<String> = emptyList()

    @SuppressLint("InlinedApi")
    fun sync() {
        val appContext = context ?: return
        val names = LinkedHashSet<String>()
        appContext.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME), null, null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { names.add(it) }
            }
        }
        folders = names.toList()
    }
}

/** Folders of the shared files collection. */
object StorageSync : MediaFolderSync(MediaStore.Files.getContentUri("external"))

/** Folders of the images collection. */
object GallerySync : MediaFolderSync(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

/** Folders of the videos collection. */
object MediaStoreSync : MediaFolderSync(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
