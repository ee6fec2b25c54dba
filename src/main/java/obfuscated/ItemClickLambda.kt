/*
 * Handles a poll option click by index. When the index lies within the holder's options, it sends
 * an OptionSelected action for the holder's item and that option; larger indices are ignored.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

class ItemClickLambda(private val viewHolder: PollMessageViewHolder) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val vh = viewHolder
        if (vh.options.size > index) {
            vh.actionConsumer.accept(PollAction.OptionSelected(vh.item, vh.options[index]))
        }
    }
}
