/*
 * Holds mutable metadata for one attachment: its uri, type, MIME type, title and backing file,
 * plus size, compression flag, timestamps and a retry count that are set after construction.
 */
package obfuscated

import android.net.Uri
import io.getstream.chat.android.core.ExperimentalStreamChatApi
import java.io.File

@ExperimentalStreamChatApi
public data class AttachmentMetaData2(
    public var uri: Uri? = null,
    public var type: String? = null,
    public var mimeType: String? = null,
    public var title: String? = null,
    public var file: File? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and componentN ignore these five
     * fields.
     */
    public var size: Long = 0L
    public var isCompressed: Boolean = false
    public var createdAt: Long = 0L
    public var updatedAt: Long = 0L
    public var retryCount: Int = 0

    /**
     * Prints only the five constructor properties, under the name AttachmentMetaData, so size,
     * isCompressed, the timestamps and retryCount never appear in the output.
     */
    override fun toString(): String =
        "AttachmentMetaData(uri=$uri, type=$type, mimeType=$mimeType, title=$title, file=$file)"
}
