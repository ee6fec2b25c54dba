/*
 * Calls onStart every three seconds until isRunning is false, then calls onDispose once.
 */
package obfuscated

import kotlinx.coroutines.delay

private suspend fun DelayedStateController.runLoop() {
    while (isRunning) {
        onStart()
        delay(3_000)
    }
    onDispose()
}
