/*
 * Handles one TriggerEvent by first calling ensureContextActive on the scope's context, then
 * passing the event to the callback.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope

internal class EventDispatchCoroutine(
    private val scope: CoroutineScope,
    private val onEventTriggered: (TriggerEvent) -> Unit
) {
    suspend operator fun invoke(event: TriggerEvent) {
        ensureContextActive(scope.coroutineContext)
        onEventTriggered(event)
    }
}
