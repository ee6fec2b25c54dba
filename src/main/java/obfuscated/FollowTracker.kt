package obfuscated

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Counts the creators the user follows from home's start on (the follow-change broadcast, action
 * 1), so home can report on leaving whether the user followed none, one or more creators.
 */
class FollowTracker(context: Context) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("isFollowing").toBoolean()) followedCount++
        }
    }

    /** Starts counting the follows of the given user. */
    fun fetchSuggestions(userId: String) {
        if (userId.isNotEmpty()) BroadcastUtils.registerReceiver(1, receiver)
    }

    companion object {
        @JvmField
        var followedCount = 0
    }
}
