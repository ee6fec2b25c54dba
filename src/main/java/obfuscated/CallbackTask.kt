/*
 * Wraps a plain callback as a cancelable OkHttp task that runs once and never reschedules.
 */
package obfuscated

import okhttp3.internal.concurrent.Task as BaseTask

class CallbackTask(
    private val callback: () -> Unit,
    name: String
) : BaseTask(name, true) {

    override fun runOnce(): Long {
        callback()
        return -1L
    }
}
