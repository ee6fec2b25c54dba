/*
 * Filters attachment metadata against the app's upload settings, which are read from the shared
 * chat client. Attachments whose type is "image" use the image settings, and every other type uses
 * the file settings. For each attachment, filterAttachments picks the four lists and then decides:
 * a non-empty allow list keeps only what matchesFilter accepts; otherwise a non-empty block list
 * drops what matchesFilter accepts; otherwise the attachment is kept. matchesFilter checks the
 * title's extension first and falls back to MIME patterns.
 */
package obfuscated

import androidx.core.content.MimeTypeFilter
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
internal class AttachmentFilter {
    /**
     * Resolved once when the filter is constructed and reused for every call.
     */
    val chatClient: ChatClient = ChatClient.instance()

    fun filterAttachments(attachments: List<AttachmentMetaData>): List<AttachmentMetaData> {
        // Both config groups are read once per call, before the loop, and shared by every
        // attachment.
        val fileUploadConfig = chatClient.getAppSettings().app.fileUploadConfig
        val allowedFileExtensions = fileUploadConfig.allowedFileExtensions
        // MIME lists become arrays because MimeTypeFilter.matches takes an array of patterns.
        val allowedMimeTypes = fileUploadConfig.allowedMimeTypes.toTypedArray()
        val blockedFileExtensions = fileUploadConfig.blockedFileExtensions
        val blockedMimeTypes = fileUploadConfig.blockedMimeTypes.toTypedArray()
        val imageUploadConfig = chatClient.getAppSettings().app.imageUploadConfig
        val allowedFileExtensionsForImages = imageUploadConfig.allowedFileExtensions
        val allowedMimeTypesForImages = imageUploadConfig.allowedMimeTypes.toTypedArray()
        val blockedFileExtensionsForImages = imageUploadConfig.blockedFileExtensions
        val blockedMimeTypesForImages = imageUploadConfig.blockedMimeTypes.toTypedArray()

        // The result keeps the input order and skips rejected items, so an empty input yields an
        // empty list.
        return mutableListOf<AttachmentMetaData>().also { resultAttachments ->
            attachments.forEach { attachmentToCheck ->
                val allowedFileExtensionsFiltered =
                    if (attachmentToCheck.type == "image") allowedFileExtensionsForImages else allowedFileExtensions
                val allowedMimeTypesFilter =
                    if (attachmentToCheck.type == "image") allowedMimeTypesForImages else allowedMimeTypes
                val blockedFileExtensionsFiltered =
                    if (attachmentToCheck.type == "image") blockedFileExtensionsForImages else blockedFileExtensions
                val blockedMimeTypesFilter =
                    if (attachmentToCheck.type == "image") blockedMimeTypesForImages else blockedMimeTypes

                // Each double negation here equals isEmpty().
                val allowedFilesFilterEmpty = !allowedFileExtensionsFiltered.isNotEmpty()
                val allowedMimeTypesEmpty = !allowedMimeTypesFilter.isNotEmpty()
                val blockedFilesFilterEmpty = !blockedFileExtensionsFiltered.isNotEmpty()
                val blockedMimeTypesEmpty = !blockedMimeTypesFilter.isNotEmpty()

                // An allow list takes precedence; a block list is only checked when no allow list is set.
                val shouldFilterAllowedFiles = !allowedFilesFilterEmpty || !allowedMimeTypesEmpty
                val shouldFilterBlockedFiles = !blockedFilesFilterEmpty || !blockedMimeTypesEmpty
                // Example: allowed extensions ["jpg"], blocked ["jpg"], title "a.JPG" is kept
                // because the allow branch wins. With no allow lists and blocked ["pdf"], "x.pdf"
                // is dropped.
                val isAttachmentAllowed = when {
                    shouldFilterAllowedFiles -> matchesFilter(
                        attachmentToCheck,
                        allowedFileExtensionsFiltered,
                        allowedMimeTypesFilter
                    )
                    // A block match is inverted, so any attachment not matching a blocked
                    // extension or MIME pattern is kept.
                    shouldFilterBlockedFiles -> !matchesFilter(
                        attachmentToCheck,
                        blockedFileExtensionsFiltered,
                        blockedMimeTypesFilter
                    )
                    else -> true
                }
                if (isAttachmentAllowed) {
                    resultAttachments.add(attachmentToCheck)
                }
            }
        }
    }

    /**
     * Matches when the title's extension equals an entry in allowed, ignoring case and a leading
     * dot, or when the MIME type matches a pattern. A null title never matches by name.
     */
    fun matchesFilter(attachmentToCheck: AttachmentMetaData, allowed: List<String>, allowedMimeTypesFilter: Array<String>): Boolean {
        // "photo.tar.gz" gives "gz". A title with no dot gives "", which matches only an entry of
        // "" or ".".
        val fileExtension = attachmentToCheck.title?.substringAfterLast('.', "")

        // Entries may carry a leading dot, so ".PNG" matches "a.png".
        val isAllowedByExtension = allowed.isNotEmpty() &&
            allowed.any { fileExtension?.equals(it.removePrefix("."), ignoreCase = true) == true }
        if (isAllowedByExtension) {
            return true
        }
        // A malformed MIME type counts as no match.
        val isAllowedWithMimeType = try {
            // matches returns the first matching pattern or null, so non-null means a match. An
            // empty pattern array gives no match.
            MimeTypeFilter.matches(attachmentToCheck.mimeType, allowedMimeTypesFilter) != null
        } catch (e: IllegalArgumentException) {
            false
        }
        return isAllowedWithMimeType
    }
}
