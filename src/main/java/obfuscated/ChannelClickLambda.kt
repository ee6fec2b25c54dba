/*
 * Click handler for a one-to-one channel row. It first notifies channelClickListener with the
 * channel, then calls onRootItemClick with the channel and the row view.
 */
package obfuscated

import android.view.View

class ChannelClickLambda(
    private val holder: OneToOneChannelViewHolder,
) : LambdaBase(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.channelClickListener.a(holder.channel)
        holder.onRootItemClick.invoke(holder.channel, holder.itemView)
    }
}
