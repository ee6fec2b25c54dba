/*
 * Parcelable value object for an attachment: its URI, type, MIME type, title, optional file, size
 * and media duration. The shorter constructor sets file to null and duration to 0.
 * titleWithExtension adds an extension from the MIME type when the title has nothing before its
 * last dot.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.net.Uri
import android.os.Parcelable
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachmentMetaData(
    val uri: Uri?,
    val type: String?,
    val mimeType: String?,
    val title: String?,
    val file: File?,
    val size: Long,
    val mediaDurationInSeconds: Long,
) : Parcelable {
    constructor(
        uri: Uri?,
        type: String?,
        mimeType: String?,
        title: String?,
        size: Long,
    ) : this(
        uri = uri,
        type = type,
        mimeType = mimeType,
        title = title,
        file = null,
        size = size,
        mediaDurationInSeconds = 0L
    )

    val titleWithExtension: String
        get() {
            // A title with no dot, such as "photo", gives the empty default here. With mimeType
            // "image/jpeg" the result becomes "photo." plus the platform's extension for that
            // type, while "a.pdf" is returned unchanged.
            val titleWithoutExt = title?.substringBeforeLast('.', "")
            return if ((titleWithoutExt.isNullOrEmpty() || titleWithoutExt.isBlank()) &&
                !mimeType.isNullOrEmpty()
            ) {
                "$title.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}"
            } else {
                title ?: ""
            }
        }
}
