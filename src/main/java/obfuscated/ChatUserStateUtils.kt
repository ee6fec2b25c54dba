package obfuscated

/**
 * Chat user-state helpers that were merged into AppUtils3: the sort comparison of nullable values
 * and the merge of a connected user's state into the user state holder.
 */
object ChatUserStateUtils {

    /** Compares two nullable values; null sorts first, and the result is scaled by [order]. */
    @JvmStatic
    fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?, order: ComparisonDirection): Int = when {
        first == null && second == null -> 0
        // With an order value of -1, null sorts last instead of first.
        first == null && second != null -> order.value * -1
        first != null && second == null -> order.value * 1
        else -> {
            // Unreachable; it only lets the compiler treat both values as non-null.
            if (first == null || second == null) {
                throw IllegalStateException("Impossible case!".toString())
            }
            first.compareTo(second) * order.value
        }
    }

    @JvmStatic
    fun UserStateHolder.applyUserState(d: StateHolder) {
        // SelfUserFull replaces the user wholesale; CurrentUserState is merged into the existing
        // user when one is loaded.
        val user = when (d) {
            is SelfUserFull -> d.getCurrentUser()
            is CurrentUserState -> {
                this.user.value?.also { UserMerge.merge(it, d.getCurrentUser()) } ?: d.getCurrentUser()
            }
        }
        // The user is set first; the other fields are copied from that same merged user.
        setUser(user)
        setBanned(user.banned)
        setBanned(user.banned)
        setMutes(user.mutes)
        setChannelMutes(user.channelMutes)
        setTotalUnreadCount(user.totalUnreadCount)
        setUnreadChannels(user.unreadChannels)
    }
}
