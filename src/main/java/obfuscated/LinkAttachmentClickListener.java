/*
 * Implements the LinkAttachmentView.a_2 callback type and keeps the rm4 given at construction; it
 * declares no methods of its own.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;

public final class LinkAttachmentClickListener implements LinkAttachmentView.a_2 {
    public final rm4 audioViewHolder;

    public LinkAttachmentClickListener(rm4 audioViewHolder) {
        this.audioViewHolder = audioViewHolder;
    }
}
