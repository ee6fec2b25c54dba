package obfuscated

import android.content.ContentResolver
import android.net.Uri
import java.io.File

class UriToFileMapper : Mapper<Uri, File> {
    override fun map(data: Uri, options: Options): File? {
        // Never map Android assets.
        if (data.isAndroidAsset) return null

        // Never map URIs with non-file schemes.
        val scheme = data.scheme
        // A null scheme is accepted, so bare paths map like file URIs.
        if (scheme != null && scheme != ContentResolver.SCHEME_FILE) return null

        // Never map URIs without a '/' in the path or without a first path segment.
        val path = data.path.orEmpty()
        // Rejects relative paths and a lone slash, which has no segments.
        if ('/' !in path || data.pathSegments.firstOrNull() == null) return null

        // Ok. Do actual mapping.
        return File(data.path!!)
    }
}
