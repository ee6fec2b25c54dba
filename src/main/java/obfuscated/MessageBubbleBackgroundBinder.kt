/*
 * Sets the background of each kind of message view holder from a BubbleBackgroundFactory, using a
 * different factory drawable for each kind. BaseAvatarBinder calls one onBind method per holder
 * type and passes the DocumentItem. Every kind shown except unsupported builds the
 * messageContainer background from that container's context and the item. Unsupported messages
 * instead get a placeholder on cardView.
 */
package obfuscated

import obfuscated.MessageListEntry.DocumentItem

class MessageBubbleBackgroundBinder(
    private val bubbleFactory: BubbleBackgroundFactory
) : BaseAvatarBinder() {

    companion object {
        private val BUBBLE_RADIUS = 16.dpToPx()
    }

    /**
     * Standard and poll messages share the pressed drawable, so changing one of these calls
     * affects only its own message kind.
     */
    override fun onBindStandard(viewHolder: StandardViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getPressedDrawable(viewHolder.binding.messageContainer.context, data)
    }

    override fun onBindThread(viewHolder: ThreadViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getDefaultDrawable(viewHolder.binding.messageContainer.context, data)
    }

    override fun onBindReply(viewHolder: ReplyViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getSelectedDrawable(viewHolder.binding.messageContainer.context, data)
    }

    override fun onBindPoll(viewHolder: PollViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getPressedDrawable(viewHolder.binding.messageContainer.context, data)
    }

    /**
     * The placeholder call takes no item, so every unsupported message gets a background that does
     * not depend on its content.
     */
    override fun onBindUnsupported(viewHolder: UnsupportedViewHolder, data: DocumentItem) {
        viewHolder.binding.cardView.background =
            bubbleFactory.getPlaceholderDrawable(viewHolder.binding.cardView.context)
    }

    override fun onBindFile(viewHolder: FileViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getDisabledDrawable(viewHolder.binding.messageContainer.context, data)
    }

    override fun onBindAudio(viewHolder: AudioViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getFocusedDrawable(viewHolder.binding.messageContainer.context, data)
    }

    override fun onBindVoice(viewHolder: VoiceViewHolder, data: DocumentItem) {
        viewHolder.binding.messageContainer.background =
            bubbleFactory.getHoverDrawable(viewHolder.binding.messageContainer.context, data)
    }
}
