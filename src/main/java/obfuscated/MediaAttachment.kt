/*
 * Media attachment record. Equality, hashCode and copy use all eight properties, and toString
 * prints them under the name Media. createdAt defaults to null.
 */
package obfuscated

data class MediaAttachment constructor(
    val messageId: String,
    val name: String?,
    val thumbnailUrl: String,
    val type: AttachmentType,
    val fileUrl: String?,
    val duration: String,
    val createdAt: Long? = null,
    val mimeType: String
) {
    override fun toString(): String =
        "Media(messageId=$messageId, name=$name, thumbnailUrl=$thumbnailUrl, type=$type, fileUrl=$fileUrl, " +
            "duration=$duration, createdAt=$createdAt, mimeType=$mimeType)"
}
