/*
 * A view callback that passes the message from the holder's item to the container's message
 * listener; the item must be a ChatListItem.MessageItem, or the cast throws.
 */
package obfuscated

import android.view.View

internal class MessageListScrollAction(
  private val container: ContainerHolder,
  private val holder: PollViewHolder
) : (View) -> Unit {
  public override fun invoke(it: View) {
    container.messageListener().a((holder.data() as ChatListItem.MessageItem).message)
  }
}
