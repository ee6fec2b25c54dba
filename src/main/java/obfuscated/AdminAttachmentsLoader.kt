/*
 * Fetches the channel's files from chatRepository, maps each one into an AdminAttachment view
 * item, and publishes the result to attachmentDetailsLiveData on the main thread. On success the
 * LiveData receives the total count and a preview list of up to eight items followed by one arrow
 * stub. On a failed fetch it receives Resource2.Failure and the function returns without building
 * a preview.
 */
package obfuscated

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel
import app.selravo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdminSectionViewModel.loadAdminAttachments() {
    val attachments = arrayListOf<AdminAttachment>()
    val fetchFilesResult = chatRepository.fetchFiles(channelId)
    when (fetchFilesResult) {
        is ApiResult.Success -> {
            val fetchedAttachments = fetchFilesResult.data

            // Mapping to view entity
            val iconMapper = MimeIconMapper()

            val mapped = fetchedAttachments.map { attachment ->

                val attachmentType = if (attachment.isAudio) {
                    AttachmentType.AUDIO
                } else if (attachment.isLink) {
                    AttachmentType.LINK
                } else {
                    AttachmentType.fromType(attachment.type ?: "")
                }

                AdminAttachment(
                    attachmentId = attachment.extractUploadId() ?: "",
                    previewUri = (run {
                        // Audio always uses the bundled placeholder. A link uses the default image
                        // only when thumbUrl and url are both null or blank. Every other case uses
                        // thumbUrl, then url, then an empty string.
                        if (attachment.isAudio) {
                            return@run "file:///android_asset/imgs/audio_placeholder.webp"
                        }

                        if (attachment.isLink &&
                            (attachment.thumbUrl ?: attachment.url ?: "").isBlank()
                        ) {
                            return@run "file:///android_asset/imgs/link_default.webp"
                        }

                        attachment.thumbUrl ?: attachment.url ?: ""
                    }),
                    type = attachmentType,
                    upload = attachment.upload,
                    name = attachment.name ?: "",
                    url = attachment.assetUrl ?: attachment.imageUrl ?: attachment.ogUrl ?: "",
                    messageId = attachment.extraData["messageId"]?.toString() ?: "",
                    duration = if (attachment.isAudio || attachment.isVideo) {
                        // Only audio and video items carry a formatted duration; every other type
                        // gets an empty string.
                        attachment.formatDuration()
                    } else {
                        ""
                    },
                    icon = iconMapper.getIconRes(attachment.mimeType),
                    size = formatFileSize(attachment.fileSize),
                    color = R.color.opaque_pink,
                    mime = attachment.mimeType ?: ""
                )
            }
            attachments.addAll(mapped)
        }
        is ApiResult.Failure -> return withContext(Dispatchers.Main) {
            attachmentDetailsLiveData.value = Resource2.Failure(fetchFilesResult.error)
        }
    }

    // Create attachments preview list from first 8 attachments
    val attachmentsPreview: ArrayList<AdminAttachment> = ArrayList(
        attachments.subList(
            0,
            minOf(8, attachments.size)
        )
    )

    // Add a stub item with an arrow icon after the preview items
    attachmentsPreview.add(
        AdminAttachment(
            attachmentId = "",
            previewUri = "",
            type = AttachmentType.OTHER,
            upload = null,
            name = "",
            url = "",
            messageId = "",
            duration = "",
            icon = R.drawable.ic_arrow_right,
            size = "",
            color = android.R.color.transparent,
            mime = ""
        )
    )

    // For example, 12 fetched files give numberOfAttachments 12 and a preview of 9 items: eight
    // files plus the stub. Zero files give a preview that holds only the stub.
    withContext(Dispatchers.Main) {
        attachmentDetailsLiveData.value = Resource2.Success(
            AttachmentDetails(
                numberOfAttachments = attachments.size,
                attachmentsToPreview = attachmentsPreview
            )
        )
    }
}
