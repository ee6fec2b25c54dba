/*
 * Turns a File into an image source read through the system file system, marked as coming from
 * disk. The nested Factory creates one fetcher per file.
 */
package obfuscated

import android.webkit.MimeTypeMap
import obfuscated.Path.Companion.toOkioPath
import java.io.File

/**
 * A [SuspendFetcher] that returns a [FileImageSource] backed by the file's path.
 */
internal class FileSourceFetcher(
    private val file: File,
) : SuspendFetcher {

    /**
     * MimeTypeMap returns null for unknown or missing extensions, so mimeType can be null.
     */
    override suspend fun fetch() = ImageCacheKey(
        source = FileImageSource(file.toOkioPath(), FileSystem.SYSTEM, null, null),
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
        dataSource = DataSource.DISK,
    )

    class Factory : SuspendFetcher.Factory<File> {
        override fun create(data: File, options: BitmapLoadOptions, imageLoader: ImageLoader): SuspendFetcher {
            return FileSourceFetcher(data)
        }
    }
}
