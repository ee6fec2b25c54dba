/*
 * Exposes one string key whose getter is meant for worker threads.
 */
package obfuscated

import androidx.annotation.WorkerThread

interface NamedSource {
    @WorkerThread
    fun getKey(): String
}
