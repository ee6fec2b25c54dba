/*
 * Styles the messageText view of each message view holder according to whether the message is the
 * user's own. Every onBind override here passes its view to applyTextStyle. The exception is
 * unsupported messages, which are left untouched.
 */
package obfuscated

import android.widget.TextView
import obfuscated.MessageListEntry.DocumentItem

class TextMessageBinder(
    private val style: t85
) : BaseAvatarBinder() {

    override fun onBindStandard(viewHolder: StandardViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    override fun onBindReply(viewHolder: ReplyViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    override fun onBindPoll(viewHolder: PollViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    override fun onBindUnsupported(viewHolder: UnsupportedViewHolder, data: DocumentItem) {
        // no-op
    }

    override fun onBindFile(viewHolder: FileViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    override fun onBindAudio(viewHolder: AudioViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    override fun onBindVoice(viewHolder: VoiceViewHolder, data: DocumentItem) {
        applyTextStyle(viewHolder.binding.messageText, data)
    }

    /**
     * The text style and the link color are both picked with the same isMine test, so they always
     * agree. Own messages get style.h and style.c, and other messages get style.i and style.d.
     */
    private fun applyTextStyle(textView: TextView, data: DocumentItem) {
        val textStyle = if (data.isMine) style.h else style.i
        textStyle.apply(textView)
        val linkColor = if (data.isMine) style.c else style.d
        // When the chosen link color is null, the call is skipped and the TextView keeps whatever
        // link color it already had, possibly one left over from a previous bind.
        linkColor?.let { textView.setLinkTextColor(it) }
    }
}
