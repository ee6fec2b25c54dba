/*
 * No-op attachment callback: invoking it ignores the attachment entirely.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment

object EmptyAttachmentHandler: Function1<Attachment, Unit> {
    override operator fun invoke(it: Attachment) {}
}
