package obfuscated

import android.view.View

/**
 * The other types' case of the merged ReactionClickListener (another version's message row: a ContainerHolder and
 * an UnsupportedViewHolder), split out unchanged when the thread screen's type 0 came into the build.
 */
class ContainerCommandClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
                val containerHolder = first as ContainerHolder
                val viewHolder = second as UnsupportedViewHolder
                // The holder's data must be a MessageItem, or the cast throws before any command
                // is sent.
                containerHolder.commandSender.sendCommand((viewHolder.data as MessageListItem.MessageItem).message, GameCommand.SEND)
    }
}
