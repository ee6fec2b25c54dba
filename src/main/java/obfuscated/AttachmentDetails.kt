/*
 * Pairs a total attachment count with the list of admin attachments.
 */
package obfuscated

data class AttachmentDetails(
	val totalAttachments: Int,
	val adminAttachments: List<AdminAttachment>,
)
