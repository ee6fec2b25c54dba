package obfuscated

import android.view.View

/**
 * Sends a clicked event with the holder's current data on each valid click.
 */
class ViewHolderClickListener(
    private val holder: MessageViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // -1: the holder is not bound to an adapter position
        if (holder.getAdapterPosition() != -1) {
            holder.dataFlow.accept(ChatEvent2.ChatEventClicked(holder.getCurrentData()))
        }
    }
}
