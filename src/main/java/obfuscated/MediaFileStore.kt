/*
 * Declares a media-file store contract: getters for paths, names and MIME data, image and video
 * directories, creation of image and video files, bitmap saving that may throw IOException,
 * conversion to ContentValues, and several reset and cleanup calls.
 */
package obfuscated

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.IOException

interface MediaFileStore {
    fun getTempFilePath(): String?

    fun getCacheDir(): File

    fun getDownloadPath(): String?
    fun getCachePath(): String?

    fun getContentPath(): String?

    fun getFileName(): String?

    fun getThumbnailUri(): String?

    fun getPathForName(name: String): String?

    fun getPathForType(type: Int): String?

    fun getPicInPicPath(): String?

    fun getPhotoAlbumImagePath(): String?

    fun getImagePath(): String?

    fun getVideoDir(): File

    fun currentPhotoPath(): String?

    fun getMediaType(): String?

    fun resolveDisplayName(uri: Uri?, contentType: String?): String?

    fun getMimeType(): String?

    fun getThumbnailPath(): String?

    fun getFolderName(): String?

    fun buildPath(path: String?): String?

    fun resetState()

    fun setPhotoPath(path: String?)

    fun getLastPath(): String?

    fun getCollectionName(): String?

    @Throws(IOException::class)
    fun saveBitmap(bitmap: Bitmap?): File?

    fun getRelativePath(): String?

    fun getMediaId(): String?

    fun getOutputPath(): String?

    fun getSourcePath(): String?

    fun getDisplayName(): String?

    fun setFolderName(name: String?)

    fun toContentValues(): ContentValues?

    fun clearPaths()

    /**
     * Unlike the nullable path getters, file creation and the directory getters return non-null
     * File values.
     */
    fun createImageFile(): File

    fun getPathForFile(file: File): String?

    fun getImageDir(): File

    fun clearTempFile()

    fun createVideoFile(): File

    fun currentVideoPath(): String?

    fun cleanup()
}
