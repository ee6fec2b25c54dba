/*
 * Collects EmitBridge.stateFlow, keeps only the TriggerEvent values, and dispatches each one
 * through EventDispatchCoroutine to the callback.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope

internal class EventTriggerCoroutine(private val onEventTriggered: (TriggerEvent) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowUtils.collectEach(
            FilteredFlow(EmitBridge.stateFlow),
            EventDispatchCoroutine(scope, onEventTriggered)::invoke
        )
    }
}
