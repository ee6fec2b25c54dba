/*
 * Click handler that passes the reply holder's document attachment to the container's message list
 * listener; data of any other type throws ClassCastException.
 */
package obfuscated

import android.view.View

internal class MessageListClickLambda(
    private val container: ContainerHolder,
    private val replyViewHolder: ReplyViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        with(container.messageListListener) {
            val attachment = (replyViewHolder.data as ListItemData.DocumentItem).attachment
            a(attachment)
        }
    }
}
