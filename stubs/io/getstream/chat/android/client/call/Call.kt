// Stand-in for Stream Chat's io.getstream.chat.android.client.call.Call and its await() (client SDK,
// not served): a deferred call whose work runs when it is executed or awaited.
package io.getstream.chat.android.client.call

import io.getstream.chat.android.client.utils.ChatError
import io.getstream.chat.android.client.utils.Result

fun interface Call<T : Any> {
    fun execute(): Result<T>

    /** Runs the call (here at once, on the caller's thread) and hands its result to [callback]. */
    fun enqueue(callback: (Result<T>) -> Unit = {}) {
        callback(execute())
    }

    companion object {
        fun <T : Any> of(block: () -> T): Call<T> = Call {
            try {
                Result(block())
            } catch (e: Exception) {
                Result(ChatError(e.message, e))
            }
        }
    }
}

suspend fun <T : Any> Call<T>.await(): Result<T> = execute()
