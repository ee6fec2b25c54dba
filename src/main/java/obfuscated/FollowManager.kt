/*
 * Keeps process-wide follow state in named lists of user IDs and broadcasts each change. follow
 * and unfollow move an ID between the "following" and "unfollowed" lists, then emit that ID on
 * userIdEvents. isFollowing reads the "following" list.
 */
package obfuscated

import com.jakewharton.rxrelay2.PublishRelay

object FollowManager {

    /**
     * Insertion-ordered map whose keys never change, so every getValue lookup below finds its list
     * and does not throw.
     */
    private val followLists = linkedMapOf(
        "following" to mutableListOf<String>(),
        "unfollowed" to mutableListOf<String>(),
        "tv_subscribed_series" to mutableListOf()
    )

    /**
     * The follow lists by name ("following", "unfollowed", "tv_subscribed_series"), as the watch
     * feed reads them.
     */
    val followStates: Map<String, MutableList<String>> get() = followLists

    val userIdEvents = PublishRelay.create<String>()

    fun follow(userId: String) {
        // The contains check keeps each ID at most once per list; following an already-followed ID
        // still emits an event.
        if (!followLists.getValue("following").contains(userId))
            followLists.getValue("following").add(userId)

        followLists.getValue("unfollowed").remove(userId)

        userIdEvents.accept(userId)
    }

    fun unfollow(userId: String) {

        followLists.getValue("following").remove(userId)

        if (!followLists.getValue("unfollowed").contains(userId))
            followLists.getValue("unfollowed").add(userId)

        userIdEvents.accept(userId)
    }

    fun isFollowing(userId: String) =
        followLists.getValue("following").contains(userId)
}
