package obfuscated

import android.util.Log

/**
 * Logs how long a Stream chat call took (written from ChatRepository2's call, whose shape ConnectionStateObserver's
 * latency log repeats): the call's kind, its start time in ms, its name (ChatConnectionNames), the status code
 * ("200" or empty), what it was about and the error message, if any.
 */
class ChannelLogger {
    fun f(kind: Int, startTimeMs: Long, callName: String, statusCode: String, description: String, error: String) {
        val tookMs = System.currentTimeMillis() - startTimeMs
        Log.d("ChannelLogger", "$callName kind=$kind status=$statusCode took=${tookMs}ms $description $error".trim())
    }
}
