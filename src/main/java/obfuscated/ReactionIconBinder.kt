package obfuscated

import app.selravo.R

/**
 * Sets the own reaction icon on [BaseMessageViewHolder.reactionImage].
 *
 * @param holder The holder to show own reaction in.
 */
internal class ReactionIconBinder(private val holder: BaseMessageViewHolder) : ViewVisibilityListener {

    /**
     * Showing leaves whatever icon is already set.
     */
    override fun onShow() {
        // Not used.
    }

    /**
     * The icon updates when the view hides. An unknown or absent own reaction type falls back to
     * the add-reaction icon.
     */
    override fun onHide() {
        holder.reactionImage.setImageDrawable(
            holder.context.resolveDrawable(
                when (holder.extractData().message.getOwnReactionType()) {
                    "love" -> R.drawable.ic_love_reaction
                    "like" -> R.drawable.ic_like_reaction
                    "cry" -> R.drawable.ic_smiling_face_with_tear_reaction
                    "wow" -> R.drawable.ic_wow_reaction
                    "laugh" -> R.drawable.ic_laugh_reaction
                    else -> R.drawable.ic_add_reaction_chat
                }
            )
        )
    }
}
