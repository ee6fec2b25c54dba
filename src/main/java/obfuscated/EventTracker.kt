package obfuscated

import android.util.Log

/**
 * Logs how long a chat service call took (written from its callers, the Groups page's joined-list observer and
 * ChatRepository2's join, which names it ChannelLogger.f):
 * the call's kind, its name, its status, its parameters and its error, with the time since [startTime].
 */
class EventTracker {
    fun track(kind: Int, startTime: Long, name: String, status: String, params: String, error: String) {
        Log.d("ChatLatency", "$kind $name ${System.currentTimeMillis() - startTime}ms status=$status $params $error")
    }
}
