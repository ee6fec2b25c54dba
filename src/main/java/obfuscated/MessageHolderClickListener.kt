package obfuscated

import android.view.View

/**
 * A chat message holder's click (moved out of GroupedClickListener, where the rewriting had merged it as type 1):
 * sends a Clicked event with the holder's current item. Left out of the build: BaseMessageViewHolder and
 * MessageEvent (chat UI internals) stand nowhere in the tree.
 */
class MessageHolderClickListener(val holder: BaseMessageViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // -1 means the holder has no adapter position, so the click is ignored.
        if (holder.adapterPosition != -1) {
            holder.eventConsumer.accept(MessageEvent.Clicked(holder.currentItem()))
        }
    }
}
