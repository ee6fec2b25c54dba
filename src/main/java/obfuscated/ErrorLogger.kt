/*
 * Builds the error's string form and discards it; the collector receives nothing.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector

class ErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        e.toString()
    }
}
