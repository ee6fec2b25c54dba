/*
 * Turns the thumbnail URL into a resolved attachment URL through the activity's interaction view
 * model, then passes it to logMessageItemClick with the attachment type given for both type
 * arguments.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData

internal suspend fun attachmentThumbnailCoroutine(
    activity: MessageListActivity,
    attachmentMetadata: AttachmentMetaData,
    thumbUrl: String
) {
    val resolvedUrl: String = activity.interactionViewModel.resolveAttachmentUrl(attachmentMetadata, thumbUrl)
    MessageListActivity.logMessageItemClick(activity, attachmentMetadata.type, attachmentMetadata.type, resolvedUrl)
}
