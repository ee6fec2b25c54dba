/*
 * Holds a fixed list of Connection objects and answers both queries by scanning for entries whose
 * isOpen() returns true.
 */
package obfuscated

import android.view.ViewGroup
import io.getstream.chat.android.client.models.Message

class AttachmentRegistry(list: List<Connection> = emptyList()) {

    private val attachmentFactories: List<Connection> = list

    fun hasAttachments(message: Message): Boolean {
        return attachmentFactories.any { it.isOpen() }
    }

    fun render(message: Message, holder: ContainerHolder?, parent: ViewGroup) {
        // first throws NoSuchElementException when no entry is open, so hasAttachments should be
        // true before calling render.
        attachmentFactories.first { it.isOpen() }.getState()
    }
}
