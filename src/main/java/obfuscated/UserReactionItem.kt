/*
 * Pairs a user's reaction with its icons and chooses the active or inactive drawable depending on
 * whether the reaction is the current user's.
 */
package obfuscated

import android.graphics.drawable.Drawable
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User

public data class UserReactionItem(
    public val user: User,
    public val reaction: Reaction,
    public val isMine: Boolean,
    public val reactionDrawable: ReactionCatalog.ReactionIcons,
) {
    /**
     * Computed once at construction. It sits outside the constructor, so it is not part of equals
     * or copy.
     */
    public val drawable: Drawable =
        if (isMine) reactionDrawable.activeDrawable
        else reactionDrawable.inactiveDrawable
}
