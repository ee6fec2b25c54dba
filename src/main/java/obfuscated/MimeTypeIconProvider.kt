package obfuscated

/**
 * Stream Chat UI's mime-type icon lookup (stood nowhere; the UI components are not served): the file icon for a
 * mime type. [MimeIconMapper] implements it; AttachmentViewData reads it.
 */
interface MimeTypeIconProvider {
    fun getIconRes(mimeType: String?): Int
}
